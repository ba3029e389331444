package com.dalmevio.rentagent.util;

import android.content.Context;
import android.os.Build;

import com.dalmevio.rentagent.im.ui.entity.ClientInfoEntity;

/**
 * Describes this client for the chat messages it sends.
 */
public class ClientInfoUtil {

    /**
     * system: "android" and the OS release; m_type: brand and model; app: the package name;
     * app_v: the app's versionName.
     */
    public static ClientInfoEntity getClientInfo(Context context) {
        ClientInfoEntity info = new ClientInfoEntity();
        info.setSystem("android " + Build.VERSION.RELEASE);
        info.setM_type(Build.BRAND + " " + Build.MODEL);
        info.setApp(context.getPackageName());
        info.setApp_v(AppInfoUtil.getAppVersion(context));
        return info;
    }
}
