/*
 * Writes the username and password into IMSettingsManager first, then sends the CONNECT action to
 * the IM service, so the credentials are set before the connect request.
 */
package com.dalmevio.rentagent.im.interfaces;

import android.content.Context;

import com.dalmevio.rentagent.im.service.IMSettingsManager;
import com.dalmevio.rentagent.im.utils.IMTools;

public class IMInterfaces {
    public static void login(Context context,String userName,String password){
        IMSettingsManager manager = IMSettingsManager.getSettingsManager(context);
        manager.setUsername(userName);
        manager.setPassword(password);
        IMTools.startSvcIntent(context, "com.dalmevio.chow.action.CONNECT");
    }
}
