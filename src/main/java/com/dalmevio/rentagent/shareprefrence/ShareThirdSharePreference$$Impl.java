/*
 * Stores a single user_id string in the private preferences file "third_share". The getter returns
 * an empty string when nothing is stored, and the setter writes the id with its own editor. The
 * housekeeping methods act on the same file.
 */
package com.dalmevio.rentagent.shareprefrence;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import de.devland.esperandro.SharedPreferenceActions;

public class ShareThirdSharePreference$$Impl implements ShareThirdSharePreference, SharedPreferenceActions {
    private SharedPreferences preferences;

    public ShareThirdSharePreference$$Impl(Context context) {
        preferences = context.getSharedPreferences("third_share", Context.MODE_PRIVATE);
    }

    public SharedPreferences get() {
        return preferences;
    }

    public void clear() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            preferences.edit().clear().commit();
        } else {
            preferences.edit().clear().apply();
        }
    }

    /**
     * Removes only user_id, whereas clear() would also drop any other keys written to this file
     * through get().
     */
    public void clearDefined() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("user_id");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public void remove(String key) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            preferences.edit().remove(key).commit();
        } else {
            preferences.edit().remove(key).apply();
        }
    }

    /**
     * Writes back whatever user_id() returns, so an absent id is stored as an empty string and
     * contains("user_id") then becomes true.
     */
    public void initDefaults() {
        user_id(user_id());
    }

    public void registerOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    /*================= Properties =================*/
    public String user_id() {
        // A stored empty string and a missing key both come back as an empty string here; only
        // contains tells them apart.
        return preferences.getString("user_id", "");
    }

    @SuppressLint("NewApi")
    public void user_id(String user_id) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            preferences.edit().putString("user_id", user_id).commit();
        } else {
            preferences.edit().putString("user_id", user_id).apply();
        }
    }
}
