/*
 * Lets the user pick a later time to contact a task's party and submits it through the control.
 * onCreate reads the task ID, builds a wheel picker seeded with the current time, hides the title
 * views and binds clicks. Confirming in the picker updates both the shown text and selectedTime.
 * The confirm button sends the task ID and chosen time in seconds to setPendingStatus, and the
 * callback shows a tip, sets result 16 and closes.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.TakeTimeEntity;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.DateUtil;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.widget.CAWheelView;

/**
 * 通话之后过段时间再联系
 *
 */
public class CallLaterActivity extends BaseActivity<SingleControl> implements View.OnClickListener {

    /** 返回 */
    ImageView ivBack;
    /** 标题 */
    TextView tvTitle;
    /** 记录 */
    ImageView ivRecord;
    /** 时间 */
    TextView tvTime;
    /** 时间选择 */
    ImageView ivCalendar;
    /** 确认 */
    TextView tvConfirm;
    /** 布局 */
    LinearLayout llCenterView;
    RelativeLayout rlCalendar;
    /** 任务主键 */
    private String taskId;
    /** 时间选择器 */
    private CAWheelView wheelView;
    /**
     * Set in initWheelView and replaced on each picker confirmation; the confirm button reads its
     * total seconds.
     */
    private TakeTimeEntity selectedTime;

    /**
     * The picker starts at the current time, so confirming without opening it submits "now". This
     * must run before bindListeners, which sets a listener on wheelView.
     */
    private void initWheelView() {
        wheelView = new CAWheelView(this);
        wheelView.attachView();
        selectedTime = wheelView.dealWithTotalSeconds(DateUtil.getCurrentSeconds());
        tvTime.setText(wheelView.getTimeText());
    }

    private void hideTitleViews() {
        tvTitle.setVisibility(View.GONE);
        ivRecord.setVisibility(View.GONE);
    }

    private void bindListeners() {
        ivBack.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        rlCalendar.setOnClickListener(this);

        wheelView.setOnConfirmClickListener(new CAWheelView.OnConfirmClickListener() {

            @Override
            public void onConfirm(String timeString, TakeTimeEntity entity) {
                tvTime.setText(timeString);
                selectedTime = entity;
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_calendar:
                wheelView.show();
                break;
            case R.id.tv_confirm:
                // The total seconds are sent as their decimal string form, together with the task
                // ID read from the intent.
                control.setPendingStatus(taskId, "" + selectedTime.getTotalSeconds());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_later);
        ButterKnife.inject(this);
        // 获取task主键
        taskId = getIntent().getStringExtra("task_id");
        // 初始化时间选择器
        initWheelView();
        // 设置标题隐藏
        hideTitleViews();
        // 事件监听
        bindListeners();
    }

    /**
     * Result code 16 makes CallEndActivity close itself in onActivityResult once this screen
     * finishes.
     */
    public void setPendingStatusCallBack() {
        TipTool.onCreateTip(this, "设置成功");
        setResult(16);
        finish();
    }
}
