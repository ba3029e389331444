/*
 * Lists receive-house tasks with a filter and handles two row actions reported by the adapter, an
 * anonymous call and an apply, both of which record the chosen position and task. A PHONE_STATE
 * broadcast receiver installs a call-state listener. When the phone returns to idle and a
 * shared-preference flag is set, the fragment opens the call-end screen for the recorded task and
 * clears the flag. A one-second handler loop counts down every task's remaining time and reloads
 * the list when any timer reaches zero. Deletes are confirmed in a dialog, and the public
 * ...CallBack methods handle the results of deletes, applies and anonymous calls.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.galmerel.ui.filter.entity.FilterConditionEntity;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.RentReceiveTaskEntity;
import com.dalmevio.rentagent.entity.grab.CompetitionInfo;
import com.dalmevio.rentagent.ui.adapter.RentReceiveTaskListAdapter;
import com.dalmevio.rentagent.ui.control.FilterControl;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.dialog.CommonDialog;
import com.dalmevio.rentagent.util.TipDialog;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.widget.grab.BottomPopGrabView;
import com.orhanobut.logger.Logger;

import java.util.List;

public class RentReceiveTaskFragment
        extends
        BaseFilterFragment<FilterControl, RentReceiveTaskEntity, RentReceiveTaskListAdapter> implements
        RentReceiveTaskListAdapter.DeleteTaskListener,RentReceiveTaskListAdapter.OnCallListener{

    /**
     * Non-null only while registered; unregisterPhoneReceiver nulls it so onStart knows to
     * register again.
     */
    private PhoneReceiver phoneReceiver;
    /**
     * Created on the first PHONE_STATE broadcast and detached from TelephonyManager in onDestroy.
     */
    private PhoneStateListener phoneStateListener;
    /**
     * Created lazily on the first grab result that carries competition info, then reused.
     */
    private BottomPopGrabView grabPopView;
    /**
     * -1 means no row has been chosen yet, and callStateIdle does nothing while it stays -1.
     */
    private int selectedPosition = -1;
    /**
     * The task itself is saved, not just its position, so the call-end screen gets this entity
     * even after the adapter data is reloaded.
     */
    private RentReceiveTaskEntity selectedTask;

    /**
     * 注册电话状态广播 监听拨打电话后的动作
     */
    private void registerPhoneReceiver() {
        // The receiver is registered in onCreateView or onStart and unregistered in onStop through
        // unregisterPhoneReceiver.
        if (phoneReceiver == null)
            phoneReceiver = new PhoneReceiver();
        // PhoneReceiver reacts to this system action by attaching the call-state listener.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PHONE_STATE");
        getActivity().registerReceiver(phoneReceiver,
                intentFilter);
    }

    /**
     * 取消广播注册
     */
    private void unregisterPhoneReceiver() {
        // The null check keeps a second unregister from failing, since unregisterReceiver throws
        // for a receiver that is not registered.
        if (phoneReceiver != null) {
            getActivity().unregisterReceiver(phoneReceiver);
            phoneReceiver = null;

        }
    }



    @Override
    protected ListAdapter wrapAdapter(RentReceiveTaskListAdapter adapter) {
        // The list uses the adapter with no wrapping.
        return adapter;
    }

    @Override
    protected void loadByCondition(FilterConditionEntity conditionEntity) {
        // The second argument is fixed at 0, both here and in onScrollLast.
        control.getReceiveHouseList(conditionEntity,
                0);

    }

    /** 调用拨打匿名电话  记录拨打电话的位置 */

    @Override
    public void anonymousCallNormal(int position) {
        // The row is remembered before the call request so that callStateIdle can open the
        // call-end screen for this task when the call ends.
        selectedPosition = position;
        selectedTask = adapter.getItem(position);
        control.anonymousCallNormal("task",
                adapter.getItem(position).getId());
    }

    /** 匿名电话拨打成功  弹框 */
    public void anonymousCallNormalCallBack() {
        CommonDialog
                .showOkDialog(
                        getActivity(),
                        getString(R.string.message_dialog_suc_hid_call));
    }



    @Override
    public void apply(int position) {
        // Records the row the same way anonymousCallNormal does, so a later idle call state also
        // refers to this task.
        selectedPosition = position;
        selectedTask = adapter.getItem(position);
        control.apply(adapter.getItem(position).getId());
    }

    /**
     * 抢拍回调
     */
    public void applyCallBack(){
        // The reload is delayed by 1000 ms on a Handler bound to the calling thread's Looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadByCondition(filterCondition);
            }
        }, 1000);
        // The grab result is read from modelMap key 3, and nothing is shown when it is missing or
        // reports itself as a null object.
        CompetitionInfo competitionInfo = (CompetitionInfo) modelMap.get(3);

        if (competitionInfo != null && !competitionInfo.isNullObject()) {
            if (grabPopView == null) {
                grabPopView = new BottomPopGrabView(getActivity());
            }
            grabPopView.showGrabed(competitionInfo);
        }


    }

    @Override
    protected void configureFilter() {
        // The filter is shown, but the district list is not loaded.
        setIsShowFilter(true);
        setLoadDistrict(false);
    }

    @Override
    protected int getNoDataTextRes() {
        return R.string.loading_nodata_receive_house;
    }

    public void callStateIdle(){
        // Both checks must pass, so no call-end screen opens for a call that was not started from
        // this list.
        if (selectedPosition >= 0 && selectedTask != null) {
            NavigateManager.gotoCallEndActivity(
                    getActivity(), selectedTask
                            .getId(), selectedTask);
        }
    }

    /** 删除任务  调用删除任务接口 */

    @Override
    public void deleteTask(final String taskId) {
        // Deletion runs only after the user confirms in the warning dialog; taskId is final so the
        // listener can capture it.
        TipDialog
                .onWarningDialog(
                        getActivity(),
                        "确认删除这条收房任务吗？",
                        "提示",
                        "删除",
                        new TipDialog.SureListener() {

                            @Override
                            public void onClick(
                                    View v) {
                                control.deleteTask(taskId);
                            }
                        });
    }

    /**
     * 删除任务回调  重新加载数据  给出提示
     */
    public void deleteTaskCallBack(){
        // Shows the tip and fetches the list again with the current filter.
        TipTool.onCreateTip(getActivity(), "删除任务成功");
        loadByCondition(filterCondition);
    }

    /**
     * Period of the countdown loop in milliseconds; each tick lowers every timer by one, so one
     * unit equals one second.
     */
    final int refreshInterval = 1000;

    Handler refreshHandler = new Handler();
    Runnable refreshRunnable = new Runnable() {

        @Override
        public void run() {
            // Reposts itself before doing the work, so it keeps ticking until onDestroy, or
            // onViewCreated before a new start, removes it.
            refreshHandler.postDelayed(refreshRunnable, refreshInterval);

            if (adapter != null
                    && adapter.getData() != null
                    && adapter.getData().size() > 0) {

                List<RentReceiveTaskEntity> entities = adapter.getData();

                int size = entities.size();
                boolean ifRefreshData = false;
                for (int i = 0; i < size; i++) {
                    // For example, a timer at 3 becomes 2 and triggers a redraw, one at 1 becomes
                    // 0 and triggers a reload, and one already at 0 becomes -1 and triggers
                    // neither; several timers reaching zero in one tick each start a reload.
                    int seconds = entities.get(i).getTime_remind();
                    entities.get(i).setTime_remind(--seconds);
                    if (seconds > 0) {
                        ifRefreshData = true;
                    } else if (seconds == 0) {
                        loadByCondition(filterCondition);
                    }
                }
                // The rows are redrawn only while at least one timer is still positive.
                if (ifRefreshData)
                    adapter.notifyDataSetChanged();
            }

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The adapter reports call, apply and delete clicks back to this fragment through the two
        // listener interfaces.
        adapter = new RentReceiveTaskListAdapter(getActivity());
        adapter.setOnCallListener(this);
        adapter.setDeleteTaskListener(this);
        registerPhoneReceiver();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer touches the adapter after the fragment is destroyed.
        if (refreshHandler != null && refreshRunnable != null)
            refreshHandler.removeCallbacks(refreshRunnable);
        if (phoneStateListener != null) {
            TelephonyManager tm = (TelephonyManager) getActivity()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // LISTEN_NONE detaches the listener so call-state changes stop reaching this fragment.
            tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            phoneStateListener = null;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
    }

    @Override
    public void onRefreshStarted(View view) {
        loadByCondition(filterCondition);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground reloads the list, for example when coming back from the
        // call-end screen.
        loadByCondition(filterCondition);
    }

    @Override
    public void onScrollLast() {

        // Loads the next page with the same filter and the same fixed 0 argument as
        // loadByCondition.
        control.getReceiveHouseListMore(
                filterCondition, 0);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Skipped when onCreateView has already registered the receiver, so at most one
        // registration is active at a time.
        if (phoneReceiver == null)
            registerPhoneReceiver();
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterPhoneReceiver();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("收房任务");
        // Removing before posting keeps a single countdown loop running if the view is created
        // again.
        refreshHandler.removeCallbacks(refreshRunnable);
        refreshHandler.postDelayed(refreshRunnable, refreshInterval);
    }

    public class PhoneReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // Each PHONE_STATE broadcast registers the same PhoneStateListener again.
            if (phoneStateListener == null)
                phoneStateListener = new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state,
                                               String incomingNumber) {
                    super.onCallStateChanged(state, incomingNumber);
                    switch (state) {
                        // Only the idle state acts, and only while the shared-preference flag is
                        // set; clearing the flag after callStateIdle makes each flagged call open
                        // the call-end screen once.
                        case TelephonyManager.CALL_STATE_IDLE:

                            if (getDefaultSharePreference().receiveCall()) {
                                Logger.i("启动选择页面  " + "RentReceiveTaskFragment");
                                callStateIdle();
                                getDefaultSharePreference().receiveCall(false);
                            }
                            break;
                        case TelephonyManager.CALL_STATE_RINGING:
                            break;
                        case TelephonyManager.CALL_STATE_OFFHOOK:
                            break;
                    }
                }
            };
            tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }
}
