/*
 * Lists filter entries by the filter title of each item's first wrapped entity. It highlights
 * every row whose title equals the last title passed to setSelectItem. The selection lives only in
 * selectedTitle, so it is kept across resetData.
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

public class FilterAdapter<T extends IFilterEntitySelections> extends BaseListAdapter<T> {

    /**
     * Null until setSelectItem is called, and no row matches while it is null.
     */
    private String selectedTitle;

    public FilterAdapter(Context context) {
        super(context);
    }

    public FilterAdapter(Context context, List<T> list){
        super(context);
        addALL(list);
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

        // Element 0 of warpEntity() supplies both the text and the comparison key.
        String title = getItem(position).warpEntity()[0].getFilterTitle();
        viewHolder.textView.setText(title);
        if(title.equals(selectedTitle)) {
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.chow_red));
        } else {
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.selector_filter_list_item));
        }

        return convertView;
    }

    /**
     * Replaces the rows but keeps selectedTitle, so the highlight carries over to any new row with
     * the same title.
     */
    public void resetData(List<T> list){
        this.getData().clear();
        addALL(list);
        notifyDataSetChanged();
    }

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
