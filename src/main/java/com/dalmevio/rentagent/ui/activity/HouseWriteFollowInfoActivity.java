/*
 * Screen for entering detailed follow-up info. onCreate reads uid into a new
 * WriteFollowInfoEntity, fills a horizontal list of follow methods, and builds the title bar and a
 * time wheel. Both time labels share one wheel, and pickingStart decides which label and which
 * seconds field a confirm fills. List position 0 shows the time row, while 1 and 2 hide it.
 * submitFollowInfo runs validateAndFill, then hands the entity to the control, and
 * submitCallbackSuccess returns uid with code 28.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.DateWheelViewEntity;
import com.dalmevio.rentagent.entity.TakeTimeEntity;
import com.dalmevio.rentagent.entity.survey.WriteFollowInfoEntity;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.widget.CAWheelView;
import com.dalmevio.rentagent.widget.DateWheelView;
import com.dalmevio.rentagent.widget.HListViewLayout;
import com.orhanobut.logger.Logger;

/**
 * 填写跟进信息
 */
public class HouseWriteFollowInfoActivity extends BaseActivity<SingleControl> implements DateWheelView.OnConfirmClickListener
    ,HListViewLayout.OnHLVItemClickListener{

    /**
     * These views are assigned by the generated injector during onCreate and set to null by its
     * reset; package-private access lets that class write them.
     */
    ChowTitleBar titleBar;
    HListViewLayout followTypeList;
    TextView startTimeView;
    TextView endTimeView;
    LinearLayout timeContentLayout;
    EditText reasonEdit;
    Button saveButton;

    private String uid;
    private String followWay;
    /**
     * Created in onCreate just before readIntentExtras, which writes the document id into it, and
     * then filled field by field by validateAndFill.
     */
    private WriteFollowInfoEntity followInfo;
    private Intent resultIntent;
    private CAWheelView timeWheel;

    /** Each confirmed pick's own total seconds: the wheel hands back one entity that it keeps changing. */
    private Long startTime = null;
    private Long endTime = null;

    /**
     * Set by choiseStartTime or choiseEndTime just before the wheel shows, and read by both
     * confirm callbacks to pick the target label.
     */
    private Boolean pickingStart = true; //是否在选择开始时间

    private void readIntentExtras() {
        Intent intent = this.getIntent();
        uid = intent.getStringExtra("uid");
        // Integer.parseInt throws NumberFormatException for a null or non-numeric uid, so onCreate
        // fails when the extra is missing.
        followInfo.setDocument_id(Integer.parseInt(uid));
        followWay = intent.getStringExtra("followWay");
    }

    private void initFollowTypeList() {
        followTypeList.setAdapter(this, R.array.new_develop_hosue_follow_way);
        // The hint text doubles as the chosen follow way that validateAndFill reads; it starts as
        // survey_string, the same text that position 0 sets.
        followTypeList.setHintText(getString(R.string.survey_string));
        followTypeList.setOnHLVItemClickListener(this);

    }


    private void initTitleBarAndWheel() {
        titleBar.setTitle(getString(R.string.write_follow_string));
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View v) {
                closePage();
            }
        });

        // Only this one wheel instance exists, so the start and end pickers differ only by
        // pickingStart.
        timeWheel = new CAWheelView(this);
        timeWheel.setIsSpecific(true);
        timeWheel.attachView();

    }

    private void initWheelListener() {
        timeWheel.setOnConfirmClickListener(new CAWheelView.OnConfirmClickListener() {
            @Override
            public void onConfirm(String date, TakeTimeEntity entity) {
                // Only this wheel path fills startTime and endTime, which validateAndFill sends.
                if(pickingStart){
                    startTime = entity.getTotalSeconds();
                    // The label is the month, day, am/pm and hour titles joined with no
                    // separators.
                    startTimeView.setText(entity.getMonthTitle() + entity.getDayTitle() + entity.getAmpmTitle() + entity.getHourTitle());
                } else {
                    endTime = entity.getTotalSeconds();
                    endTimeView.setText(entity.getMonthTitle() + entity.getDayTitle() + entity.getAmpmTitle() + entity.getHourTitle());

                }
            }
        });

    }

    private void closePage() {
        // finish without setResult, so the caller receives the default cancelled result.
        finish();
    }

    /**
     * 校验输入并填充跟进信息，校验失败返回 false
     */
    private boolean validateAndFill(){
        // Each check writes its field into followInfo before the next check runs, so a later
        // failure leaves earlier fields set; they are overwritten on the next attempt.
        if(IsNullOrEmpty.isEmpty(reasonEdit.getText().toString())){
            TipTool.onCreateToastDialog(this, getString(R.string.please_input_followP_info));
            return false;
        } else {
            followInfo.setContent(reasonEdit.getText().toString());
        }

        if(IsNullOrEmpty.isEmpty(followTypeList.getHintText())){
            TipTool.onCreateToastDialog(this, getString(R.string.please_choise_follow_way));
            return false;
        } else {
            followInfo.setFollow_way(followTypeList.getHintText());
            // Start and end times are required only when the hint equals string_survey; any other
            // way skips both checks.
            if(followTypeList.getHintText().equals(getString(R.string.string_survey))) {

                if(IsNullOrEmpty.isEmpty(startTimeView.getText().toString())){
                    TipTool.onCreateTip(this, getString(R.string.please_choise_start_time));
                    return false;
                } else {
                    // If the label has text but startTime is still null, the entity keeps its
                    // previous start date and validation still passes.
                    if(startTime != null) {
                        followInfo.setFollow_start_date(startTime + "");
                    }
                }

                if(IsNullOrEmpty.isEmpty(endTimeView.getText().toString())){
                    TipTool.onCreateTip(this, getString(R.string.please_choise_end_time));
                    return false;
                } else {
                    if(endTime != null) {
                        followInfo.setFollow_end_date(endTime + "");
                    }
                }

            }

        }

        // Reached only after content, follow way and, for a survey, both time labels were
        // non-empty.
        return true;
    }



    @Override protected int getLayoutResId() {
        return R.layout.activity_house_write_follow_info_layout;
    }

    /**
     * 选择开始时间
     */
    public void choiseStartTime() {
        KeyBoardUtil.hideKeyboard(this);
        pickingStart = true;
        timeWheel.show();
    }

    /**
     * 选择结束时间
     */
    public void choiseEndTime() {
        KeyBoardUtil.hideKeyboard(this);
        pickingStart = false;
        timeWheel.show();;
    }

    public void inputContent() {
        KeyBoardUtil.showKeyboard(reasonEdit);
    }

    /**
     * This DateWheelView callback writes only a label and leaves startTime and endTime untouched,
     * so validateAndFill sends no date for a pick made here.
     */
    @Override
    public void onConfirm(String date, DateWheelViewEntity entity) {
        if(pickingStart){
            startTimeView.setText(date);
        } else {
            endTimeView.setText(date);
        }

    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, which looks the bound views up in it.
        setContentView(getLayoutResId());
        ButterKnife.inject(this);
        // followInfo must exist before readIntentExtras stores the document id in it.
        followInfo = new WriteFollowInfoEntity();
        readIntentExtras();
        initFollowTypeList();
        // initTitleBarAndWheel creates timeWheel, so it must run before initWheelListener
        // attaches the listener.
        initTitleBarAndWheel();
        initWheelListener();

    }


    @Override
    public void onHLVItemClick(AdapterView<?> parent, View view, int position, long id) {
        Logger.d("test", "position = " + position);
        followTypeList.setSelection(position);
        // Positions other than 0, 1 and 2 only move the selection and leave the hint and time row
        // as they were.
        if(position == 0) {
            timeContentLayout.setVisibility(View.VISIBLE);
            followTypeList.setHintText(getString(R.string.survey_string));
        } else if( position == 1) {
            timeContentLayout.setVisibility(View.GONE);
            followTypeList.setHintText(getString(R.string.tel_string));
        } else if( position == 2) {
            timeContentLayout.setVisibility(View.GONE);
            followTypeList.setHintText(getString(R.string.face_to_face_talk));
        }

    }

    /**
     * 提交跟进信息成功
     */
    public void submitCallbackSuccess() {
        resultIntent = new Intent();
        resultIntent.putExtra("uid", uid);
        // Uses the same result code 28 as HouseWriteFollowActivity, with the uid extra.
        setResult(28, resultIntent);
        this.finish();
    }

    /**
     * 提交跟进信息
     */
    public void submitFollowInfo() {
        // Short-circuit order means the control is called only after validateAndFill has returned
        // true and filled the entity.
        if(validateAndFill() && followInfo != null) {
            control.developHouseWriteFollowInfo(followInfo);
        }
    }
}
