/*
 * Adds a look-record block to a customer detail screen and routes its taps. addDataView inflates
 * the layout, binds the views, colors the container according to the constructor flag, decides
 * whether the content and more views show, and appends the block to the parent. Tapping the write
 * link builds an appointment entity from the inherited data field and opens the recommend-house
 * screen; tapping more opens the look-record list with the document id.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ComeHouseCustomerDetailEntity;
import com.dalmevio.rentagent.entity.CustomerAppointmentInfoEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;

public class CustomerDetailWithLookRecordView extends DetailViewInteface<ComeHouseCustomerDetailEntity> {

    TextView writeRecordView;
    TextView timeView;
    TextView introduceView;
    TextView contentView;
    TextView moreView;
    LinearLayout containerLayout;
    LinearLayout contentLayout;

    private boolean whiteBackground;

    private int writeRecordFlag;

    public void setSetmTvWriteRecordFalg(int setmTvWriteRecordFalg) {
        this.writeRecordFlag = setmTvWriteRecordFalg;
    }

    public CustomerDetailWithLookRecordView(Activity activity, boolean whiteBackground) {
        super(activity);
        this.whiteBackground = whiteBackground;
    }

    private int getLayoutId() {
        return R.layout.detail_customer_detail_with_look_record_view;
    }

    private void setChildBackground(boolean whiteBackground) {
        containerLayout.setBackgroundColor(whiteBackground ? activity.getResources().getColor(R.color.come_house_customer_detail_activity_child_view_white_view) :
                activity.getResources().getColor(R.color.come_house_customer_detail_activity_child_view_gray_view));
    }

    private boolean hasLookRecord(ComeHouseCustomerDetailEntity data) {
        return false;
    }

    private void bindLookRecord(ComeHouseCustomerDetailEntity data) {

    }

    private boolean shouldShowMore() {
        return true;
    }

    private void goToRecommendHouse() {
        // Reads gender, name and document id from the data field, so that field must be set before
        // a tap; Integer.parseInt throws NumberFormatException if the document id is null or not a
        // plain integer.
        CustomerAppointmentInfoEntity entity = new CustomerAppointmentInfoEntity();
        entity.setCustomer_gender(data.getGender());
        entity.setCustomer_name(data.getCustomer_name());
        entity.setDocument_id(Integer.parseInt(data.getDocument_id()));
        NavigateManager.goToRecommendHouseResourceActivity(activity, 0, 0, data.getDocument_id(),
                entity);
    }

    @Override
    protected void addDataView(ComeHouseCustomerDetailEntity data, LinearLayout nav_layout) {
        View view = inflater.inflate(getLayoutId(), null);
        ButterKnife.inject(this, view);
        setChildBackground(whiteBackground);
        // The content section and the more link are hidden together when hasLookRecord reports no
        // record, and in that case no look-record data is bound.
        contentLayout.setVisibility(hasLookRecord(data) ? View.VISIBLE : View.GONE);
        if (hasLookRecord(data)) {
            bindLookRecord(data);
        } else {
            moreView.setVisibility(View.GONE);
        }
        nav_layout.addView(view);
    }

    public void writeWithLookRecord() {
        goToRecommendHouse();
    }

    public void houseDetailOperation() {
        if (hasLookRecord(data)) {

        }
    }

    public void MoreWithLookRecord() {
        // The last argument comes from shouldShowMore, and the id comes from the data field as it
        // is at tap time.
        NavigateManager.goToCustomerWithLookRecordActivity(activity, 25, data.getDocument_id(), shouldShowMore());
    }
}
