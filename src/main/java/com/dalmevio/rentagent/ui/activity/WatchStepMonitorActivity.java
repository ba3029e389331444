/*
 * Drives a three-step sign-in screen for either a viewing task or a client visit, picked by
 * whether the starting intent has a "task_id" extra. onCreate fills the header from the intent and
 * requests the current step, and getInterviewStatusCallBack replays finished steps through
 * showStep and stores currentStatus. Each sign press goes through OnClickSign, which may show
 * confirm dialogs before advanceStep raises and sends the step. setInterviewStatusSuccessBack then
 * draws that step with the current time and closes the screen after step 3.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ComeHouseCustomerDetailEntity;
import com.dalmevio.rentagent.entity.ComeHouseCustomerOrderHouseContentEntity;
import com.dalmevio.rentagent.entity.MonitorStatusEntity;
import com.dalmevio.rentagent.entity.OpendoorResult;
import com.dalmevio.rentagent.entity.RentItemDetailEntity;
import com.dalmevio.rentagent.module.LocationManager;
import com.dalmevio.rentagent.module.OnGetLocationListener;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.DateUtil;
import com.dalmevio.rentagent.util.FormatUtil;
import com.dalmevio.rentagent.util.TipDialog;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.widget.StepView;
import com.orhanobut.logger.Logger;

import java.util.Timer;
import java.util.TimerTask;

public class WatchStepMonitorActivity extends BaseActivity<SingleControl> implements OnGetLocationListener {
    /**
     * Step reached so far: 0 nothing signed, 1 agent signed, 2 owner or client signed, 3 finished;
     * OnClickSign only acts below 3.
     */
    private int currentStatus = 0;
    /**
     * True when the intent has "task_id"; it picks the strings, which entities back the screen and
     * which status request is sent.
     */
    private boolean isWatch = false;
    private RentItemDetailEntity rentItem;
    private ComeHouseCustomerDetailEntity customerDetail;
    private ComeHouseCustomerOrderHouseContentEntity orderHouse;
    /**
     * Coordinates as text, written by onSucceed and sent with each visit status update; unset
     * until a location arrives.
     */
    private String longitude;
    private String latitude;

    TextView userInfo;
    ChowTitleBar chowTitle;
    TextView addrInfo;
    ImageView ivCall;
    ImageView ivChat;
    ImageView ivKey;
    View viewLineOne;
    View viewLineTwo;
    StepView stepAgent;
    StepView stepClient;
    StepView stepFinish;
    TextView tvAgentTime;
    TextView tvClientTime;
    TextView tvFinishTime;
    TextView tvSign;
    TextView tvTakeIn;
    TextView tvStepOne;
    TextView tvStepTwo;
    TextView tvStepThree;
    TextView tvSignIntro;

    /**
     * The value is in seconds and is multiplied by 1000 before formatting as hours and minutes;
     * for example 90 becomes 90000 ms.
     */
    private String formatTime(long time) {
        return FormatUtil.convertLongToString(time * 1000, "HH:mm");
    }

    /**
     * Draws one step only: cases 1 to 3 mark their own StepView finished and show the time but
     * leave earlier steps alone, so callers replay lower steps first. Step 0 sets the prompt for
     * the agent sign-in, and any other value changes nothing.
     */
    private void showStep(int step, String time) {
        switch (step) {
            case 0:
                tvSignIntro.setText(isWatch ? R.string.step_goto_watch_location :
                        R.string.step_goto_visit_location);
                tvSign.setText(R.string.step_sign);
                tvTakeIn.setVisibility(View.GONE);
                break;
            case 1:
                tvSignIntro.setText(isWatch ? R.string.step_goto_location_owner :
                        R.string.step_goto_location_client);
                tvSign.setText(isWatch ? R.string.step_sign_owner : R.string.step_sign_client);
                stepAgent.finish();
                tvAgentTime.setText(time);
                tvTakeIn.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvSignIntro.setText("");
                tvSign.setText(isWatch ? R.string.step_finish_watch : R.string.step_finish_visit);
                // Step 2 colors the first connector and step 3 the second, marking the line
                // leading to the finished step.
                viewLineOne.setBackgroundColor(getResources().getColor(R.color.font_dark_green));
                stepClient.finish();
                tvClientTime.setText(time);
                tvTakeIn.setVisibility(View.GONE);
                break;
            case 3:
                tvSignIntro.setText("");
                tvSign.setText(isWatch ? R.string.step_finish_watch : R.string.step_finish_visit);
                viewLineTwo.setBackgroundColor(getResources().getColor(R.color.font_dark_green));
                stepFinish.finish();
                tvFinishTime.setText(time);
                tvTakeIn.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * "0" and the empty string both mean the step has no sign-in time yet.
     */
    private boolean isRecordedTime(String str) {
        return !str.equals("0") && !TextUtils.isEmpty(str);
    }

    private void startLocation() {
        locationManager = new LocationManager(this);
        locationManager.startGetLocation();
        locationManager.setGetLocationListener(this);
    }

    /**
     * Increments before sending, so the server gets the step being entered; at 1 it sends 2. The
     * screen is redrawn later by setInterviewStatusSuccessBack, which reads the new currentStatus.
     */
    private void advanceStep() {
        currentStatus++;
        if (isWatch) {
            control.setInterviewStatus(rentItem.getHouse_id(), currentStatus);
        } else {
            control.setAppointmentStatus(latitude, longitude, currentStatus, getIntent().getStringExtra("appointment_room_id"));
        }
    }

    /**
     * Both listeners advance to step 3 and disable the sign button so it cannot send again; the
     * second also opens the follow-up or visit write-up screen and closes this one.
     */
    private void showFinishDialog() {
        TipDialog.onWarningDialog(this, getString(isWatch ? R.string.step_finish_watch_next :
                R.string.step_finish_visit_next), getString(R.string.point),
                getString(isWatch ? R.string.tv_write_follow : R.string.tv_write_see),
                getString(R.string.write_follow_later), R.color.font_black_2,
                new TipDialog.SureListener() {
                    @Override
                    public void onClick(View view) {
                        advanceStep();
                        tvSign.setEnabled(false);
                    }
                }, new TipDialog.SureListener() {
                    @Override
                    public void onClick(View view) {
                        advanceStep();
                        tvSign.setEnabled(false);
                        String taskId = getIntent().getStringExtra("task_id");
                        if (isWatch) {
                            NavigateManager.gotoAddFollowUpActivity(WatchStepMonitorActivity.this, taskId);
                        } else {
                            NavigateManager.gotoWriteViewActivity(WatchStepMonitorActivity.this, getIntent().getStringExtra("customer_id"), orderHouse, null);
                        }
                        finish();
                    }
                }
        );
    }

    /**
     * Handles the sign button by step: 0 advances at once, 1 asks for confirmation first, 2 asks
     * for confirmation and then shows the finish dialog, and 3 or more does nothing.
     */
    public void OnClickSign() {
        if (currentStatus < 3) {
            if (currentStatus == 1) {
                TipDialog.onWarningDialog(this, getString(isWatch ? R.string.step_owner_sign_tip :
                        R.string.step_client_sign_tip), getString(R.string.point), getString(R.string.confirm),
                        new TipDialog.SureListener() {
                            @Override
                            public void onClick(View view) {
                                advanceStep();
                            }
                        });
            } else if (currentStatus == 2) {
                TipDialog.onWarningDialog(this, getString(isWatch ? R.string.step_finish_tip_watch :
                        R.string.step_finish_tip_visit), getString(R.string.point), getString(isWatch ?
                        R.string.step_finish_watch : R.string.step_finish_visit), new TipDialog.SureListener() {
                    @Override
                    public void onClick(View view) {
                        showFinishDialog();
                    }
                });
            } else {
                advanceStep();
            }
            // Logged as soon as the press is handled, before any dialog answer, so at steps 1 and
            // 2 it shows the value before advancing.
            Logger.i("now  mCurrentStatus   ------>  " + currentStatus);
        }
    }

    public void onClickCall() {
        // Uses rentItem's house id in both modes; in visit mode rentItem is built from the order
        // entity in onCreate.
        control.anonymousCallNormal("customer_rent", rentItem.getHouse_id());
    }

    public void onClickChat() {
        if (isWatch) {
            NavigateManager.Chat.gotoChat(this, rentItem.warpUserEntity());
        } else {
            NavigateManager.Chat.gotoChat(this, customerDetail.getUserEntity());
        }
    }

    public void onClickOpenDor() {
        control.zhimaOpenDoor(rentItem.getHouse_id());
    }

    /**
     * Watch mode passes the task id and house entity, visit mode the order's uid and the
     * appointment room id, so the two calls reach different overloads.
     */
    public void onClickTakeIn() {
        if (isWatch) {
            NavigateManager.goToFakeRecordActivity(WatchStepMonitorActivity.this,
                    getIntent().getStringExtra("task_id"), rentItem);
        } else {
            NavigateManager.goToFakeRecordActivity(WatchStepMonitorActivity.this,
                    orderHouse.getUid(), getIntent().getStringExtra("appointment_room_id"));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_step_monitor);
        ButterKnife.inject(this);
        AccountSharePreference accountSharePreference = getSharePrefence(AccountSharePreference.class);
        accountSharePreference.user_type();
        // The mode must be set before any text, since every following string choice reads it.
        isWatch = getIntent().hasExtra("task_id");
        tvTakeIn.setText(isWatch ? R.string.step_fake_by_agent : R.string.step_fake_by_client);
        chowTitle.setTitle(getString(isWatch ? R.string.step_title_watch : R.string.step_title_visit));
        chowTitle.setParentActivity(this);
        tvStepOne.setText(R.string.step_sign_agent);
        tvStepTwo.setText(isWatch ? R.string.step_sign_owner : R.string.step_sign_client);
        tvStepThree.setText(isWatch ? R.string.step_finish_watch : R.string.step_finish_visit);
        if (isWatch) {
            // The "house" extra holds a different type in each mode, so the cast must match the
            // mode set from "task_id".
            rentItem = (RentItemDetailEntity) getIntent().getSerializableExtra("house");
            userInfo.setText(rentItem.formatMonitorTitleInfo());
            addrInfo.setText(rentItem.formatMonitorDescInfo());
            control.getInterviewStatus(rentItem.getHouse_id());
        } else {
            // Location is started only in visit mode, since only the appointment request sends
            // coordinates.
            startLocation();
            orderHouse = (ComeHouseCustomerOrderHouseContentEntity) getIntent().getSerializableExtra("house");
            rentItem = orderHouse.warpHouse();
            customerDetail = (ComeHouseCustomerDetailEntity) getIntent().getSerializableExtra("comeHouseCustomerDetailEntity");
            String time = DateUtil.getAppointmentTime(Long.parseLong(getIntent().getStringExtra
                    ("visit_time")));
            userInfo.setText(customerDetail.makeName() + time + "约看");
            addrInfo.setText(orderHouse.getTitle());
            control.getAppointmentStatus(getIntent().getStringExtra("appointment_room_id"));
        }
    }

    // Shows the step reported by the server and continues from it
    public void getInterviewStatusCallBack() {
        // Reads the status the control stored under "listStatus" and first draws earlier steps
        // whose times are recorded. For example process 3 with agent time "0" skips step 1, draws
        // step 2 if the client time is set, then step 3.
        MonitorStatusEntity status = (MonitorStatusEntity) modelMap.get("listStatus");
        String time = "";
        switch (status.getProcess()) {
            case 1:
                time = status.getAgent_signin_time();
                break;
            case 2:
                if (isRecordedTime(status.getAgent_signin_time())) {
                    showStep(1, formatTime(Long.parseLong(status.getAgent_signin_time())));
                }
                time = status.getCustomer_signin_time();
                break;
            case 3:
                if (isRecordedTime(status.getAgent_signin_time())) {
                    showStep(1, formatTime(Long.parseLong(status.getAgent_signin_time())));
                }
                if (isRecordedTime(status.getCustomer_signin_time())) {
                    showStep(2, formatTime(Long.parseLong(status.getCustomer_signin_time())));
                }
                time = status.getAppointment_over_time();
                break;
        }
        // Only a recorded time is formatted; "0" or empty passes through, and process 0 leaves
        // time empty, so step 0 gets an empty string.
        String realTime = time.equals("0") || TextUtils.isEmpty(time) ? time : formatTime
                (Long.parseLong(time));
        showStep(status.getProcess(), realTime);
        currentStatus = status.getProcess();
    }

    //    签到下一步回调
    public void setInterviewStatusSuccessBack() {
        // Uses the device clock in seconds, since the request has just succeeded; the step drawn
        // is the one advanceStep set.
        showStep(currentStatus, formatTime(System.currentTimeMillis() / 1000));
        // The timer only closes the screen half a second after the last step; for earlier steps it
        // is cancelled at once without running.
        final Timer timer = new Timer("back");
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                if (currentStatus == 3) {
                    finish();
                }
            }
        };
        if (currentStatus == 3) {
            timer.schedule(task, 500);
        } else {
            timer.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the child screen's result code on and closes, so returning from any screen
        // started here ends this one.
        setResult(resultCode);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back reports result code 100 to the caller before closing.
        setResult(100);
        finish();
    }

    @Override
    public void onSucceed(BDLocation location) {
        // A null location leaves the previous coordinates in place.
        if (location != null) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            this.longitude = longitude + "";
            this.latitude = latitude + "";
        }
    }

    //遥控开门回调
    public void zhimaOpenDoorCallBack() {
        // Comparing from the constant makes a null result string count as failure instead of
        // throwing.
        if ("opendoorsuccess".equals(((OpendoorResult) modelMap.get("result")).getOpendoor_result())) {
            TipTool.onCreateTip(this, getString(R.string.opendoor_suc));
        } else {
            TipDialog.onOKDialog(this, getString(R.string.opendoor_fail_message),
                    getString(R.string.opendoor_fail));
        }
    }

    /**
     * Location failure and preparation are ignored; the coordinates stay as they were.
     */
    @Override
    public void onFailed() {

    }

    @Override
    public void onPrepare() {

    }
}
