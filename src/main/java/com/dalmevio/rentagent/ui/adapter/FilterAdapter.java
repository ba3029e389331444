/*
 * Shows filter options as single-line rows and paints the row whose title matches the stored
 * selected title red; every other row gets the normal list colour. Callers replace the rows with
 * resetData and mark a choice with setSelectItem. Both methods refresh the list, so getView
 * redraws every visible row with the current selection.
 */
package com.dalmevio.rentagent.ui.adapter;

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

public class FilterAdapter<T extends IFilterEntitySelections> extends BaseListAdapter<T> {

    /**
     * Holds only one title, so marking a new one unmarks the old one; a null value matches no row
     * because title.equals(null) is false.
     */
    private String selectedTitle;

    public FilterAdapter(Context context) {
        super(context);
    }

    public FilterAdapter(Context context, List<T> data) {
        super(context);
        addALL(data);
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
        // Only the first entry of warpEntity() is read, both for the label and for the comparison
        // with selectedTitle.
        String title = iFilterEntitySelections.warpEntity()[0].getFilterTitle();
        vh.tvItem.setText(title);
        if (title.equals(selectedTitle)) {
            vh.tvItem.setTextColor(context.getResources().getColor(R.color.font_filter_red));
        } else {
            vh.tvItem.setTextColor(context.getResources().getColor(R.color.select_filter_list_item));
        }
        return convertView;
    }


    /**
     * Clears the existing backing list before adding, so the rows are replaced rather than
     * appended.
     */
    public void resetData(List<T> data) {
        getData().clear();
        addALL(data);
        notifyDataSetChanged();
    }

    public void setSelectItem(String filterTitle) {
        selectedTitle = filterTitle;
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
