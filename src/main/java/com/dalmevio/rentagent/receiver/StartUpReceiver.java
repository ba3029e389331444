/*
 * On any broadcast it receives, logs into the IM service with the stored current IM account and
 * password, but only when UrlManager.checkToken() returns true.
 */
package com.dalmevio.rentagent.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalmevio.rentagent.api.UrlManager;
import com.dalmevio.rentagent.im.interfaces.IMInterfaces;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;

import de.devland.esperandro.Esperandro;

public class StartUpReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if (UrlManager.checkToken()) {
            // Keys never saved come back as "", so login can receive empty credentials.
            AccountSharePreference preferences = Esperandro.getPreferences(AccountSharePreference.class, context);
            IMInterfaces.login(context, preferences.IMCurrentAccount(), preferences.IMCurrentPass());
        }
    }
}
