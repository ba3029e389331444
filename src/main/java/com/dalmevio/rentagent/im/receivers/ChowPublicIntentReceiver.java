package com.dalmevio.rentagent.im.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import com.dalmevio.rentagent.im.service.IMMainService;
import com.dalmevio.rentagent.im.service.IMXmppManager;
import com.dalmevio.rentagent.im.utils.IMTools;

/**
 * The broadcasts IMMainService follows while it runs, registered at run time by initReceiver and
 * dropped by onServiceStop: the service's 15-minute LOGIN_ALARM, which logs in again a session
 * that is waiting to reconnect (status 5), and the system's connectivity changes, handled by
 * ChowNetworkConnectivityReceiver. A session closed on purpose (status 1) stays closed.
 */
public class ChowPublicIntentReceiver extends BroadcastReceiver {

    private static Context serviceContext;
    private static ChowPublicIntentReceiver alarmReceiver;
    private static ChowNetworkConnectivityReceiver networkReceiver;

    private static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Android 13 and later want an explicit flag; both broadcasts come from this app or the system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public static synchronized void initReceiver(IMMainService service) {
        onServiceStop();
        serviceContext = service;
        alarmReceiver = new ChowPublicIntentReceiver();
        register(service, alarmReceiver, new IntentFilter("com.dalmevio.chow.action.LOGIN_ALARM"));
        networkReceiver = new ChowNetworkConnectivityReceiver();
        register(service, networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static synchronized void onServiceStop() {
        if (serviceContext != null) {
            serviceContext.unregisterReceiver(alarmReceiver);
            serviceContext.unregisterReceiver(networkReceiver);
        }
        serviceContext = null;
        alarmReceiver = null;
        networkReceiver = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.dalmevio.chow.action.LOGIN_ALARM".equals(intent.getAction())
                && IMXmppManager.getInstance(context).getConnectionStatus() == 5) {
            IMTools.startSvcIntent(context, "com.dalmevio.chow.action.CONNECT");
        }
    }
}
