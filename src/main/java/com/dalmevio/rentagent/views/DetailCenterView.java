/*
 * Adds one line of text to a detail layout, styled by the mode given at construction. In status
 * mode the text is coloured by matching it against the localized apply-status strings. In title
 * mode it is drawn in the standard black font colour. Any other mode leaves the text view unset
 * but still adds the row.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailCenterView extends DetailViewInteface<String> {
    public static final int CENTER_VIEW_DETAIL_STYLE_TYPE = 1;
    public static final int CENTER_VIEW_DETAIL_TITLE_TYPE = 2;
    /**
     * Set once in the constructor and compared against the two constants above.
     */
    private int style;
    TextView titleView;
    private View rootView;

    public DetailCenterView(Activity activity, int style) {
        super(activity);
        this.style = style;
    }

    @Override
    protected void addItemView(String content, LinearLayout layout) {
        // Each call inflates a fresh view and rebinds titleView to it, so titleView and rootView
        // point at the most recently added row.
        rootView = inflater.inflate(R.layout.detail_center_view, null);
        ButterKnife.inject(this, rootView);
        switch (style) {
            case CENTER_VIEW_DETAIL_STYLE_TYPE:
                titleView.setText(content);
                titleView.setTextColor(getStatusColor(activity, content));
                break;
            case CENTER_VIEW_DETAIL_TITLE_TYPE:
                titleView.setText(content);
                titleView.setTextColor(activity.getResources().getColor(R.color.font_black_1));
                break;
            default:
                break;
        }
        layout.addView(rootView);
    }

    /**
     * The four pending states give yellow, the paid state gives green, and anything else gives
     * red, including text that matches none of the strings. The status must not be null, because
     * equals is called on it.
     */
    private int getStatusColor(Context context, String status) {
        int statusColor;
        // 根据不同的申请状态更改文字颜色
        if (status.equals(context.getString(R.string.collect_house_apply_for_record_adapter_applying)) || status.equals(context.getString(R.string.collect_house_apply_for_record_adapter_confirm)) || status.equals(activity.getString(R.string.collect_house_apply_for_record_adapter_manager_confirm)) || status.equals(activity.getString(R.string.collect_house_apply_for_record_adapter_area_manager_confirm))) {
            statusColor = activity.getResources().getColor(R.color.collect_house_apply_for_record_adapter_color_yellow);
        } else if (status.equals(context.getString(R.string.collect_house_apply_for_record_adapter_pay))) {
            statusColor = activity.getResources().getColor(R.color.collect_house_apply_for_record_adapter_color_green);
        } else {
            statusColor = activity.getResources().getColor(R.color.collect_house_apply_for_record_adapter_color_red);
        }
        return statusColor;
    }
}
