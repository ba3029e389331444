/*
 * Adds a take-look block for one customer: addDataView inflates the item layout, binds its views,
 * then fills them from the entity's visit info before appending the block to the parent. Binding
 * runs bindEntity, then bindTakeLook, then addHouseItem and bindLookMore, and each step has a null
 * check that hides or skips its section. The look-more click reads the document id from the
 * inherited data field at tap time, not from the addDataView argument.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ComeHouseCustomerDetailEntity;
import com.dalmevio.rentagent.entity.NewComeHouseItemHousesEntity;
import com.dalmevio.rentagent.entity.NewCustomerTakeLookEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.DateUtil;

public class CustomerDetailTakeLookView extends DetailViewInteface<ComeHouseCustomerDetailEntity> {

    TextView titleView;
    TextView appointmentTimeView;
    RelativeLayout subTitleLayout;
    RelativeLayout contentLayout;
    TextView lookMoreView;
    RelativeLayout lookMoreLayout;


    public CustomerDetailTakeLookView(Activity activity) {
        super(activity);
    }

    private int getLayoutId() {
        return R.layout.item_take_look_layout;
    }

    /**
     * A null entity leaves the layout as inflated, so the subtitle and look-more sections keep the
     * visibility the layout gives them.
     */
    private void bindEntity(ComeHouseCustomerDetailEntity data) {
        if (data != null) {
            bindTakeLook(data.getVisit_info());
        }
    }

    /**
     * Inflates one house row and appends it to contentLayout, so contentLayout must already be
     * bound by inject.
     */
    private void addHouseItem(NewComeHouseItemHousesEntity clientHouse) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_take_look_item_layout, null);
        TextView tvHouseTitle = ButterKnife.findById(view, R.id.tv_house_title);
        tvHouseTitle.setText(clientHouse.getHouseInfo());
        contentLayout.addView(view);
    }

    private void bindTakeLook(NewCustomerTakeLookEntity info) {
        if (info != null) {
            subTitleLayout.setVisibility(View.VISIBLE);
            // The appointment time is turned into a string by concatenation before it is
            // formatted, and a fixed label is appended after two spaces.
            appointmentTimeView.setText(DateUtil.getYearMonthDayHourMin("" + info.getAppointment_over_time()) + "  带看");
            if (info.getHouse() != null) {
                addHouseItem(info.getHouse());
            }
            bindLookMore(info);
        } else {
            subTitleLayout.setVisibility(View.GONE);
        }
    }

    private void bindLookMore(final NewCustomerTakeLookEntity info) {
        // Shows the look-more row only when the visit has a house; otherwise the row is hidden and
        // no click listener is set.
        if (info.getHouse() != null) {
            lookMoreLayout.setVisibility(View.VISIBLE);
            lookMoreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigateManager.gotoCustomTakeLookListActivity(activity, data.getDocument_id());
                }
            });
        } else {
            lookMoreLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void addDataView(ComeHouseCustomerDetailEntity data, LinearLayout nav_layout) {
        View view = inflater.inflate(getLayoutId(), null);
        ButterKnife.inject(this, view);
        bindEntity(data);
        nav_layout.addView(view);
    }
}
