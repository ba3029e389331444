/*
 * Screen where the user records a house survey and submits it: owner name and title, community,
 * building, unit, room, and a survey time picked on a wheel. onCreate binds the widgets, builds
 * the wheel, pre-fills the inputs from a task passed as the "entity" extra, and wires the
 * listeners. The shared surveyTimeEntity gets the time from the wheel listener and the text fields
 * at submit. validateAndSubmit hands the filled entity to control.setSurveyInfo, and
 * setSurveyInfoCallBack then closes the screen with result 16. getRecordUrlCallBack reveals the
 * record icon when a record URL is present.
 */
package com.dalmevio.rentagent.ui.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.RentReceiveTaskEntity;
import com.dalmevio.rentagent.entity.SaleHouseSurveyTimeEntity;
import com.dalmevio.rentagent.entity.TakeTimeEntity;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.widget.CAEditText;
import com.dalmevio.rentagent.widget.CAWheelView;
import com.dalmevio.rentagent.widget.HListViewLayout;

import java.io.Serializable;

public class SetViewInfoActivity extends BaseActivity<SingleControl> implements
        MediaPlayer.OnErrorListener, View.OnClickListener {

    ImageView backImage;
    TextView titleText;
    ImageView recordImage;
    CAEditText viewTimeEdit;
    HListViewLayout agentInfoLayout;
    CAEditText communityEdit;
    CAEditText buildingNoEdit;
    CAEditText unitNoEdit;
    CAEditText roomNoEdit;
    TextView commitText;
    ScrollView rootScrollView;
    /**
     * Only touched in onStop; null means there is nothing to stop.
     */
    private MediaPlayer mediaPlayer;
    private String recordUrl;
    private CAWheelView wheelView;
    /**
     * Collects the inputs for one submit. Both branches of prefillFromTask create it, so the wheel
     * listener and validateAndSubmit write to it without a null check.
     */
    private SaleHouseSurveyTimeEntity surveyTimeEntity;
    private RentReceiveTaskEntity receiveTaskEntity;
    /**
     * Id of the task from the "entity" extra; it stays null when the screen opens without one and
     * is sent as is.
     */
    private String taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // inject must run before the three helpers, since they all touch bound views.
        // initViews creates wheelView before bindListeners registers a listener
        // on it. prefillFromTask creates surveyTimeEntity, which that listener writes into.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_view_info);
        ButterKnife.inject(this);
        initViews();
        prefillFromTask();
        bindListeners();
    }

    private void prefillFromTask() {
        // When present, the extra must be a RentReceiveTaskEntity, or the cast below fails.
        Serializable taskExtra = getIntent().getSerializableExtra("entity");
        if (taskExtra != null) {
            surveyTimeEntity = new SaleHouseSurveyTimeEntity();
            receiveTaskEntity = (RentReceiveTaskEntity) taskExtra;
            taskId = receiveTaskEntity.getId();
            // Each prefill passes "" wherever IsNullOrEmpty.isEmpty reports the task value empty.
            // For example, a null customer name leaves the hint as an empty string.
            agentInfoLayout.setHintText(IsNullOrEmpty.isEmpty(receiveTaskEntity.getItem()
                    .getDetail().getCustomer_name()) ? "" : receiveTaskEntity.getItem()
                    .getDetail().getCustomer_name());
            agentInfoLayout.setSelection(IsNullOrEmpty.isEmpty(receiveTaskEntity.getItem()
                    .getDetail().getCustomer_gender()) ? "" : receiveTaskEntity.getItem()
                    .getDetail().getCustomer_gender());
            communityEdit.setText(IsNullOrEmpty.isEmpty(receiveTaskEntity.getItem()
                    .getDetail().getCommunity()) ? "" : receiveTaskEntity.getItem().getDetail()
                    .getCommunity());
            // The community field's right-side hint is hidden only on this prefilled path.
            communityEdit.setRightHintVisible(View.GONE);
            buildingNoEdit.setText(IsNullOrEmpty.isEmpty(receiveTaskEntity.getItem().getDetail()
                    .getBuilding()) ? "" : receiveTaskEntity.getItem().getDetail().getBuilding());
            unitNoEdit.setText(IsNullOrEmpty.isEmpty(receiveTaskEntity.getItem().getDetail()
                    .getUnit()) ? "" : receiveTaskEntity.getItem().getDetail().getUnit());
            roomNoEdit.setText(IsNullOrEmpty.isEmpty(receiveTaskEntity.getItem().getDetail()
                    .getRoom_code()) ? "" : receiveTaskEntity.getItem().getDetail().getRoom_code());
        } else {
            // Without a task the form starts blank but still gets an entity, since later steps
            // write into it unconditionally.
            surveyTimeEntity = new SaleHouseSurveyTimeEntity();
        }
    }

    private void initViews() {
        // wheelView must exist before bindListeners attaches its confirm listener.
        wheelView = new CAWheelView(SetViewInfoActivity.this);
        wheelView.attachView();
        titleText.setText("设置实勘信息");
        // Gender choices come from R.array.mr_and_ms. validateAndSubmit maps selection 0 to 先生 and
        // any other index to 女士, so the array order has to agree with that.
        agentInfoLayout.setAdapter(this, R.array.mr_and_ms);
    }

    private void bindListeners() {
        commitText.setOnClickListener(this);
        backImage.setOnClickListener(this);
        recordImage.setOnClickListener(this);
        rootScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyBoardUtil.hideKeyboard(SetViewInfoActivity.this);
                // Returning false lets the scroll view still handle the touch after the keyboard
                // is hidden.
                return false;
            }
        });

        viewTimeEdit.setOnHintClickListener(new CAEditText.OnHintClickListener() {
            @Override
            public void onHintClick() {
                // Tapping the time field's hint opens the wheel rather than letting the user type
                // a time.
                wheelView.show();
            }
        });
        wheelView.setOnConfirmClickListener(new CAWheelView.OnConfirmClickListener() {
            @Override
            public void onConfirm(String time, TakeTimeEntity takeTimeEntity) {
                // The chosen time text is shown in red as the hint. The entity stores the seconds
                // total, which validateAndSubmit later requires to be positive.
                viewTimeEdit.setHintTextAndColor(time, getResources().getColor(R.color.font_red));
                surveyTimeEntity.setSurvey_time(takeTimeEntity.getTotalSeconds());
            }
        });
    }

    /**
     * Checks run in order (name, building, unit, room, survey time) and stop at the first failure
     * with a toast; the community is copied but never required. Values copied before a failing
     * check stay in surveyTimeEntity and are overwritten on the next attempt. The task id is
     * attached and the entity's name-value pairs are sent only when every check passes.
     */
    private void validateAndSubmit() {
        if (TextUtils.isEmpty(agentInfoLayout.getHintText())) {
            TipTool.onCreateToastDialog(SetViewInfoActivity.this, "请输入业主姓名");
        } else {
            surveyTimeEntity.setCustomer_name(agentInfoLayout.getHintText());
            // Selection 0 gives 先生; every other selection gives 女士.
            surveyTimeEntity.setGender(agentInfoLayout.getSelection() == 0 ? "先生" : "女士");
            surveyTimeEntity.setCommunity(communityEdit.getText());
            if (TextUtils.isEmpty(buildingNoEdit.getText())) {
                TipTool.onCreateToastDialog(SetViewInfoActivity.this, "请输入座栋");
            } else {
                surveyTimeEntity.setBuilding_no(buildingNoEdit.getText());
                if (TextUtils.isEmpty(unitNoEdit.getText())) {
                    TipTool.onCreateToastDialog(SetViewInfoActivity.this, "请输入单元");
                } else {
                    surveyTimeEntity.setUnit_no(unitNoEdit.getText());
                    if (TextUtils.isEmpty(roomNoEdit.getText())) {
                        TipTool.onCreateToastDialog(SetViewInfoActivity.this, "请输入房号");
                    } else {
                        surveyTimeEntity.setRoom_no(roomNoEdit.getText());
                        // A survey time of zero or less counts as unset, so a wheel confirm must
                        // first have stored a positive total.
                        if (surveyTimeEntity.getSurvey_time() <= 0) {
                            TipTool.onCreateToastDialog(SetViewInfoActivity.this, "请设置实勘时间");
                        } else {
                            surveyTimeEntity.setTask_id(taskId);
                            control.setSurveyInfo(surveyTimeEntity.getNameValuePairs());
                        }
                    }
                }
            }
        }

    }

    // 回调方法

    public void getRecordUrlCallBack() {
        // Reads the URL stored under key 1 in modelMap. A null or empty value leaves the icon's
        // visibility as it was.
        recordUrl = (String) modelMap.get(1);
        if (!IsNullOrEmpty.isEmpty(recordUrl)) {
            recordImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        TipTool.onCreateTip(SetViewInfoActivity.this, "音频播放失败", TipTool.Status.WRONG);
        // Shows a failure tip; returning false tells MediaPlayer the error was not handled.
        return false;
    }


    @Override
    protected void onStop() {
        if (mediaPlayer != null) {
            // isPlaying and stop can throw in some player states. Any exception is ignored so that
            // super.onStop still runs.
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (Exception ex) {
            }
        }
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                validateAndSubmit();
                break;
        }
    }

    public void setSurveyInfoCallBack() {
        TipTool.onCreateToastDialog(SetViewInfoActivity.this, "设置实勘成功");
        // Result code 16 is set for the caller before the screen closes.
        setResult(16);
        finish();
    }
}
