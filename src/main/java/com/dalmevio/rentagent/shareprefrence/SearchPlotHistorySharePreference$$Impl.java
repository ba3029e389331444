/*
 * Saves a history list of SpecificCommunityEntity items in the private preferences file
 * "plothistory" under one key. The setter wraps the list in SavePlotHistory and stores the
 * serializer's string form. The getter parses that string back into the wrapper and unwraps the
 * list. The housekeeping methods act on the same file.
 */
package com.dalmevio.rentagent.shareprefrence;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.dalmevio.rentagent.entity.SpecificCommunityEntity;

import de.devland.esperandro.Esperandro;
import de.devland.esperandro.SharedPreferenceActions;

import java.util.ArrayList;

public class SearchPlotHistorySharePreference$$Impl implements SearchPlotHistorySharePreference, SharedPreferenceActions {
    private SharedPreferences preferences;

    public SearchPlotHistorySharePreference$$Impl(Context context) {
        preferences = context.getSharedPreferences("plothistory", Context.MODE_PRIVATE);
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

    public void clearDefined() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("savePlotHistory");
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

    public void initDefaults() {
        savePlotHistory(savePlotHistory());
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
    public ArrayList<SpecificCommunityEntity> savePlotHistory() {
        // Deserializing a wrapper class instead of the list itself gives the serializer a concrete
        // type to build. Java erasure leaves no class literal for
        // ArrayList<SpecificCommunityEntity>.
        SavePlotHistory savePlotHistoryValue = Esperandro.getSerializer().deserialize(preferences.getString("savePlotHistory", null), SavePlotHistory.class);
        // Returns null both when deserialization yields nothing and when the wrapper holds no
        // list, so callers must check for null rather than expect an empty list.
        return (savePlotHistoryValue != null ? savePlotHistoryValue.plots : null);
    }

    @SuppressLint("NewApi")
    public void savePlotHistory(ArrayList<SpecificCommunityEntity> savePlotHistory) {
        // A new wrapper is built on each call and the whole list is rewritten. There is no append,
        // so adding one entry means reading, changing and writing back the full list.
        SavePlotHistory savePlotHistoryValue = new SavePlotHistory();
        savePlotHistoryValue.plots = savePlotHistory;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            preferences.edit().putString("savePlotHistory", Esperandro.getSerializer().serialize(savePlotHistoryValue)).commit();
        } else {
            preferences.edit().putString("savePlotHistory", Esperandro.getSerializer().serialize(savePlotHistoryValue)).apply();
        }
    }

    /**
     * Holds the list in its only field so the list can be serialized as an object of a named
     * class.
     */
    public static class SavePlotHistory {
        public ArrayList<SpecificCommunityEntity> plots;
    }
}
