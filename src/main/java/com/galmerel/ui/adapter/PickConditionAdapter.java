/*
 * Renders chosen filter conditions as cells with an icon and a shortened label. formatDisplayTitle
 * produces the text under the icon. For a fixed set of filter types, getView hides that normal
 * area and instead shows formatConditionText's output on a separate badge view. Each ViewHolder
 * remembers the badge's layout background so it can be restored after a reused cell was given the
 * no-limit background.
 */
package com.galmerel.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmerel.core.adapter.BaseListAdapter;
import com.galmerel.ui.R;
import com.galmerel.ui.filter.entity.IFilterEntitySelections;
import com.galmerel.ui.filter.type.EFilterType;

public class PickConditionAdapter<T extends IFilterEntitySelections> extends BaseListAdapter<T> {

    public PickConditionAdapter(Context context) {
        super(context);
    }

    /**
     * Returns blank for "不限" or "-". Otherwise it strips the area units and turns the trailing
     * marker into a sign: "50平米以下" becomes "<50" and "100m²以上" becomes ">100".
     */
    private String formatDisplayTitle(IFilterEntitySelections entity) {
        String running = entity.getFilterTitle();
        if ("不限".equals(running) || "-".equals(running)) {
            return "";
        }

        running = running.replace("m²", "").replace("平米", "");
        // "以下" is checked first, so a title containing both markers gets the "<" form.
        if (running.contains("以下")) {
            running = "<" + running.replace("以下", "");
            return running;
        } else if (running.contains("以上")) {
            running = ">" + running.replace("以上", "");
            return running;
        }

        return running;
    }

    /**
     * "3室以上" becomes "3+" and "2室" becomes "2". Only the first matching "以上" form is turned into
     * "+".
     */
    private String formatConditionText(String title) {
        if (title.contains("室以上")) {
            return title.replace("室以上", "+");
        }
        if (title.contains("厅以上")) {
            return title.replace("厅以上", "+");
        }

        return title.replace("室", "").replace("厅", "");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_condition, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        int drawableUp = getItem(position).getIcon();
        // Zero or negative means there is no icon, and a reused view then keeps its previous
        // background.
        if (drawableUp > 0) {
            viewHolder.upIcon.setBackgroundResource(drawableUp);
        }

        viewHolder.downText.setText(formatDisplayTitle(getItem(position)));

        EFilterType type = getItem(position).getFilterType();
        // 这些条件隐藏普通角标，改为显示格式化后的条件标题
        if (type == EFilterType.PROPERTY_LIMIT
                || type == EFilterType.ROOM_COUNT
                || type == EFilterType.ROOM
                || type == EFilterType.DEVELOP_HOUSE_STATUS
                || type == EFilterType.CLIENT_STATUS) {
            viewHolder.normalConditionContainer.setVisibility(View.GONE);
            String selectedRoomText = getItem(position).getFilterTitle();
            viewHolder.conditionTitle.setText(formatConditionText(selectedRoomText));
            // This tests the raw title, so "不限" gets its own background and empty text, replacing
            // the text set just above.
            if ("不限".equals(selectedRoomText)) {
                viewHolder.conditionTitle.setBackgroundResource(R.drawable.selector_condition_no_limit);
                viewHolder.conditionTitle.setText("");
            } else {
                // Puts back the layout's original background, which a reused view may have lost to
                // the no-limit one.
                viewHolder.conditionTitle.setBackgroundDrawable(viewHolder.conditionBackground);
            }
        } else {
            // Shows the normal area again, since a reused cell may have hidden it.
            viewHolder.normalConditionContainer.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    static class ViewHolder {
        ImageView upIcon;
        TextView downText;
        TextView conditionTitle;
        LinearLayout normalConditionContainer;
        Drawable conditionBackground;

        ViewHolder(View convertView) {
            upIcon = (ImageView) convertView.findViewById(R.id.iv_up);
            downText = (TextView) convertView.findViewById(R.id.tv_down);
            conditionTitle = (TextView) convertView.findViewById(R.id.tv_condition_title);
            // Captured once at inflation, before any change, so it holds the layout's default
            // background.
            conditionBackground = conditionTitle.getBackground();
            normalConditionContainer = (LinearLayout) convertView.findViewById(R.id.normal_condition_container);
        }
    }
}
