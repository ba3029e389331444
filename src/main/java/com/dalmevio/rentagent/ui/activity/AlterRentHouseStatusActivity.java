/*
 * Screen for changing a rental house's status. The house id comes from the intent. The agent picks
 * one of four statuses from a horizontal list, writes a reason and, for the second status only,
 * picks a date from a wheel picker. On save, collectFormData checks the inputs and builds an
 * AlterHouseResultEntity, which goes to the control object. Two success callbacks finish the
 * screen and return the house id under "uid", one with result code 28 and one with 25.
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
import com.dalmevio.rentagent.entity.AlterHouseResultEntity;
import com.dalmevio.rentagent.entity.DateWheelViewEntity;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.DateUtil;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.widget.DateWheelView;
import com.dalmevio.rentagent.widget.HListViewLayout;
import com.orhanobut.logger.Logger;

public class AlterRentHouseStatusActivity extends BaseActivity<SingleControl> implements DateWheelView.OnConfirmClickListener, HListViewLayout.OnHLVItemClickListener {

    ChowTitleBar titleBar;
    HListViewLayout followTypeLayout;
    TextView startTimeView;
    RelativeLayout timeContentLayout;
    EditText reasonInput;
    Button saveButton;

    /**
     * This entity is the request payload; collectFormData rebuilds it on each save attempt.
     */
    private AlterHouseResultEntity houseResult;
    /**
     * The house id is kept as a string so it can be sent back in the result intent; it is also
     * parsed as an int into houseResult.
     */
    private String documentId;
    private Intent resultIntent;
    private DateWheelView dateWheelView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_change_customer_status_activity_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(getLayoutResId());
        ButterKnife.inject(this);
        // houseResult has to exist before readIntentExtras, which writes the document id into it.
        houseResult = new AlterHouseResultEntity();
        readIntentExtras();
        initStatusList();
        // This call creates dateWheelView, so it must run before initWheelListener, which
        // attaches the confirm listener to it.
        initTitleBarAndWheel();
        initWheelListener();
    }

    /**
     * A missing or non-numeric "document_id" extra makes Integer.parseInt throw
     * NumberFormatException, so onCreate fails.
     */
    private void readIntentExtras() {
        this.documentId = getIntent().getStringExtra("document_id");
        houseResult.setDocument_id(Integer.parseInt(documentId));
    }

    private void initStatusList() {
        // The list entries come from a string array, and the hint text shows the current choice;
        // onHLVItemClick overwrites that hint with the chosen status label.
        followTypeLayout.setAdapter(this, R.array.house_change_status);
        followTypeLayout.setHintText(getString(R.string.string_please_choise));
        // 是否可选择
        followTypeLayout.setHintTextEnable(false);
        followTypeLayout.setOnHLVItemClickListener(this);
    }

    private void initTitleBarAndWheel() {
        titleBar.setTitle(getString(R.string.string_change_house_type));
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View view) {
                closePage();
            }
        });
        // 时间选择器
        dateWheelView = new DateWheelView(this);
        dateWheelView.attachView();
    }

    private void initWheelListener() {
        dateWheelView.setOnConfirmClickListener(this);
    }

    private void closePage() {
        finish();
    }


    /**
     * Checks run in order: reason, then status, then the date (only when the status is the second
     * option). The first failure shows a toast and returns false. Each attempt starts from a fresh
     * houseResult that carries only the document id.
     */
    private boolean collectFormData() {
        houseResult = new AlterHouseResultEntity();
        houseResult.setDocument_id(Integer.parseInt(documentId));
        if (IsNullOrEmpty.isEmpty(reasonInput.getText().toString())) {
            TipTool.onCreateToastDialog(this, getString(R.string.string_plesae_input_change_idea));
            return false;
        }
        houseResult.setContent(reasonInput.getText().toString());
        if (IsNullOrEmpty.isEmpty(followTypeLayout.getHintText())) {
            TipTool.onCreateToastDialog(this, getString(R.string.string_please_choise_house_status));
            return false;
        }
        houseResult.setStatus(followTypeLayout.getHintText());
        // The date is required only when the hint equals the string_other_rent label, which
        // onHLVItemClick sets for position 1, the same case that shows the time row.
        if (followTypeLayout.getHintText().equals(getString(R.string.string_other_rent))) {
            if (IsNullOrEmpty.isEmpty(startTimeView.getText().toString())) {
                TipTool.onCreateTip(this, this.getString(R.string.please_choise_start_time));
                return false;
            } else {
                // The parsed timestamp is divided by 1000, so a value of 1,700,000,000,000 is
                // stored as 1,700,000,000.
                houseResult.setRent_expire_date(DateUtil.stringTimeToTimeStamp(startTimeView.getText().toString()) / 1000);
            }
        }
        return true;
    }

    /**
     * The keyboard is hidden first so it does not cover the date wheel when the wheel is shown.
     */
    public void choiseStartTime() {
        KeyBoardUtil.hideKeyboard(this);
        dateWheelView.show();
    }

    public void inputContent() {
        KeyBoardUtil.showKeyboard(reasonInput);
    }

    /**
     * Nothing is sent if any check fails; the user sees only the toast or tip from
     * collectFormData.
     */
    public void submitFollowInfo() {
        if (collectFormData() && houseResult != null)
            control.alterHouseChangeStatus(houseResult);
    }

    public void submitCallbackSuccess() {
        resultIntent = new Intent();
        resultIntent.putExtra("uid", documentId);
        this.setResult(28, resultIntent);
        this.finish();
    }

    /**
     * The formatted string from the wheel goes straight into startTimeView, and collectFormData
     * later parses that same text back into a timestamp.
     */
    @Override
    public void onConfirm(String timeString, DateWheelViewEntity dateWheelViewEntity) {
        startTimeView.setText(timeString);
    }

    @Override
    public void onHLVItemClick(AdapterView<?> parent, View view, int position, long id) {
        Logger.d("test", "position = " + position);
        // Only positions 0 to 3 change the hint and the time row; any other position leaves both
        // as they were.
        followTypeLayout.setSelection(position);
        // The time row is visible only for position 1; the other statuses hide it, so a date
        // picked earlier stays in the text but is ignored unless status 1 is chosen.
        if (position == 0) {
            timeContentLayout.setVisibility(View.GONE);
            followTypeLayout.setHintText(getString(R.string.string_vaild));
        } else if (position == 1) {
            timeContentLayout.setVisibility(View.VISIBLE);
            followTypeLayout.setHintText(getString(R.string.string_other_rent));
        } else if (position == 2) {
            timeContentLayout.setVisibility(View.GONE);
            followTypeLayout.setHintText(getString(R.string.string_waiting));
        } else if (position == 3) {
            timeContentLayout.setVisibility(View.GONE);
            followTypeLayout.setHintText(getString(R.string.string_invaild));
        }

    }

    public void alterHouseChangeStatusCallBackSuccess() {
        AlterCustomStatusEntity alterHouseStatusEntity = (AlterCustomStatusEntity) modelMap.get(1);
        Intent intent = new Intent();
        intent.putExtra("uid", documentId);
        this.setResult(25, intent);
        this.finish();
    }
}
