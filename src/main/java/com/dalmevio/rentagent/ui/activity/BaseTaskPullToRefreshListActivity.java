/*
 * Extends the pull-to-refresh list with two triggers: a one-second tick that lets subclasses
 * update time-dependent rows without a reload, and a call-state watch that calls callStateIdle
 * when the phone returns to idle. onCreate registers a receiver for phone-state broadcasts and
 * schedules the first tick; the first broadcast then installs the call-state listener. onDestroy
 * removes the receiver, stops the listener and cancels the pending tick.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.ui.control.BaseControl;

/**
 * 只在此广播的基础上 增加了每一秒钟调用一次方法，方便更新列表中 的某些时间数据而不必刷新列表
 * 比如：列表中有些数据是和系统时间相比较 less than 1 hour  统一更新 使每一个CellView节省开支
 */
public abstract class BaseTaskPullToRefreshListActivity<T extends BaseControl, E, T2 extends BaseListAdapter>
        extends BasePullToRefreshListActivity<T, E, T2> {
    /**
     * Milliseconds, used both for the first post in onCreate and for each repost.
     */
    protected final int tickInterval =1000;
    /**
     * Created while the activity is constructed, so it posts to that thread's looper, which for an
     * activity is the main thread; tickRunnable therefore runs on the UI thread.
     */
    protected Handler tickHandler =new Handler();
    private PhoneReceiver phoneReceiver;
    private PhoneStateListener phoneStateListener;

  Runnable tickRunnable =new Runnable() {
      @Override
      public void run() {
          // The next tick is posted before any work, so the loop keeps going whether or not rows
          // exist or a redraw is asked for; only removeCallbacks in onDestroy stops it.
          tickHandler.postDelayed(this,tickInterval);
          // A null or empty list skips oneSecondTick; a true return redraws all rows through
          // notifyDataSetChanged.
          if (adapter!=null&&adapter.getData()!=null&&adapter.getData().size()>0){
              if (oneSecondTick()) {
                  adapter.notifyDataSetChanged();
              }
          }
      }
  };

    /**
     * A true return makes the current tick call notifyDataSetChanged; false leaves the list as it
     * is.
     */
    public abstract boolean oneSecondTick();


    private void registerCallReceiver() {
        if (phoneReceiver == null) {
            phoneReceiver = new PhoneReceiver();
        }
        IntentFilter filter = new IntentFilter();
        // The receiver uses this broadcast only as a trigger to install the call-state listener.
        filter.addAction("android.intent.action.PHONE_STATE");
        registerReceiver(phoneReceiver, filter);
    }

    private void unregisterCallReceiver() {
        // The null check and reset keep a repeated call from unregistering the same receiver
        // twice.
        if (phoneReceiver != null) {
            unregisterReceiver(phoneReceiver);
            phoneReceiver = null;
        }

    }


    /**
     * 电话状态接收广播
     */
    public class PhoneReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the first broadcast creates and registers the listener; later ones return here,
            // so one listener serves the activity's lifetime.
            if (phoneStateListener != null) {
                return;
            }
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            phoneStateListener = new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String incomingNumber) {
                    super.onCallStateChanged(state, incomingNumber);
                    // Only CALL_STATE_IDLE is acted on; other call states fall through to the
                    // empty default.
                    switch (state) {
                        case TelephonyManager.CALL_STATE_IDLE:
                            callStateIdle();
                            break;
                        default:
                            break;
                    }
                }
            };
            tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /**
     * Called on each transition to idle that the listener reports.
     */
    public abstract void callStateIdle();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerCallReceiver();
        tickHandler.postDelayed(tickRunnable,tickInterval);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is removed first, then the listener is stopped with LISTEN_NONE and
        // cleared, and finally the pending tick is removed so tickRunnable stops reposting itself.
        unregisterCallReceiver();
        if (phoneStateListener != null) {
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            phoneStateListener = null;
        }
        if(tickHandler!=null&&tickRunnable!=null)
           tickHandler.removeCallbacks(tickRunnable);
    }
}
