/*
 * Keeps the current location and area choices in the private preferences file "location": address
 * parts, city code, coordinates, the last upload time and several serialized entities (a selected
 * district, a selected business area and two City values). Getters read one key with a fallback.
 * Setters open a fresh editor per key, so setting several fields produces several separate writes,
 * each firing registered change listeners for its own key. Plain fields are stored as strings,
 * coordinates included, or as a long. Object fields are stored as strings produced by the
 * Esperandro serializer and parsed back with the class passed to deserialize.
 */
package com.dalmevio.rentagent.shareprefrence;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.galmerel.ui.filter.entity.BizArea;
import com.galmerel.ui.filter.entity.District;
import com.dalmevio.rentagent.entity.City;

import de.devland.esperandro.Esperandro;
import de.devland.esperandro.SharedPreferenceActions;

public class LocationSharedPreference$$Impl implements LocationSharedPreference, SharedPreferenceActions {
    /**
     * Opened once for the "location" file and shared by all accessors and housekeeping methods, so
     * writes made through get() land under the same keys the typed getters read.
     */
    private SharedPreferences preferences;

    public LocationSharedPreference$$Impl(Context context) {
        preferences = context.getSharedPreferences("location", Context.MODE_PRIVATE);
    }

    public SharedPreferences get() {
        return preferences;
    }

