package com.dalmevio.rentagent.im.service;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings of the IM service. The account and the service's own options live in the
 * "chow_settings" preferences. The chat server is this machine unless the system properties
 * rentagent.xmpp.host, rentagent.xmpp.port and rentagent.xmpp.service say otherwise; they are read
 * on every call, so a change applies to the next connection.
 */
public class IMSettingsManager {

    private static IMSettingsManager settingsManager;

    /**
     * IMLog writes d and i messages only while this is set.
     */
    public boolean debugLog;
    /**
     * "default" keeps the system locale, any other value is a language code for IMTools.setLocale.
     */
    public String locale;

    private final SharedPreferences preferences;

    private IMSettingsManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("chow_settings", Context.MODE_PRIVATE);
        debugLog = preferences.getBoolean("debugLog", false);
        locale = preferences.getString("locale", "default");
    }

    /**
     * Created once, with the application context of the first caller.
     */
    public static synchronized IMSettingsManager getSettingsManager(Context context) {
        if (settingsManager == null) {
            settingsManager = new IMSettingsManager(context);
        }
        return settingsManager;
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public String getUsername() {
        return preferences.getString("username", "");
    }

    public void setUsername(String username) {
        preferences.edit().putString("username", username).commit();
    }

    public String getPassword() {
        return preferences.getString("password", "");
    }

    public void setPassword(String password) {
        preferences.edit().putString("password", password).commit();
    }

    public String getServerHost() {
        return System.getProperty("rentagent.xmpp.host", "127.0.0.1");
    }

    public int getServerPort() {
        return Integer.parseInt(System.getProperty("rentagent.xmpp.port", "5222"));
    }

    /**
     * The XMPP domain: account JIDs are "user@" plus this name.
     */
    public String getServiceName() {
        return System.getProperty("rentagent.xmpp.service", "localhost");
    }
}
