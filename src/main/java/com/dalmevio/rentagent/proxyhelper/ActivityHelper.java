/*
 * Activity-side helper that wires a BaseActivity host to an ActivityHandler and adds forced-logout
 * handling on top of the shared control and refresh logic. While the activity is resumed it
 * listens for four event types. Three of them stop location updates, clear the stored token, try
 * to stop a background connection, broadcast a kill intent and restart at a fresh LoginActivity
 * task. A paused flag records whether the activity is between onPause and onResume.
 */
package com.dalmevio.rentagent.proxyhelper;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import com.dalmevio.rentagent.api.UrlManager;
import com.dalmevio.rentagent.event.message.EventCenter;
import com.dalmevio.rentagent.event.message.EventMessage;
import com.dalmevio.rentagent.event.message.MessageType;
import com.dalmevio.rentagent.module.AppLocationHelper;
import com.dalmevio.rentagent.proxy.handler.ActivityHandler;
import com.dalmevio.rentagent.ui.activity.BaseActivity;
import com.dalmevio.rentagent.ui.activity.LoginActivity;
import com.dalmevio.rentagent.ui.control.BaseControl;
import com.dalmevio.rentagent.util.ServiceUtil;

public class ActivityHelper<T extends BaseControl, R extends BaseActivity> extends BaseAsyncHelper<T, R> {

    /**
     * The ActivityHandler makes messages for this host drop once the activity finishes.
     */
    public ActivityHelper(R host) {
        super(host, new ActivityHandler(host));
    }

    /**
     * True from onPause until the next onResume; read through isPause.
     */
    private boolean paused;

    public boolean isPause() {
        return paused;
    }

    @Override
    public void notifyed(EventMessage message) {
        // These three types trigger the forced logout; every message still goes to super.notifyed
        // afterwards for refresh handling.
        switch (message.type) {
            case FORLOGINOUT:
            case ADDFOLLOWFORCE:
            case TOKENEXPRICE:
                // The event may arrive on any thread, and the work below starts services and an
                // activity, so it is posted to the UI thread.
                this.host.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new AppLocationHelper((Context) host).stopGetLocation();
                        UrlManager.cleanUpToken();
                        Intent service = new Intent("com.dalmevio.chow.action.DISCONNECT");
                        // The disconnect service is started only when this conversion yields a
                        // non-null explicit intent.
                        service = ServiceUtil.createExplicitFromImplicitIntent((Context) host, service);
                        if (service != null)
                            host.startService(service);

                        Intent serviceRegistration = new Intent("kill");
                        serviceRegistration.setType("text/plain");
                        // The broadcast uses action "kill" with MIME type text/plain, so a
                        // receiver's filter must match both.
                        host.sendBroadcast(serviceRegistration);
                        final Intent intent = new Intent((Context) host, LoginActivity.class);
                        // LoginActivity can read the boolean extra tokenexprice, set to true, to
                        // tell this launch apart from a normal one.
                        intent.putExtra("tokenexprice", true);
                        // 清空当前任务栈后打开登录页
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        host.startActivity(intent);
                    }
                });
                break;
        }
        super.notifyed(message);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Not an override, so the activity must delegate to it; Up/home finishes the activity, and
     * false for other items lets the caller fall back to its own handling.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                host.finish();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onPause() {
        // Set before super.onPause so the flag is already true when control.onPause runs.
        paused = true;
        super.onPause();
        // Because listeners are removed on pause, only a resumed activity reacts to these events.
        EventCenter.getInstance().unregiestListener(this, MessageType.FORLOGINOUT);
        EventCenter.getInstance().unregiestListener(this, MessageType.ADDFOLLOWFORCE);
        EventCenter.getInstance().unregiestListener(this, MessageType.TOKENEXPRICE);
        EventCenter.getInstance().unregiestListener(this, MessageType.APPUPDATEFROCE);
    }

    @Override
    public void onResume() {
        paused = false;
        // super.onResume binds the control if needed and replays queued refreshes before the
        // listeners are registered.
        super.onResume();
        EventCenter.getInstance().regiestListener(this, MessageType.FORLOGINOUT);
        EventCenter.getInstance().regiestListener(this, MessageType.ADDFOLLOWFORCE);
        EventCenter.getInstance().regiestListener(this, MessageType.TOKENEXPRICE);
        EventCenter.getInstance().regiestListener(this, MessageType.APPUPDATEFROCE);
    }
}
