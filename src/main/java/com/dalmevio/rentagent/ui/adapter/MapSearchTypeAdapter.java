/*
 * Lists GroupItemEntity names for a map search type picker, marking as selected the row whose name
 * equals the current type string. GroupAdapter holds the items, while this class keeps its own
 * type string, which setTypeString replaces. setTypeString does not refresh the list itself, so
 * only rows bound afterwards reflect it.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.GroupItemEntity;

import java.util.ArrayList;

public class MapSearchTypeAdapter extends GroupAdapter {
    /**
     * Must not be null: getView calls equals on it for every row.
     */
    private String typeString;

    public MapSearchTypeAdapter(Context context, ArrayList<GroupItemEntity> group, String typeString) {
        super(context, group, typeString);
        this.typeString = typeString;
    }

    @Override
    public void setTypeString(String typeString) {
        this.typeString = typeString;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // Inflated against the parent without attaching it, so the row's layout_ attributes
            // take effect.
            convertView = LayoutInflater.from(context).inflate(R.layout.group_item, parent, false);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        }
        GroupItemEntity groupItemEntity = (GroupItemEntity) this.getItem(position);
        // The icon is hidden on every row of this list.
        holder.groupIcon.setVisibility(View.GONE);

        // The match is exact and case-sensitive, through String.equals.
        if (typeString.equals(groupItemEntity.getName())) {
            holder.groupName.setSelected(true);
        } else {
            holder.groupName.setSelected(false);
        }
        holder.groupName.setText(groupItemEntity.getName());
        return convertView;
    }

    static class ViewHolder {
        ImageView groupIcon;
        TextView groupName;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
