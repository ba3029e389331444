/*
 * Adapter used by ThreeLevelView for both the second and third columns: each row shows an
 * IFilterEntitySelections item's filter title, and the row whose title equals the stored selected
 * title gets the highlight color. Rows are recycled through a ViewHolder kept in the row's tag,
 * and setSelectItem redraws the list whenever the selection changes.
 */
package com.dalmevio.rentagent.widget.ThreeLevelView.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.galmerel.core.adapter.BaseListAdapter;
import com.galmerel.ui.filter.entity.IFilterEntitySelections;
import com.dalmevio.rentagent.R;

import java.util.List;

public class LevelAdapter extends BaseListAdapter<IFilterEntitySelections> {
    private String selectedTitle;

    public LevelAdapter(Context context) {
        super(context);
    }

    public LevelAdapter(Context context, List<IFilterEntitySelections> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.filter_item_level, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        IFilterEntitySelections entity = getItem(position);
        holder.titleView.setText(entity.getFilterTitle());
        // getFilterTitle is dereferenced, so an item with a null title fails here, and matching by
        // text highlights duplicate titles together.
        if(entity.getFilterTitle().equals(selectedTitle)){
            //选中项使用红色
            holder.titleView.setTextColor(context.getResources().getColor(R.color.chow_red));
        } else {
            // This branch must reset the color, because a recycled row may still carry the
            // highlight.
            holder.titleView.setTextColor(context.getResources().getColor(R.color.selector_filter_list_item));
        }
        return convertView;
    }

    /**
     * ThreeLevelView passes the clicked item's title; any title no row carries leaves all rows in
     * the normal color.
     */
    public void setSelectItem(String checkTitle){
        selectedTitle = checkTitle;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @InjectView(R.id.tv_item)
        TextView titleView;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
