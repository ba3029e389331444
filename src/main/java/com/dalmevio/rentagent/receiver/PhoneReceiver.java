/*
 * Watches call state after each broadcast it receives. When a ringing call whose number contains
 * "400" later returns to idle, it opens the call-end screen for the stored task. The receiveCall
 * preference gates that launch and is cleared after it, so one true flag yields at most one
 * screen. setEntity must supply homeTask beforehand, or the idle branch does nothing.
 */
package com.dalmevio.rentagent.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.dalmevio.rentagent.entity.HomeTaskEntity;
import com.dalmevio.rentagent.shareprefrence.DefaultSharePrefrence;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.orhanobut.logger.Logger;

import de.devland.esperandro.Esperandro;

public class PhoneReceiver extends BroadcastReceiver {

    /**
     * Context given at construction. The listener uses it, not the onReceive argument, for
     * preferences and navigation.
     */
    private Context                context;
    private HomeTaskEntity         homeTask;
    //来电号码是否包含400，挂断后据此启动通话结束页面
    private boolean                isServiceCall;
    private PhoneStateListener     listener;


    public PhoneReceiver(Context mContext) {
        context = mContext;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Unregistering the previous listener first keeps repeated broadcasts from stacking
        // listeners that could each launch the screen.
        if (listener != null) {
            tm.listen(listener, PhoneStateListener.LISTEN_NONE);
        }
        tm.listen(listener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                super.onCallStateChanged(state, incomingNumber);
                switch (state) {
                    //初始状态
                    case TelephonyManager.CALL_STATE_IDLE:
                        // 挂断状态
                        if (isServiceCall) {
                            if (null != homeTask && Esperandro.getPreferences(DefaultSharePrefrence.class, PhoneReceiver.this.context).receiveCall()) {
                                Logger.i("启动选择页面  PhoneReceive");
                                NavigateManager.gotoCallEndActivity(PhoneReceiver.this.context, homeTask);
                                // Resetting the flag stops further idle events from reopening the
                                // screen until something sets receiveCall true again.
                                Esperandro.getPreferences(DefaultSharePrefrence.class, PhoneReceiver.this.context).receiveCall(false);
                            }
                        }
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        // 来电状态
                        isServiceCall = incomingNumber.contains("400");
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        // 拨号或者 发起通话
                        break;
                }
            }
        }, PhoneStateListener.LISTEN_CALL_STATE);
    }

    public void setEntity(HomeTaskEntity homeTask) {
        this.homeTask = homeTask;
    }
}
