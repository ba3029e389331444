/*
 * Drives a first-level list that shows each item's first wrapped title, highlights the row
 * matching selectedTitle and can mark one position as disabled. A disabled position is drawn in a
 * plain colour that overrides the highlight, and isEnabled reports it as not clickable.
 * removeDisableView clears the disabled mark and also drops a leading "附近" entry.
 */
package com.galmerel.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmerel.core.adapter.BaseListAdapter;
import com.galmerel.ui.R;
import com.galmerel.ui.filter.entity.IFilterEntitySelections;

import java.util.List;

/**
 * 第一级适配器
 */
public class FilterLevelOneAdapter<T extends IFilterEntitySelections> extends BaseListAdapter<T> {

    private String selectedTitle;
    /**
     * -1 means no row is disabled; any index outside the list has the same effect.
     */
    private int disablePosition = -1;

    public FilterLevelOneAdapter(Context context) {
        super(context);
    }

    public FilterLevelOneAdapter(Context context, List<T> list){
        super(context);
        addALL(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold hold = null;
        if (convertView == null) {
            hold = new ViewHold();
            convertView = inflater.inflate(R.layout.filter_item_level, null);
            // The inflated root itself is cast to TextView, so the layout's root must be a
            // TextView.
            hold.textView = (TextView) convertView;
            convertView.setTag(hold);
        } else {
            hold = (ViewHold) convertView.getTag();
        }

        // Text and matching use getTitle of the wrapped entity, whereas removeDisableView tests
        // getFilterTitle on the item itself.
        String title = getItem(position).warpEntity()[0].getTitle();
        hold.textView.setText(title);
        if(title.equals(selectedTitle)) {
            hold.textView.setTextColor(context.getResources().getColor(R.color.chow_red));
        } else {
            hold.textView.setTextColor(context.getResources().getColor(R.color.selector_filter_list_item));
        }

        // This is applied after the highlight, so a disabled row keeps the plain colour even when
        // its title is selected.
        if(position == disablePosition){
            hold.textView.setTextColor(context.getResources().getColor(R.color.font_black_normal));
        }

        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        if(position == disablePosition){
            return false;
        }
        return super.isEnabled(position);
    }

    public void removeDisablePosition(){
        setDisableByPosition(-1);
    }

    public void removeDisableView(){
        setDisableByPosition(-1);
        // Item 0 is read without a size check, so the list must not be empty here. Only a first
        // entry whose filter title is exactly this string is removed.
        if("附近".equals(getItem(0).getFilterTitle())){
            getData().remove(0);
            this.notifyDataSetChanged();
        }
    }

    public void resetData(List<T> list){
        this.getData().clear();
        addALL(list);
        notifyDataSetChanged();
    }

    public void setDisableByPosition(int position){
        this.disablePosition = position;
        notifyDataSetChanged();
    }

    public void setSelectItem(String title) {
        this.selectedTitle = title;
        notifyDataSetChanged();
    }

    private static class ViewHold {
        TextView textView;
    }
}
