/*
 * Lists viewing tasks in a pull-to-refresh list and loads more pages when the list scrolls to its
 * end. Each item offers an anonymous call and an apply (grab) action, with results returned
 * through callbacks. The position and task of the last action sit in static fields so that
 * callStateIdle can open the call-end screen. A once-per-second tick counts down each task's
 * remaining time. The list is reloaded on resume, on pull, one second after a grab, and when a
 * countdown reaches zero.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.RentTaskEntity;
import com.dalmevio.rentagent.entity.grab.CompetitionInfo;
import com.dalmevio.rentagent.ui.adapter.RentTaskEntityAdapter;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.PageControl;
import com.dalmevio.rentagent.ui.dialog.CommonDialog;
import com.dalmevio.rentagent.util.TipDialog;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.widget.grab.BottomPopGrabView;

import java.util.List;

public class RentTaskListActivity extends BaseTaskPullToRefreshListActivity<PageControl, RentTaskEntity, RentTaskEntityAdapter> {
    /**
     * Static, so these are shared by every instance of this activity and outlive its recreation;
     * each call or apply overwrites them.
     */
    private static int currentPosition = 0;
    private static RentTaskEntity currentTask;
    private BottomPopGrabView grabPopView;

    private void initTitleBar() {

        setTitleText("带看任务");
    }

    private void showGrabSuccessToast() {
        TipTool.onCreateToastDialog(this, "抢单成功");
    }

    @Override
    protected ListAdapter createListAdapter(RentTaskEntityAdapter adapter) {
        return adapter;
    }

    public void anonymousCallNormal(int position) {
        // The task is stored before the request so callStateIdle can find it after the call ends.
        currentPosition = position;
        currentTask = adapter.getItem(position);
        control.anonymousCallNormal("task", adapter.getItem(position).getId());
    }

    @Override
    public void anonymousCallNormalCallBack() {
        CommonDialog.showOkDialog(this, getString(R.string.message_dialog_suc_hid_call));
    }

    public void apply(int position) {
        currentPosition = position;
        currentTask = adapter.getItem(position);
        control.apply(adapter.getItem(position).getId());
    }

    @Override
    public void applyCallBack() {
        // The control stores the grab result under key 3. A present, non-null-object result shows
        // the pop-up, which is created on first use and reused afterwards; otherwise a success
        // toast is shown.
        CompetitionInfo competitionInfo = (CompetitionInfo) modelMap.get(3);
        if (competitionInfo != null) {
            if (!competitionInfo.isNullObject()) {
                if (grabPopView == null) {
                    grabPopView = new BottomPopGrabView(this);
                }
                grabPopView.showGrabed(competitionInfo);
            } else {
                showGrabSuccessToast();
            }
        } else {
            showGrabSuccessToast();
        }
        // The list is refreshed one second later through tickHandler, whatever the outcome shown.
        tickHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestAppointmentList();
            }
        }, 1000);
    }

    @Override
    public void beforeSetAdapter() {
        super.beforeSetAdapter();
    }

    @Override
    public void callStateIdle() {
        // Uses the task stored by the last anonymousCallNormal or apply.
        RentTaskEntity task = currentTask != null ? currentTask : adapter.getItem(currentPosition);
        NavigateManager.gotoCallEndActivity(this, task.getId(), task);
    }

    @Override
    protected int getNoDataTextRes() {
        return R.string.empty_rent_task_data;
    }

    @Override
    protected void onScrollLast() {
        control.getAppointmentListMore();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 16:
                if (data != null) {
                    // When data is present, its "type" extra must be too, since equals is called
                    // on it directly.
                    if (data.getStringExtra("type").equals("SET_APPOINTMENT_TYPE")) {
                        TipDialog.onOKDialog(this, getString(R.string.set_look_house_time_ok), getString(R.string.set_look_house_time_ok_title),
                                getString(R.string.ok_button_info), false);
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The adapter is assigned before super.onCreate, so it already exists during the base
        // class's setup.
        adapter = new RentTaskEntityAdapter(this);
        super.onCreate(savedInstanceState);
        initTitleBar();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    @Override
    public void onRefreshStarted(View view) {
        requestAppointmentList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestAppointmentList();
    }

    /**
     * Each tick decrements every task's remaining time. For example, 2 becomes 1 and keeps the
     * tick going, 1 becomes 0 and triggers a reload, and 0 becomes -1 and does neither. Returns
     * true while any task still has time left; several tasks hitting zero in one tick each request
     * a reload.
     */
    @Override
    public boolean oneSecondTick() {
        boolean state = false;
        List<RentTaskEntity> data = adapter.getData();
        int size = data.size();
        int time = 0;
        for (int i = 0; i < size; i++) {
            time = data.get(i).getTime_remind();
            data.get(i).setTime_remind(--time);
            if (time > 0) {
                state = true;
            } else if (time == 0) {
                requestAppointmentList();
            }
        }
        return state;
    }

    public void requestAppointmentList() {
        control.getAppointmentList();
    }

}
