/*
 * Adapter for the first column: each row shows a ThreeLevelEntity's title, and the row whose title
 * equals the stored selected title is drawn in a highlight color. Rows are recycled through a
 * ViewHolder kept in the row's tag, and setSelectItem redraws the list whenever the selection
 * changes.
 */
package com.dalmevio.rentagent.widget.ThreeLevelView.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.ThreeLevelView.entity.ThreeLevelEntity;

import java.util.List;

public class FirstLevelAdapter extends BaseListAdapter<ThreeLevelEntity> {
    private String selectedTitle;

    public FirstLevelAdapter(Context context) {
        super(context);
    }

    public FirstLevelAdapter(Context context, List<ThreeLevelEntity> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent the inflated row does not get layout params from its parent.
            convertView = inflater.inflate(R.layout.filter_item_level, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ThreeLevelEntity entity = getItem(position);
        holder.titleView.setText(entity.getTitle());
        // Matching is by title text, so entities sharing a title highlight together, and getTitle
        // must not return null here.
        if(entity.getTitle().equals(selectedTitle)){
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
     * A title that no row has, including null, leaves every row in the normal color.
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
