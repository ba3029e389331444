/*
 * Shows one customer's detail as five section views stacked in a container, with title-bar,
 * remark, end-viewing and call actions. The customer id comes from the "id" intent extra, in
 * onCreate or onNewIntent, and drives getComeHouseCustomerDetail. getEntitySuccessCallBack reads
 * the result from modelMap and either fills the sections or shows the failure layout. Submitting a
 * remark, ending a viewing and returning from the status or edit screens each send a request;
 * their callbacks then refresh the detail or the remark section.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.galmerel.ui.util.SimpleRightOneActionTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ComeHouseCustomerDetailEntity;
import com.dalmevio.rentagent.entity.NewDetailHouseRemarkEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.ui.dialog.WriteRemarkDialog;
import com.dalmevio.rentagent.util.CallMsgUtil;
import com.dalmevio.rentagent.util.TipDialog;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.views.CustomerDetailAppointAndTakeLookView;
import com.dalmevio.rentagent.views.CustomerDetailHeadView;
import com.dalmevio.rentagent.views.CustomerDetailMultiLineView;
import com.dalmevio.rentagent.views.CustomerDetailTakeLookView;
import com.dalmevio.rentagent.views.DetailHouseRemarkView;

public class CustomerDetailActivity extends BaseActivity<SingleControl> implements WriteRemarkDialog.OnSubmitListener, CustomerDetailAppointAndTakeLookView.EndTakeLookHouseInterface, DetailHouseRemarkView.AddRemarkListener {


    private String customerId;

    ChowTitleBar mChowTitleBar;
    LinearLayout mLlContainer;
    ScrollView mScrollView;
    ImageView mIvFail;
    TextView mTvFail;
    LinearLayout mLlLoadFail;
    LinearLayout mLlBottom;
    TextView mTvOrderHouse;
    private WriteRemarkDialog writeRemarkDialog;
    private CustomerDetailHeadView headView;
    private CustomerDetailMultiLineView multiLineView;
    private CustomerDetailTakeLookView takeLookView;
    private CustomerDetailAppointAndTakeLookView appointAndTakeLookView;
    private DetailHouseRemarkView remarkView;

    private ComeHouseCustomerDetailEntity customerDetail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_come_house_customer_detail);
        ButterKnife.inject(this);
        // Section views are created before loading so the fill after the response finds them.
        // remarkView is left to handleIntent because it needs the customer id.
        createSectionViews();
        loadFromIntent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, because handleIntent reads the id through getIntent() rather
        // than its argument.
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * Acts only on a non-empty id; otherwise the screen is left unchanged, with neither a load nor
     * the failure layout. Each call creates a new remarkView for the id.
     */
    private void handleIntent(Intent intent) {
        if (intent != null && intent.hasExtra("id") && !TextUtils.isEmpty(intent.getStringExtra("id"))) {
            customerId = getIntent().getStringExtra("id");
            remarkView = new DetailHouseRemarkView(this, "", customerId, this);
            loadCustomerDetail(customerId);
        }
    }

    /**
     * The listener reads the customerDetail field at click time. Request codes 2 and 20 match the
     * onActivityResult cases that reload the detail.
     */
    private void bindTitleBar(final ComeHouseCustomerDetailEntity detail) {

        mChowTitleBar.setListener(new SimpleRightOneActionTitleBar(this) {
            @Override
            public void clickRight() {
                NavigateManager.goToAlterCustomerStatusActivity(CustomerDetailActivity.this, 2, customerId);
            }

            @Override
            public void onClickRightTwo(View view) {
                NavigateManager.goToAddAndModifyCustomerActivity(CustomerDetailActivity.this, 20, customerDetail.getDocument_id(), 2);
            }
        });
    }

    private void loadCustomerDetail(String customerId) {
        control.getComeHouseCustomerDetail(customerId);

    }

    /**
     * Clears the container first so a reload starts empty, then has the five sections fill it in
     * this order. remarkView must already exist, which handleIntent ensures before any load.
     */
    private void fillDetailViews(ComeHouseCustomerDetailEntity detailEntity) {
        mLlContainer.removeAllViews();
        headView.fillView(detailEntity, mLlContainer);
        multiLineView.fillView(detailEntity, mLlContainer);
        appointAndTakeLookView.fillView(detailEntity, mLlContainer);
        takeLookView.fillView(detailEntity, mLlContainer);
        remarkView.fillView(detailEntity, mLlContainer);
    }

    private void createSectionViews() {
        headView = new CustomerDetailHeadView(this, true);
        multiLineView = new CustomerDetailMultiLineView(this, false);
        appointAndTakeLookView = new CustomerDetailAppointAndTakeLookView(this);
        appointAndTakeLookView.setEndTakeLookHouseInterface(this);
        takeLookView = new CustomerDetailTakeLookView(this);
    }

    private void loadFromIntent() {

        if (getIntent() != null && getIntent().hasExtra("id")) {
            handleIntent(getIntent());
        } else {
            showLoadFailed();
        }
    }

    /**
     * Hides the scroll content and the bottom bar and shows only the failure layout.
     */
    private void showLoadFailed() {
        mLlBottom.setVisibility(View.GONE);
        mLlLoadFail.setVisibility(View.VISIBLE);
        mScrollView.setVisibility(View.GONE);
    }

    /**
     * Creates a new dialog each time. The field keeps it so addRemarkSuccessCallBack can close it.
     */
    private void showRemarkDialog() {
        writeRemarkDialog = new WriteRemarkDialog(this);
        writeRemarkDialog.setSubmitListener(this);
        writeRemarkDialog.showDialog();
    }

    /**
     * Refreshes the whole detail after a viewing is ended.
     */
    public void EndTakelookHouseCallBack() {
        loadCustomerDetail(customerId);
    }

    @Override
    public void showDialogCallBack() {
        showRemarkDialog();
    }

    @Override
    public void onSubmitCallBack(String content) {
        control.addNewDetailHouseRemarkInfo(customerId, content, "house", "");
    }

    public void addClientRemark() {

    }

    public void addClientRemarkCallbackSuccess() {
        TipTool.onCreateToastDialog(this, getString(R.string.modify_customer_add_remark_activity_success));
    }

    /**
     * Adds the remark stored under "add_remark" to the remark section, or calls
     * getCollectHouseDetail when it is missing. The dialog is closed in both cases, so one from
     * showRemarkDialog must exist.
     */
    public void addRemarkSuccessCallBack() {
        NewDetailHouseRemarkEntity remarkEntity = (NewDetailHouseRemarkEntity) modelMap.get("add_remark");
        if (remarkEntity != null) {
            remarkView.initNewHaveRemarkInfoView(remarkEntity);
        } else {
            control.getCollectHouseDetail(customerId);
        }
        writeRemarkDialog.close();
    }

    @Override
    public void closeTakeLookHouse(final String documentId) {
        // The end request is sent only from the confirm button's listener.
        TipDialog.onEndTakeLookDialog(this, getString(R.string.string_arr_you_sure_end_take_look), "", getString(R.string.string_sure), new TipDialog.SureListener() {
            @Override
            public void onClick(View view) {
                control.getEndTakeLookHouse(documentId);
            }

        });
    }

    public ComeHouseCustomerDetailEntity getComeHouseCustomerDetailEntity() {
        return customerDetail;
    }

    /**
     * Reads the detail stored under key 1. A null result shows the failure layout and leaves the
     * previous title-bar listener and sections as they were.
     */
    public void getEntitySuccessCallBack() {
        customerDetail = (ComeHouseCustomerDetailEntity) modelMap.get(1);
        if (null != customerDetail) {
            bindTitleBar(customerDetail);
            fillDetailViews(customerDetail);
        } else {
            showLoadFailed();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads for request codes 2 and 20 whatever the result code, so returning without
        // changes still refetches.
        switch (requestCode) {
            case 2:
            case 20:
                loadCustomerDetail(customerId);
                break;
        }
    }

    /**
     * The injector binds this to taps on the order-house text. Until a detail has loaded it does
     * nothing; after that it passes the customer's phone number to CallMsgUtil.call.
     */
    public void orderHouse() {
        if (customerDetail == null) {
            return;
        }
        CallMsgUtil.call(this, customerDetail.getTel());
    }
}
