/*
 * Prompt shown after a phone contact with a task. It reads the task ID and task objects from the
 * intent, labels the confirm button by the account's user type, and routes three taps to other
 * screens. Report and call-later open screens keyed by task ID. Confirm opens the appointment
 * screen for "出房" users or the viewing screen for "收房" users, using the entity extra when present
 * and otherwise converting the home task entity. When a started screen returns result code 16,
 * this prompt closes too.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.HomeTaskEntity;
import com.dalmevio.rentagent.entity.RentReceiveTaskEntity;
import com.dalmevio.rentagent.entity.RentTaskEntity;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;

import java.io.Serializable;

/**
 * 电话联系后提示框
 *
 */
public class CallEndActivity extends BaseActivity<SingleControl> implements View.OnClickListener {

    /** 确认上门接待 or 确认上门看房 */
    TextView tvConfirmTask;
    /** 稍后联系 */
    TextView tvCallLater;
    /** 布局 */
    LinearLayout llCenterView;
    /** 报告任务 */
    TextView tvReportTask;
    /** 主键 */
    private String taskId;
    /** 实体对象 */
    private Serializable entity;
    /** 首页任务实体 */
    private HomeTaskEntity taskEntity;

    /**
     * A field stays null when its extra is missing. entity is kept as Serializable and only cast
     * on confirm, to RentTaskEntity or RentReceiveTaskEntity depending on the user type.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("task_id")) {
                taskId = getIntent().getStringExtra("task_id");
            }

            if (getIntent().hasExtra("entity")) {
                entity = getIntent().getSerializableExtra("entity");
            }

            if (getIntent().hasExtra("task_entity")) {
                taskEntity = (HomeTaskEntity) getIntent().getSerializableExtra("task_entity");
            }
        }
    }

    private void initConfirmText() {
        AccountSharePreference share = getSharePrefence(AccountSharePreference.class);
        // Any user type other than "收房", including null, gets the appointment text.
        boolean isReceiveHouse = "收房".equals(share.user_type());
        tvConfirmTask.setText(isReceiveHouse ? R.string.sure_prospecting : R.string.sure_appointment);
    }

    private void underlineReportTask() {
        // ORs the underline flag into the current flags, so the paint's existing flags such as
        // anti-aliasing are kept.
        tvReportTask.getPaint().setFlags(tvReportTask.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    private void bindListeners() {
        tvConfirmTask.setOnClickListener(this);
        tvCallLater.setOnClickListener(this);
        tvReportTask.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 16 matches the code CallLaterActivity.setPendingStatusCallBack passes to setResult, so a
        // saved call-later closes this prompt as well.
        if (resultCode == 16) {
            finish();
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_report_task:
                NavigateManager.gotoReportTaskActivity(this, taskId);
                break;
            case R.id.tv_call_later:
                NavigateManager.gotoCallLaterActivity(this, taskId);
                break;
            case R.id.tv_confirm_task:
                AccountSharePreference share = getSharePrefence(AccountSharePreference.class);
                String type = share.user_type();
                // A user type matching neither "出房" nor "收房" leaves the confirm tap doing nothing.
                if ("出房".equals(type)) {
                    if (entity != null) {
                        NavigateManager.gotoSetAppointmentInfoActivity(CallEndActivity.this,
                                "SET_APPOINTMENT_TYPE", (RentTaskEntity) entity, null);
                    } else {
                        // Without an entity extra, taskEntity must have been supplied, since it is
                        // dereferenced here; the same holds in the "收房" branch below.
                        NavigateManager.gotoSetAppointmentInfoActivity(CallEndActivity.this,
                                "SET_APPOINTMENT_TYPE", taskEntity.warpRentTaskEntity(), null);
                    }
                } else if ("收房".equals(type)) {
                    if (entity != null) {
                        NavigateManager.gotoSetViewInfoActivity(CallEndActivity.this, (RentReceiveTaskEntity) entity);
                    } else {
                        NavigateManager.gotoSetViewInfoActivity(CallEndActivity.this, taskEntity.warpRentReceiveTaskEntity());
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_end);
        ButterKnife.inject(this);
        // 获取传递的参数
        readIntentExtras();
        // 实例化点击下划线
        underlineReportTask();
        // 注册监听事件
        bindListeners();
        // 根据用户类型设置确认文字
        initConfirmText();
    }

}
