/*
 * Adds a repayment block to a customer detail screen: addDataView inflates the layout, binds its
 * views into the package-visible fields, tints the container, and appends the block to the given
 * parent. The document id passed to the constructor is kept and later handed to the repayment
 * record screen when the more link is tapped.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ComeHouseCustomerDetailEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;

public class CustomerDetailRepaymentView extends DetailViewInteface<ComeHouseCustomerDetailEntity> {

    /**
     * Set by ButterKnife.inject in addDataView and null before then, so any method that touches
     * these fields needs addDataView to have run first.
     */
    LinearLayout llContent;
    TextView tvMore;
    LinearLayout llContainer;

    private boolean whiteBackground;
    private String documentId;


    public CustomerDetailRepaymentView(Activity activity, boolean whiteBackground, String documentId) {
        super(activity);
        this.whiteBackground = whiteBackground;
        this.documentId = documentId;
    }

    /**
     * Uses the white color resource when the flag is true and the gray one otherwise.
     */
    private void setChildBackground(boolean whiteBackground) {
        llContainer.setBackgroundColor(whiteBackground ? activity.getResources().getColor(R.color.come_house_customer_detail_activity_child_view_white_view) :
                activity.getResources().getColor(R.color.come_house_customer_detail_activity_child_view_gray_view));
    }

    @Override
    protected void addDataView(ComeHouseCustomerDetailEntity data, LinearLayout nav_layout) {
        View view = inflater.inflate(R.layout.view_customer_detail_repayment, null);
        // Must come before setChildBackground, which dereferences llContainer, and llContainer is
        // only filled in by this call.
        ButterKnife.inject(this, view);
        setChildBackground(whiteBackground);
        nav_layout.addView(view);
    }

    /**
     * Bound as the tv_more click handler; opens the repayment record screen for the documentId
     * stored at construction.
     */
    public void showMoreDataOperation() {
        NavigateManager.goToCustomerRepaymentRecordActivity(activity, documentId);
    }

    static class ViewHolder {
        TextView dateView;
        TextView numberView;
        TextView statusView;
        TextView priceView;

    }

}
