package com.dalmevio.rentagent.im.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalmevio.rentagent.im.service.IMMainService;

/**
 * Turns the system's connectivity broadcasts into NETWORK_STATUS_CHANGED commands for
 * IMMainService, with the extras networkChanged, connectedOrConnecting and connected.
 * ChowPublicIntentReceiver registers it while the service runs.
 */
public class ChowNetworkConnectivityReceiver extends BroadcastReceiver {

    /**
     * Type name of the network active at the last check ("WIFI", "MOBILE"), null when none was.
     */
    private static String lastActiveNetworkName;

    private static NetworkInfo getActiveNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * Records the active network as the starting point, so only later changes count.
     */
    public static void setLastActiveNetworkName(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        lastActiveNetworkName = info == null ? null : info.getTypeName();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo info = getActiveNetwork(context);
        String name = info == null ? null : info.getTypeName();
        boolean networkChanged = (name == null) ? lastActiveNetworkName != null : !name.equals(lastActiveNetworkName);
        lastActiveNetworkName = name;
        Intent command = new Intent("com.dalmevio.chow.action.NETWORK_STATUS_CHANGED");
        command.setClass(context, IMMainService.class);
        command.putExtra("networkChanged", networkChanged);
        command.putExtra("connectedOrConnecting", info != null && info.isConnectedOrConnecting());
        command.putExtra("connected", info != null && info.isConnected());
        context.startService(command);
    }
}
