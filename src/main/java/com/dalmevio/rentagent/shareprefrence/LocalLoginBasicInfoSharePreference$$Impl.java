/*
 * Persists the logged-in account's company id, city entity, device id and phone info in the
 * private preferences file "local_login_basic_info", one key per property named after its
 * accessor. Each getter reads its key with a fallback. Each setter opens its own editor and writes
 * one key. The housekeeping methods act on that same file. The city value is turned into a string
 * by the Esperandro serializer on write and parsed back into an AccountCityEntity on read, so both
 * directions rely on the same serializer.
 */
package com.dalmevio.rentagent.shareprefrence;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.dalmevio.rentagent.entity.AccountCityEntity;

import de.devland.esperandro.Esperandro;
import de.devland.esperandro.SharedPreferenceActions;

public class LocalLoginBasicInfoSharePreference$$Impl implements LocalLoginBasicInfoSharePreference, SharedPreferenceActions {
    /**
     * Obtained once in the constructor and reused by every accessor, so writes made through get()
     * are seen by the typed getters too.
     */
    private SharedPreferences preferences;

    public LocalLoginBasicInfoSharePreference$$Impl(Context context) {
        preferences = context.getSharedPreferences("local_login_basic_info", Context.MODE_PRIVATE);
    }

    public SharedPreferences get() {
        return preferences;
    }

    /**
     * Removes every key in the file, unlike clearDefined, including keys written through get().
     * Below Gingerbread, apply() does not exist, so the synchronous commit() is used. Otherwise
     * apply() updates memory at once and writes to disk in the background.
     */
    public void clear() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            preferences.edit().clear().commit();
        } else {
            preferences.edit().clear().apply();
        }
    }

    /**
     * Queues removal of only the four declared keys on one editor, so they disappear together in a
     * single write and any other keys survive.
     */
    public void clearDefined() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("localConpanyId");
        editor.remove("localCityInfo");
        editor.remove("deviceId");
        editor.remove("localPhoneInfo");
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
     * Reads each property and writes the result straight back, so an absent key gets its fallback
     * stored. For example, a missing deviceId becomes a stored empty string, and
     * contains("deviceId") then returns true.
     */
    public void initDefaults() {
        localConpanyId(localConpanyId());
        localCityInfo(localCityInfo());
        deviceId(deviceId());
        localPhoneInfo(localPhoneInfo());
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
    public String localConpanyId() {
        // Returns an empty string, not null, when the key has never been written.
        return preferences.getString("localConpanyId", "");
    }

    @SuppressLint("NewApi")
    public void localConpanyId(String localConapnyId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            preferences.edit().putString("localConpanyId", localConapnyId).commit();
        } else {
            preferences.edit().putString("localConpanyId", localConapnyId).apply();
        }
    }

    /**
     * The stored string is read with a null fallback, so on a missing key the serializer is handed
     * null and its result is returned as is.
     */
    public AccountCityEntity localCityInfo() {
        return Esperandro.getSerializer().deserialize(preferences.getString("localCityInfo", null), AccountCityEntity.class);
    }

    @SuppressLint("NewApi")
    public void localCityInfo(AccountCityEntity localCityInfo) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            preferences.edit().putString("localCityInfo", Esperandro.getSerializer().serialize(localCityInfo)).commit();
        } else {
            preferences.edit().putString("localCityInfo", Esperandro.getSerializer().serialize(localCityInfo)).apply();
        }
    }

    public String deviceId() {
        return preferences.getString("deviceId", "");
    }

    @SuppressLint("NewApi")
    public void deviceId(String deviceId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            preferences.edit().putString("deviceId", deviceId).commit();
        } else {
            preferences.edit().putString("deviceId", deviceId).apply();
        }
    }

    public String localPhoneInfo() {
        return preferences.getString("localPhoneInfo", "");
    }

    @SuppressLint("NewApi")
    public void localPhoneInfo(String localPhoneInfo) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            preferences.edit().putString("localPhoneInfo", localPhoneInfo).commit();
        } else {
            preferences.edit().putString("localPhoneInfo", localPhoneInfo).apply();
        }
    }
}
