/*
 * Fills list rows for a customer's orders and sends taps to other screens through NavigateManager.
 * getView shows the visit time, binds the multiline house view and sets the row's handlers. A tap
 * on the state view opens the appointment editor with a RentTaskEntity built by getTaskEntity. A
 * tap on a house item opens the detail, step-monitor or write screen, depending on the item's
 * process value. The activity, sourceType and customerDetail passed to the constructor are shared
 * by every row.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ComeHouseCustomerDetailEntity;
import com.dalmevio.rentagent.entity.ComeHouseCustomerOrderHouseContentEntity;
import com.dalmevio.rentagent.entity.ComeHouseCustomerOrderHouseEntity;
import com.dalmevio.rentagent.entity.RentTaskDataEntity;
import com.dalmevio.rentagent.entity.RentTaskEntity;
import com.dalmevio.rentagent.entity.RentTaskItemEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.DateUtil;
import com.dalmevio.rentagent.widget.MultilineDisplayOrderTextView;

import java.util.ArrayList;
import java.util.List;

public class OrderLookHouseListAdapter extends BaseListAdapter<ComeHouseCustomerOrderHouseEntity> {

    private Activity activity;
    private String sourceType;
    private ComeHouseCustomerDetailEntity customerDetail;

    public OrderLookHouseListAdapter(Activity activity, String sourceType, ComeHouseCustomerDetailEntity customerDetail) {
        super(activity);
        this.activity = activity;
        this.sourceType = sourceType;
        this.customerDetail = customerDetail;
    }

    static class ViewHolder {
        TextView orderTime;
        TextView state;
        MultilineDisplayOrderTextView multilineView;

        ViewHolder(View v) {
            ButterKnife.inject(this, v);
        }
    }

    /**
     * Copies the order's ids, visit time, note and houses into a new RentTaskEntity, adding the
     * customer's name and gender from customerDetail. visit_time must be a numeric string that
     * fits an int, and customerDetail and the houses list must be non-null; otherwise this throws.
     * Each house adds its own RentTaskDataEntity, in list order.
     */
    public RentTaskEntity getTaskEntity(ComeHouseCustomerOrderHouseEntity entity) {
        RentTaskEntity rentTaskEntity = new RentTaskEntity();
        rentTaskEntity.setClient_id(entity.getClient_id());
        rentTaskEntity.setDocument_id(entity.getDocument_id());
        rentTaskEntity.setCustomer_name(customerDetail.getCustomer_name());
        rentTaskEntity.setCustomer_gender(customerDetail.getGender());
        rentTaskEntity.setId(entity.getId());
        rentTaskEntity.setVisit_time(Integer.parseInt(entity.getVisit_time()));
        RentTaskItemEntity item = new RentTaskItemEntity();
        List<RentTaskDataEntity> items = new ArrayList<RentTaskDataEntity>();
        for (int i = 0; i < entity.getHouses().size(); i++) {
            items.add(entity.getHouses().get(i).getRentTaskDataEntity());
        }
        item.setData(items);
        rentTaskEntity.setItem(item);
        rentTaskEntity.setNote(entity.getNote());
        return rentTaskEntity;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_order_look_house_list_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ComeHouseCustomerOrderHouseEntity item = getItem(position);
        // visit_time is read as seconds and multiplied by 1000 to give the milliseconds that
        // DateUtil formats. For example, "1500" becomes 1500000.
        viewHolder.orderTime.setText(context.getString(R.string.order_look_house_list_adapter_order_time, DateUtil.getSpecificDateFormat(Long.parseLong(item.getVisit_time()) * 1000)));
        viewHolder.state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getTaskEntity runs at tap time, so the task reflects the item's data as it is
                // when tapped.
                NavigateManager.gotoSetAppointmentInfoActivity((Activity) context, "UPDATE_APPOINTMENT_TYPE2", getTaskEntity(item), sourceType);
            }
        });
        viewHolder.multilineView.initSetting(item.getHouses(), item.isMore(), position);
        viewHolder.multilineView.setOnClickMoreListener(new MultilineDisplayOrderTextView.onClickMoreListener() {
            @Override
            public void onClickHouseInfoItemListener(ComeHouseCustomerOrderHouseContentEntity itemData) {
                NavigateManager.gotoRentHouseDetailActivity(context, itemData.getDocument_id() + "");
            }

            @Override
            public void onClickItemListener(ComeHouseCustomerOrderHouseContentEntity itemData) {
                // Process values outside 0 to 3 match no case, so the tap does nothing.
                switch (itemData.getProcess()) {
                    // process steps 0-2 go to the watch step monitor, 3 goes to writing the review
                    case 0:
                    case 1:
                    case 2:
                        NavigateManager.gotoWatchStepMonitorActivity(activity, itemData, item, customerDetail);
                        break;
                    case 3:
                        NavigateManager.gotoWriteViewActivity(context, sourceType, itemData, context.getClass());
                        break;
                }
            }

            @Override
            public void onClickMoreListener(int pos, boolean isMore) {
                // Stores the expanded state on the item at pos, and initSetting reads it back
                // through isMore the next time the row is bound. No redraw is requested here.
                getItem(pos).setIsMore(isMore);
            }
        });
        return convertView;
    }

}
