/*
 * Lets an agent change a customer's status, with a reason and, for one status, a date. onCreate
 * binds the views and reads the document id. It then fills a status list whose hint text records
 * the pick, and sets up a date wheel whose confirmed time goes into the date row. submitFollowInfo
 * checks the reason, the pick and, for the other-rent status, the date, then fills the shared
 * statusEntity and passes it to the SingleControl. On success, the callbacks finish the screen
 * with result 10, or with result 28 plus the document id.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.AlterCustomStatusEntity;
import com.dalmevio.rentagent.entity.CustomerChangeStatusEntity;
import com.dalmevio.rentagent.entity.DateWheelViewEntity;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.DateUtil;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.widget.DateWheelView;
import com.dalmevio.rentagent.widget.HListViewLayout;
import com.orhanobut.logger.Logger;

public class AlterCustomerStatusActivity extends BaseActivity<SingleControl> implements DateWheelView.OnConfirmClickListener, HListViewLayout.OnHLVItemClickListener {

    ChowTitleBar titleBar;
    HListViewLayout followTypeList;
    TextView startTimeText;
    RelativeLayout timeContent;
    EditText reasonInput;
    Button saveButton;
    /**
     * String form of the "document_id" extra; it is parsed into statusEntity and returned under
     * "uid" by submitCallbackSuccess.
     */
    private String documentId;
    /**
     * One entity is reused across submits; each submit overwrites its reason and status and resets
     * its expiry date.
     */
    private CustomerChangeStatusEntity statusEntity;
    private Intent resultIntent;
    private DateWheelView dateWheel;

    private void readIntentExtras() {
        // Integer.parseInt throws NumberFormatException when the extra is missing or not numeric,
        // so this screen must be started with a numeric document_id.
        documentId = getIntent().getStringExtra("document_id");

        statusEntity.setDocument_id(Integer.parseInt(documentId));
    }

    private void initStatusList() {
        // The list's hint text doubles as the chosen status. It starts as survey_string, which
        // submitFollowInfo refuses, and is replaced on each pick.
        followTypeList.setAdapter(this, R.array.customer_change_status);
        followTypeList.setHintText(getString(R.string.survey_string));
        followTypeList.setHintTextEnable(false);
        followTypeList.setOnHLVItemClickListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_change_customer_status_activity_layout;
    }

    private void initTitleBarAndWheel() {
        titleBar.setTitle(getString(R.string.string_change_custom_status));
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View v) {
                closePage();
            }

        });
        // dateWheel is created here, so initWheelListener must run after this method or it has
        // no wheel to attach to.
        dateWheel = new DateWheelView(this);
        dateWheel.attachView();

    }

    private void initWheelListener() {
        dateWheel.setOnConfirmClickListener(this);
    }

    private void closePage() {
        finish();
    }

    public void choiseStartTime() {
        // The keyboard is hidden first so that it does not sit over the wheel.
        KeyBoardUtil.hideKeyboard(this);
        dateWheel.show();
    }

    public void inputContent() {
        KeyBoardUtil.showKeyboard(reasonInput);
    }

    public void alterCustomerStatusCallBack() {
        // Reads the response stored under key 1 in modelMap; if it is not a success, the screen
        // stays open and shows nothing.
        AlterCustomStatusEntity entity = (AlterCustomStatusEntity) modelMap
                .get(1);

        if (entity.isSuccess()) {
            // Result code 10 tells the caller the status changed; no data intent comes with it,
            // unlike in submitCallbackSuccess.
            setResult(10);
            finish();

        }
    }

    @Override
    public void onConfirm(String time, DateWheelViewEntity entity) {
        startTimeText.setText(time);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutResId());
        ButterKnife.inject(this);
        // Order matters: statusEntity before readIntentExtras, and initTitleBarAndWheel, which
        // creates the wheel, before initWheelListener.
        statusEntity = new CustomerChangeStatusEntity();
        readIntentExtras();
        initStatusList();
        initTitleBarAndWheel();
        initWheelListener();
    }

    @Override
    public void onHLVItemClick(AdapterView<?> parent, View view, int position,
                               long id) {
        Logger.d("test", "position = " + position + "");
        // Each position maps to a fixed hint string: 0 valid, 1 other rent, 2 waiting, 3 has
        // question; any other position only moves the selection and leaves the hint and the date
        // row as they were.
        followTypeList.setSelection(position);
        if (position == 0) {
            timeContent.setVisibility(View.GONE);
            followTypeList.setHintText(getString(R.string.string_vaild));
        } else if (position == 1) {
            // Only other rent needs a date, so only it shows the date container; the others hide
            // it but do not clear a date already chosen.
            timeContent.setVisibility(View.VISIBLE);
            followTypeList.setHintText(getString(R.string.string_other_rent));
        } else if (position == 2) {
            timeContent.setVisibility(View.GONE);
            followTypeList.setHintText(getString(R.string.string_waiting));
        } else if (position == 3) {
            timeContent.setVisibility(View.GONE);
            followTypeList.setHintText(getString(R.string.string_have_question));
        }

    }

    public void submitCallbackSuccess() {
        // Returns code 28 with the original document id string under "uid".
        resultIntent = new Intent();
        resultIntent.putExtra("uid", documentId);
        setResult(28, resultIntent);

        finish();
    }

    public void submitFollowInfo() {

        // First check: a reason is required, and nothing else is checked until one is typed.
        if (IsNullOrEmpty.isEmpty(reasonInput.getText().toString())) {
            TipTool.onCreateToastDialog(this,
                    getString(R.string.please_input_followP_info));

        } else {
            statusEntity.setReason(reasonInput.getText().toString());

            // Second check: the hint must have moved off the initial survey_string, which happens
            // only when a status has been picked.
            if (IsNullOrEmpty.isEmpty(followTypeList.getHintText())
                    || followTypeList.getHintText().equals(getString(R.string.survey_string))) {
                TipTool.onCreateToastDialog(this,
                        getString(R.string.please_choise_follow_way));
            } else {
                statusEntity.setStatus(followTypeList.getHintText());
                // Reset to 0 so that a date kept from an earlier other-rent attempt is not sent
                // when a different status is picked.
                statusEntity.setRent_expire_date(0);
                // Third check: only other rent needs a date, and a missing one stops the submit
                // with a tip before anything is sent. A parsed value of 1500000000000 ms is stored
                // as 1500000000.
                if (followTypeList.getHintText().equals(
                        getString(R.string.string_other_rent))) {
                    if (IsNullOrEmpty.isEmpty(startTimeText.getText()
                            .toString())) {
                        TipTool.onCreateTip(this,
                                getString(R.string.please_choise_start_time));
                        return;
                    } else {
                        // milliseconds to seconds
                        statusEntity.setRent_expire_date(DateUtil
                                .stringTimeToTimeStamp(startTimeText.getText()
                                        .toString())
                                / 1000L);
                    }
                }

                if (statusEntity != null) {
                    // The screen stays open here; it closes only through
                    // alterCustomerStatusCallBack or submitCallbackSuccess.
                    control.alterCustomerStatus(statusEntity);
                }

            }
        }
    }

}
