/*
 * Shows filter options as a list in which any number of rows can be selected at once. A row counts
 * as selected when its title, value and parent key together appear in the stored selection.
 * setSelectItem toggles one such triple and refreshes the list, and getView asks isExist whether
 * to use red or normal text. clearSelectItem empties the selection.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.galmerel.core.adapter.BaseListAdapter;
import com.galmerel.ui.filter.entity.IFilterEntitySelections;
import com.dalmevio.rentagent.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选适配器
 */
public class FilterMultiAdapter<T extends IFilterEntitySelections> extends BaseListAdapter<T> {

    /**
     * The three lists are parallel: index i in each holds one selected triple, so every add and
     * remove must touch all three together.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<String> values = new ArrayList<>();
    private ArrayList<String> parentKeys = new ArrayList<>();

    public FilterMultiAdapter(Context context) {
        super(context);
    }

    public FilterMultiAdapter(Context context, List<T> data) {
        super(context);
        addALL(data);
    }

    /**
     * Does not call notifyDataSetChanged, so rows already on screen keep their colours until the
     * list is next refreshed.
     */
    public void clearSelectItem() {
        titles.clear();
        values.clear();
        parentKeys.clear();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.filter_item_level, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        IFilterEntitySelections iFilterEntitySelections = getItem(position);
        String title = iFilterEntitySelections.warpEntity()[0].getFilterTitle();
        String value = iFilterEntitySelections.warpEntity()[0].getFilterValue();
        String parentKey = iFilterEntitySelections.warpEntity()[0].getFilterParentKey();
        vh.tvItem.setText(title);
        if (isExist(title, value, parentKey)) {
            vh.tvItem.setTextColor(context.getResources().getColor(R.color.font_filter_red));
        } else {
            vh.tvItem.setTextColor(context.getResources().getColor(R.color.font_filter_normal));
        }
        return convertView;
    }

    /**
     * Scans the parallel lists in order and returns true at the first index where all three
     * strings match; with no selections it returns false.
     */
    public boolean isExist(String filterTitle, String filterValue, String filterParentKey) {
        boolean selected = false;
        for (int i = 0; i < titles.size(); i++) {
            if (filterTitle.equals(titles.get(i)) && filterValue.equals(values.get(i)) && filterParentKey.equals(parentKeys.get(i))) {
                selected = true;
                break;
            }
        }
        return selected;
    }


    public void resetData(List<T> data) {
        getData().clear();
        addALL(data);
        notifyDataSetChanged();
    }

    /**
     * Toggles a triple. For example, with nothing selected, setSelectItem("A", "1", "p") finds no
     * match, so index stays -1 and the triple is appended; calling it again finds it at index 0
     * and removes it from all three lists. TextUtils.equals lets null arguments match stored
     * nulls.
     */
    public void setSelectItem(String filterTitle, String filterValue, String mFilterParentKey) {
        int index = -1;
        for (int i = 0; i < titles.size(); i++) {
            if (TextUtils.equals(filterTitle, titles.get(i)) && TextUtils.equals(filterValue, values.get(i))
                    && TextUtils.equals(mFilterParentKey, parentKeys.get(i))) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            titles.remove(index);
            values.remove(index);
            parentKeys.remove(index);
        } else {
            titles.add(filterTitle);
            values.add(filterValue);
            parentKeys.add(mFilterParentKey);
        }
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @InjectView(R.id.tv_item)
        TextView tvItem;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
