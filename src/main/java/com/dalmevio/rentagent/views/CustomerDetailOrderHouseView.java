/*
 * Builds the order-look section of a customer detail screen and turns an order record into a task
 * entity. fillContent inflates and binds the layout, colors its container and keeps the customer
 * detail for later. getTaskEntity reads that stored detail, so it works only after fillContent has
 * run. Tapping the more link opens the order-look list screen through NavigateManager.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ComeHouseCustomerDetailEntity;
import com.dalmevio.rentagent.entity.ComeHouseCustomerOrderHouseContentEntity;
import com.dalmevio.rentagent.entity.ComeHouseCustomerOrderHouseEntity;
import com.dalmevio.rentagent.entity.RentTaskDataEntity;
import com.dalmevio.rentagent.entity.RentTaskEntity;
import com.dalmevio.rentagent.entity.RentTaskItemEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;

import java.util.ArrayList;
import java.util.List;

public class CustomerDetailOrderHouseView extends DetailViewInteface<ComeHouseCustomerDetailEntity> {

    private boolean useWhiteBackground;
    @InjectView(R.id.ll_content)
    LinearLayout contentLayout;
    @InjectView(R.id.tv_more_order_house)
    TextView moreOrderHouseText;
    @InjectView(R.id.ll_container)
    LinearLayout containerLayout;
    /**
     * Set by fillContent; it supplies the customer name and gender to getTaskEntity.
     */
    private ComeHouseCustomerDetailEntity customerDetail;

    public CustomerDetailOrderHouseView(Activity activity, boolean useWhiteBackground) {
        super(activity);
        this.useWhiteBackground = useWhiteBackground;
    }

    private void setContainerColor(boolean useWhiteBackground) {
        containerLayout.setBackgroundColor(useWhiteBackground ? activity.getResources().getColor(R.color.come_house_customer_detail_activity_child_view_white_view) :
                activity.getResources().getColor(R.color.come_house_customer_detail_activity_child_view_gray_view));
    }

    @Override
    protected void fillContent(ComeHouseCustomerDetailEntity data, LinearLayout viewGroup) {
        View contentView = inflater.inflate(R.layout.detail_customer_detail_order_look_view, null);
        ButterKnife.inject(this, contentView);
        setContainerColor(useWhiteBackground);
        customerDetail = data;
        viewGroup.addView(contentView);
    }

    /**
     * Copies the ids, note and visit time from the order, and the name and gender from the stored
     * customer. It then gathers each house's task data into one item, in house order.
     */
    public RentTaskEntity getTaskEntity(ComeHouseCustomerOrderHouseEntity entity) {
        RentTaskEntity entiyt = new RentTaskEntity();
        entiyt.setClient_id(entity.getClient_id());
        entiyt.setDocument_id(entity.getDocument_id());
        entiyt.setId(entity.getId());
        entiyt.setCustomer_name(customerDetail.getCustomer_name());
        entiyt.setCustomer_gender(customerDetail.getGender());
        // Integer.parseInt throws NumberFormatException when visit_time is null or not a whole
        // number, for example a value with a decimal point.
        entiyt.setVisit_time(Integer.parseInt(entity.getVisit_time()));
        RentTaskItemEntity item = new RentTaskItemEntity();
        List<RentTaskDataEntity> datas = new ArrayList();
        for(int i = 0 ; i < entity.getHouses().size(); i++){
            datas.add(entity.getHouses().get(i).getRentTaskDataEntity());
        }
        item.setData(datas);
        entiyt.setItem(item);
        entiyt.setNote(entity.getNote());
        return entiyt;
    }

    static class ViewHolder {
        @InjectView(R.id.tv_time)
        TextView timeView;
        @InjectView(R.id.tv_state)
        TextView stateView;
        @InjectView(R.id.ll_content)
        LinearLayout contentLayout;
    }

    /**
     * Bound by ButterKnife to clicks on the more link. Passes 25, the document id of data, and
     * data itself to the order-look list navigation.
     */
    @OnClick(R.id.tv_more_order_house)
    public void showMoreRecord() {
        NavigateManager.goToOrderLookHouseListActivity(this.activity, 25, data.getDocument_id(), data);
    }
}
