/*
 * Adds a titled block of long text to a detail layout, with the title chosen by the display mode
 * given at construction. addItemView inflates and binds the block, then skips it when the text is
 * null or empty. Otherwise bindText sets the heading for the mode and puts the text into the
 * ExpandableTextView.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.ExpandableTextView;

public class DetailExpandableTextView extends DetailViewInteface<String> {
    /**
     * Display modes 1 to 3 and 5 each pick a fixed heading, while mode 4 hides the heading and the
     * divider for untitled text.
     */
    public static final int DETAIL_SELL_POINT_VIEW = 1;
    public static final int DETAIL_PROJECT_INTRO_VIEW = 2;
    public static final int DETAIL_HOUSE_DISTRIBUTION_VIEW = 3;
    public static final int DETAIL_UNIVERSAL_VIEW = 4;
    public static final int DETAIL_COMMUNITY_INTRODUCE_VIEW = 5;
    private int displayMode;
    TextView titleView;
    TextView contentView;
    TextView expandView;
    ExpandableTextView updateView;
    View dividerView;

    public DetailExpandableTextView(Activity activity, int displayMode) {
        super(activity);
        this.displayMode = displayMode;
    }

    @Override
    protected void addItemView(String content, LinearLayout layout) {
        View view = LayoutInflater.from(activity).inflate(R.layout.detail_expandable_textview_layout, null);
        ButterKnife.inject(this, view);
        // Empty or null text adds nothing to the layout, so no heading appears without a body.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        bindText(content);
        layout.addView(view);
    }

    private void bindText(String content) {
        switch (displayMode) {
            case DETAIL_SELL_POINT_VIEW:
                titleView.setText(activity.getString(R.string.title_selling_point));
                break;
            case DETAIL_PROJECT_INTRO_VIEW:
                titleView.setText(activity.getString(R.string.title_project_introduce));
                break;
            case DETAIL_HOUSE_DISTRIBUTION_VIEW:
                titleView.setText(activity.getString(R.string.title_house_allocation));
                break;
            case DETAIL_UNIVERSAL_VIEW:
                titleView.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
                break;
            case DETAIL_COMMUNITY_INTRODUCE_VIEW:
                titleView.setText(activity.getString(R.string.title_community_introduce));
                break;
            // An unknown mode leaves the title text view untouched.
            default:
                break;
        }
        // The text goes into the expandable view whatever the mode.
        updateView.setText(content);
    }
}
