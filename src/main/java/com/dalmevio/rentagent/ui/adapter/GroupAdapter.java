/*
 * Lists groups as icon-and-name rows and highlights the row whose name equals the type string
 * given to the constructor or to setTypeString. Highlighting sets the selected state on both the
 * icon and the name rather than changing colours in code.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.GroupItemEntity;

import java.util.ArrayList;

/**
 * 分组adapter
 */
public class GroupAdapter extends BaseListAdapter {
    /**
     * Name of the group to highlight; getView compares it with each GroupItemEntity name.
     */
    private String type;

    public GroupAdapter(Context context, ArrayList<GroupItemEntity> groupArray, String type) {
        super(context, groupArray);
        this.type = type;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView != null) {
            vh = (ViewHolder) convertView.getTag();
        } else {
            // Inflates against the parent with attachToRoot set to false, so the row's layout
            // params come from the parent while the list still does the attaching.
            convertView = LayoutInflater.from(context).inflate(R.layout.group_item, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }
        GroupItemEntity bean = (GroupItemEntity) getItem(position);
        if(type.equals(bean.getName())){
            vh.tvGroupName.setSelected(true);
            vh.ivGroupIcon.setSelected(true);
        }else{
            vh.tvGroupName.setSelected(false);
            vh.ivGroupIcon.setSelected(false);
        }
        vh.tvGroupName.setText(bean.getName());
        vh.ivGroupIcon.setImageResource(bean.getResDrawable());

        return convertView;
    }
    static class ViewHolder {
        @InjectView(R.id.iv_group_icon)
        ImageView ivGroupIcon;
        @InjectView(R.id.tv_group_name)
        TextView tvGroupName;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
    /**
     * Does not refresh the list; the new highlight shows only after the next notifyDataSetChanged.
     */
    public void setTypeString(String type){
        this.type=type;
    }
}
