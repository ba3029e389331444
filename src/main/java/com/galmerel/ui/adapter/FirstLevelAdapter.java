/*
 * Shows ThreeLevelEntity titles as a list and colours the row whose title equals the one given to
 * setSelectItem. getView compares titles on every redraw, so a new title moves the highlight
 * without changing any entity.
 */
package com.galmerel.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmerel.core.adapter.BaseListAdapter;
import com.galmerel.ui.R;
import com.galmerel.ui.filter.entity.ThreeLevelEntity;

/**
 * 第一级适配器
 */
public class FirstLevelAdapter extends BaseListAdapter<ThreeLevelEntity> {

    /**
     * Null means no row is highlighted.
     */
    private String selectedTitle;

    public FirstLevelAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.filter_item_level, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ThreeLevelEntity entity = getItem(position);
        viewHolder.textView.setText(entity.getTitle());
        // The comparison runs on the entity's title, so a null selectedTitle simply matches
        // nothing.
        if(entity.getTitle().equals(selectedTitle)) {
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.chow_red));
        } else {
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.selector_filter_list_item));
        }

        return convertView;
    }

    /**
     * Requests a full redraw so the previously highlighted row goes back to the default colour.
     */
    public void setSelectItem(String title) {
        this.selectedTitle = title;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView textView;

        ViewHolder(View convertView) {
            textView = (TextView) convertView.findViewById(R.id.tv_item);
        }
    }
}
