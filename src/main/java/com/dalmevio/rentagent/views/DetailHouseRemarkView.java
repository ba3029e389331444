/*
 * Renders a remark section for rent-house, collect-house or come-house-customer details.
 * addDataView inflates a single layout, injects its views and dispatches on the entity's runtime
 * type to a bind method that shows or hides the remark block. Rent details use the first remark of
 * a list, collect details a single remark object, and customer details a remark string with an
 * optional time. The public init methods write to the injected fields, so they work only after
 * addDataView has run.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CollectHouseDetailEntity;
import com.dalmevio.rentagent.entity.ComeHouseCustomerDetailEntity;
import com.dalmevio.rentagent.entity.DetailHouseRemarkEntity;
import com.dalmevio.rentagent.entity.NewDetailHouseRemarkEntity;
import com.dalmevio.rentagent.entity.RentHouseDetailEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.DateUtil;
import com.dalmevio.rentagent.util.IsNullOrEmpty;

import java.util.List;

/**
 * 备注
 */
public class DetailHouseRemarkView extends DetailViewInteface<Object> {

    /**
     * Implemented by the host to show its add-remark dialog; addRemark calls it on every tap of
     * the write action.
     */
    public interface AddRemarkListener {
        public void showDialogCallBack();
    }

    TextView writeRemarkView;
    TextView remarkInfoText;
    TextView remarkTimeText;
    TextView lookMoreRemarkView;
    LinearLayout haveRemarkContainer;
    /**
     * Set only by the four-argument constructor or setmAddRemarkListener; otherwise it stays null,
     * and addRemark throws NullPointerException.
     */
    private AddRemarkListener addRemarkListener;
    private String houseId;
    /**
     * Also set only by the four-argument constructor; lookMoreRemarkInfo passes it unchanged, so
     * it is null with the other constructors.
     */
    private String houseCode;

    public DetailHouseRemarkView(Activity context) {
        super(context);
    }

    public DetailHouseRemarkView(Activity context, String houseId) {
        super(context);
        this.houseId = houseId;
    }

    public DetailHouseRemarkView(Activity context, String houseId, String houseCode, AddRemarkListener addRemarkListener) {
        super(context);
        this.houseId = houseId;
        this.houseCode = houseCode;
        this.addRemarkListener = addRemarkListener;
    }

    /**
     * A null remark leaves the block with its layout visibility, because initViewByData does
     * nothing for null.
     */
    private void bindCollectEntity(CollectHouseDetailEntity entity) {
        initViewByData(entity.getAgent_remark());
    }


    private void bindComeCustomerEntity(ComeHouseCustomerDetailEntity entity) {
        // Any non-null remark shows the block, even an empty string. The time view is set only
        // when remark_time is non-empty according to IsNullOrEmpty, and otherwise keeps its layout
        // text.
        if (entity.getRemark() != null) {
            haveRemarkContainer.setVisibility(View.VISIBLE);
            remarkInfoText.setText(entity.getRemark());
            if (!IsNullOrEmpty.isEmpty(entity.getRemark_time())) {
                // The "" prefixes turn the time into a String for DateUtil and turn the formatted
                // result back into a String for setText.
                String timeString = "" + DateUtil.getYearMonthDayHourMin("" + entity.getRemark_time());
                remarkTimeText.setText(timeString);
            }
        } else {
            haveRemarkContainer.setVisibility(View.GONE);
        }
    }

    private void bindRentEntity(RentHouseDetailEntity entity) {
        initViewByDataOld(entity.getAgent_remark());
    }


    private void hideRemarkContainer() {
        haveRemarkContainer.setVisibility(View.GONE);
    }

    @Override
    protected void addDataView(Object entity, LinearLayout container) {
        // Inflated and injected before dispatch, because every bind method writes to the injected
        // fields.
        View mView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.inject(this, mView);
        // Any other type, including null, binds nothing, so the block keeps its layout visibility
        // and the section is still added.
        if (entity instanceof RentHouseDetailEntity) {
            bindRentEntity((RentHouseDetailEntity) entity);
        } else if (entity instanceof CollectHouseDetailEntity) {
            bindCollectEntity((CollectHouseDetailEntity) entity);
        } else if (entity instanceof ComeHouseCustomerDetailEntity) {
            bindComeCustomerEntity((ComeHouseCustomerDetailEntity) entity);
        }
        container.addView(mView);
    }

    public void addRemark() {
        addRemarkListener.showDialogCallBack();
    }

    public AddRemarkListener getmAddRemarkListener() {
        return addRemarkListener;
    }


    private int getLayoutId() {
        return R.layout.house_detail_remark_layout;
    }

    /**
     * Shows the block with the remark and its formatted create time; it needs a non-null entity
     * and fields injected by an earlier addDataView.
     */
    public void initHaveRemarkInfoView(DetailHouseRemarkEntity entity) {
        haveRemarkContainer.setVisibility(View.VISIBLE);
        remarkInfoText.setText(entity.getRemark());
        String timeString = "" + DateUtil.getYearMonthDayHourMin("" + entity.getCreate_time());
        remarkTimeText.setText(timeString);
    }

    /**
     * Does the same as initHaveRemarkInfoView for the newer remark entity type, with the same
     * preconditions.
     */
    public void initNewHaveRemarkInfoView(NewDetailHouseRemarkEntity entity) {
        haveRemarkContainer.setVisibility(View.VISIBLE);
        remarkInfoText.setText(entity.getRemark());
        String timeString = "" + DateUtil.getYearMonthDayHourMin("" + entity.getCreate_time());
        remarkTimeText.setText(timeString);
    }

    public void initViewByData(DetailHouseRemarkEntity detailHouseRemarkEntity) {

        if (detailHouseRemarkEntity != null) {
            initHaveRemarkInfoView(detailHouseRemarkEntity);

        }
    }

    /**
     * A null list changes nothing, an empty list hides the block, and a list of three remarks
     * shows only the first.
     */
    public void initViewByDataOld(List<DetailHouseRemarkEntity> remarkList) {
        if (remarkList != null) {
            if (remarkList.size() != 0) {
                DetailHouseRemarkEntity detailHouseRemarkEntity = remarkList.get(0);
                initHaveRemarkInfoView(detailHouseRemarkEntity);

            } else {
                hideRemarkContainer();
            }

        }
    }

    /**
     * Opens the remark history by houseCode rather than houseId.
     */
    public void lookMoreRemarkInfo() {
        NavigateManager.goToRemarkHistoryActivity(activity, houseCode);
    }

    /**
     * Replaces the callback, which makes addRemark usable for a view built with one of the shorter
     * constructors.
     */
    public void setmAddRemarkListener(AddRemarkListener mAddRemarkListener) {
        this.addRemarkListener = mAddRemarkListener;
    }
}