    /**
     * Wipes the whole file, including keys outside the fourteen declared ones. commit() is chosen
     * below Gingerbread because apply() only exists from that level on. apply() updates memory at
     * once and writes to disk later.
     */
    public void clear() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            preferences.edit().clear().commit();
        } else {
            preferences.edit().clear().apply();
        }
    }

    /**
     * Queues removal of all fourteen declared keys on one editor, so they vanish in a single write
     * while any other keys in the file are kept. This list has to follow any property that is
     * added or renamed, or that key will survive clearDefined.
     */
    public void clearDefined() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("city");
        editor.remove("streetNumber");
        editor.remove("cityCode");
        editor.remove("latitude");
        editor.remove("lastUploadTimeStamp");
        editor.remove("province");
        editor.remove("select_district");
        editor.remove("street");
        editor.remove("addrStr");
        editor.remove("district");
        editor.remove("city_entity");
        editor.remove("select_biz_area");
        editor.remove("city_location");
        editor.remove("longitude");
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
     * Reads every property and writes it straight back, one editor per property, so each absent
     * plain key is stored with its fallback. After this call on an empty file, city() holds the
     * default city name, latitude and longitude hold their default strings, and
     * lastUploadTimeStamp holds -1.
     */
    public void initDefaults() {
        city(city());
        streetNumber(streetNumber());
        cityCode(cityCode());
        latitude(latitude());
        lastUploadTimeStamp(lastUploadTimeStamp());
        province(province());
        select_district(select_district());
        street(street());
        addrStr(addrStr());
        district(district());
        city_entity(city_entity());
        select_biz_area(select_biz_area());
        city_location(city_location());
        longitude(longitude());
    }

    /**
     * SharedPreferences keeps registered listeners by weak reference, so the caller must hold its
     * own reference or the listener can stop being called.
     */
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
    public String city() {
        // Falls back to a fixed city name rather than an empty string, unlike the other address
        // fields.
        return preferences.getString("city", "北京");
    }

    @SuppressLint("NewApi")
    public void city(String city) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            preferences.edit().putString("city", city).commit();
        } else {
            preferences.edit().putString("city", city).apply();
        }
    }

    public String streetNumber() {
        return preferences.getString("streetNumber", "");
    }

    @SuppressLint("NewApi")
    public void streetNumber(String streetNumber) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            preferences.edit().putString("streetNumber", streetNumber).commit();
        } else {
            preferences.edit().putString("streetNumber", streetNumber).apply();
        }
    }

    public String cityCode() {
        return preferences.getString("cityCode", "");
    }

    @SuppressLint("NewApi")
    public void cityCode(String cityCode) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            preferences.edit().putString("cityCode", cityCode).commit();
        } else {
            preferences.edit().putString("cityCode", cityCode).apply();
        }
    }

    public String latitude() {
        // Coordinates are kept as decimal strings with a fixed non-empty fallback, so callers that
        // need numbers must parse them.
        return preferences.getString("latitude", "39.9299860000");
    }

    @SuppressLint("NewApi")
    public void latitude(String latitude) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            preferences.edit().putString("latitude", latitude).commit();
        } else {
            preferences.edit().putString("latitude", latitude).apply();
        }
    }

    public long lastUploadTimeStamp() {
        // Returns -1 when no time has been stored, which keeps that case distinct from any stored
        // non-negative time. A fresh file gives -1, while a stored 0 gives 0.
        return preferences.getLong("lastUploadTimeStamp", -1L);
    }

    @SuppressLint("NewApi")
    public void lastUploadTimeStamp(long lastUploadTimeStamp) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            preferences.edit().putLong("lastUploadTimeStamp", lastUploadTimeStamp).commit();
        } else {
            preferences.edit().putLong("lastUploadTimeStamp", lastUploadTimeStamp).apply();
        }
    }

    public String province() {
        return preferences.getString("province", "");
    }

    @SuppressLint("NewApi")
    public void province(String province) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            preferences.edit().putString("province", province).commit();
        } else {
            preferences.edit().putString("province", province).apply();
        }
    }

    public District select_district() {
        // This key is separate from district(). It holds a serialized District object, while
        // district() holds a plain string, and setting or removing one leaves the other untouched.
        return Esperandro.getSerializer().deserialize(preferences.getString("select_district", null), District.class);
    }

    @SuppressLint("NewApi")
    public void select_district(District select_district) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            preferences.edit().putString("select_district", Esperandro.getSerializer().serialize(select_district)).commit();
        } else {
            preferences.edit().putString("select_district", Esperandro.getSerializer().serialize(select_district)).apply();
        }
    }

    public String street() {
        return preferences.getString("street", "");
    }

    @SuppressLint("NewApi")
    public void street(String street) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            preferences.edit().putString("street", street).commit();
        } else {
            preferences.edit().putString("street", street).apply();
        }
    }

    public String addrStr() {
        return preferences.getString("addrStr", "");
    }

    @SuppressLint("NewApi")
    public void addrStr(String addrStr) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            preferences.edit().putString("addrStr", addrStr).commit();
        } else {
            preferences.edit().putString("addrStr", addrStr).apply();
        }
    }

    public String district() {
        return preferences.getString("district", "");
    }

    @SuppressLint("NewApi")
    public void district(String district) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            preferences.edit().putString("district", district).commit();
        } else {
            preferences.edit().putString("district", district).apply();
        }
    }

    /**
     * city_entity and city_location both hold City objects but under different keys, so a value
     * written to one is never returned by the other.
     */
    public City city_entity() {
        return Esperandro.getSerializer().deserialize(preferences.getString("city_entity", null), City.class);
    }

    @SuppressLint("NewApi")
    public void city_entity(City city_entity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            preferences.edit().putString("city_entity", Esperandro.getSerializer().serialize(city_entity)).commit();
        } else {
            preferences.edit().putString("city_entity", Esperandro.getSerializer().serialize(city_entity)).apply();
        }
    }

    /**
     * Read with a null fallback, so on a missing key the serializer receives null and its result
     * is returned unchanged.
     */
    public BizArea select_biz_area() {
        return Esperandro.getSerializer().deserialize(preferences.getString("select_biz_area", null), BizArea.class);
    }

    @SuppressLint("NewApi")
    public void select_biz_area(BizArea select_biz_area) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            preferences.edit().putString("select_biz_area", Esperandro.getSerializer().serialize(select_biz_area)).commit();
        } else {
            preferences.edit().putString("select_biz_area", Esperandro.getSerializer().serialize(select_biz_area)).apply();
        }
    }

    public City city_location() {
        return Esperandro.getSerializer().deserialize(preferences.getString("city_location", null), City.class);
    }

    @SuppressLint("NewApi")
    public void city_location(City city_location) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            preferences.edit().putString("city_location", Esperandro.getSerializer().serialize(city_location)).commit();
        } else {
            preferences.edit().putString("city_location", Esperandro.getSerializer().serialize(city_location)).apply();
        }
    }

    public String longitude() {
        // Paired with latitude(). Both fall back to fixed strings, so an empty file still yields a
        // complete coordinate pair.
        return preferences.getString("longitude", "116.3956450000");
    }

    @SuppressLint("NewApi")
    public void longitude(String longitude) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            preferences.edit().putString("longitude", longitude).commit();
        } else {
            preferences.edit().putString("longitude", longitude).apply();
        }
    }
}
