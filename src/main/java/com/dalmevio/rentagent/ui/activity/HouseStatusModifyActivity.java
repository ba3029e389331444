/*
 * Screen for changing a house's status. onCreate loads the status labels from a string array,
 * reads uid and the current status from the Intent, builds the date wheel and preselects the grid
 * cell whose label equals that status. Picking a status shows the date row only for 他租. onSave
 * reads the reason and, if the row is visible, the chosen date, then asks the control to submit.
 * getAppointmentRecordsCallBackSuccess returns uid with result code 25 and finishes.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.DateWheelViewEntity;
import com.dalmevio.rentagent.ui.adapter.HouseStatusAdapter;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.DateUtil;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.widget.DateWheelView;

import java.util.Arrays;

/**
 * 修改状态
 */

public class HouseStatusModifyActivity extends BaseGathingHouseActivity<SingleControl> implements DateWheelView.OnConfirmClickListener {
    private String uid = "";
    private String status = "";
    private String reason = "";
    /**
     * Stays null until a save happens while the date row is visible. It then keeps that value even
     * after another status hides the row, and is sent as it stands.
     */
    private String dateLong;
    private Intent resultIntent;
    protected DateWheelView dateWheelView;
    private int selectedIndex = 0;


    private void initDateWheelView() {

        dateWheelView = new DateWheelView(this);
        dateWheelView.attachView();
        dateWheelView.setOnConfirmClickListener(this);
    }

    private void readIntentExtras() {
        uid = getIntent().getStringExtra("uid");
        status = getIntent().getStringExtra("status");
    }

    @Override
    void onStatusSelected(int position) {
        status = statusAdapter.getItem(position);
        if ("他租".equals(status)) {
            llTimeContent.setVisibility(View.VISIBLE);
        } else {
            llTimeContent.setVisibility(View.GONE);
        }
    }

    @Override
    void onSave(View view) {
        reason = etReason.getText().toString();
        if (llTimeContent.getVisibility() == View.VISIBLE) {
            // The tvTime text, written by onConfirm, is parsed with the Chinese short date
            // pattern; appending "" turns the long result into a String.
            dateLong = DateUtil.convertDateStringToDateLong(
                    tvTime.getText().toString(), DateUtil.chineseShortDatePattern)
                    + "";
        }
        // An empty reason stops the save with a toast, so the control is called only when a reason
        // was typed.
        if (IsNullOrEmpty.isEmpty(reason)) {
            TipTool.onCreateToastDialog(this, "请输入状态变更理由！");
        } else {
            control.developHouseChangeStatus(uid, status, reason, dateLong);
        }
    }


    @Override
    void initTitle() {
        title = getString(R.string.house_status_chow_title);
    }

    @Override
    void initGridColumns() {
        gridView.setNumColumns(4);
    }

    protected void initStatusAdapter() {
        statusAdapter = new HouseStatusAdapter(this, statusTexts, selectedIndex);
        statusAdapter.setOnSelectedItemListener(this);
        gridView.setAdapter(statusAdapter);
    }


    public void getAppointmentRecordsCallBackSuccess() {
        resultIntent = new Intent();
        resultIntent.putExtra("uid", uid);
        // The caller gets result code 25 with the same uid it passed in.
        setResult(25, resultIntent);
        this.finish();
    }

    public void show() {
        KeyBoardUtil.hideKeyboard(this);
        dateWheelView.show();
    }
    @Override
    public void onConfirm(String date, DateWheelViewEntity entity) {
        tvTime.setText(date);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusTexts = Arrays.asList(getResources().getStringArray(R.array.develop_house_status));
        readIntentExtras();
        initDateWheelView();
        // indexOf needs statusTexts loaded and status read first. It gives -1 when the incoming
        // status is not in the array, and that value reaches the adapter unchanged, so this must
        // run before initStatusAdapter.
        selectedIndex = statusTexts.indexOf(status);
        initStatusAdapter();

    }


}
