/*
 * Caches a list of SubwayEntity items in the private preferences file "subway" under the key
 * containerValueAsync. The setter wraps the list in ContainerValueAsync and stores the Esperandro
 * serializer's string. The getter reads that string, parses it into the wrapper and returns its
 * items. The list is only ever read and written whole.
 */
package com.dalmevio.rentagent.shareprefrence;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.galmerel.ui.filter.entity.SubwayEntity;

import de.devland.esperandro.Esperandro;
import de.devland.esperandro.SharedPreferenceActions;

import java.util.ArrayList;

public class SubwayListSharePreference$$Impl implements SubwayListSharePreference, SharedPreferenceActions {
    private SharedPreferences preferences;

    public SubwayListSharePreference$$Impl(Context context) {
        // This file name is used by no other store shown here, so clear() on this object does not
        // touch their keys.
        preferences = context.getSharedPreferences("subway", Context.MODE_PRIVATE);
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
        editor.remove("containerValueAsync");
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
     * Round-trips the list through the wrapper: the stored string is parsed and re-serialized, so
     * the key is rewritten even when its contents do not change.
     */
    public void initDefaults() {
        containerValueAsync(containerValueAsync());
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
    public ArrayList<SubwayEntity> containerValueAsync() {
        // The wrapper type gives deserialize a concrete class, as a generic
        // ArrayList<SubwayEntity> has no class literal.
        ContainerValueAsync containerValueAsyncValue = Esperandro.getSerializer().deserialize(preferences.getString("containerValueAsync", null), ContainerValueAsync.class);
        // Null comes back when there is no parsed wrapper or its items are null, so an empty cache
        // is not turned into an empty list.
        return (containerValueAsyncValue != null ? containerValueAsyncValue.items : null);
    }

    @SuppressLint("NewApi")
    public void containerValueAsync(ArrayList<SubwayEntity> containerValueAsync) {
        ContainerValueAsync containerValueAsyncValue = new ContainerValueAsync();
        containerValueAsyncValue.items = containerValueAsync;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            preferences.edit().putString("containerValueAsync", Esperandro.getSerializer().serialize(containerValueAsyncValue)).commit();
        } else {
            preferences.edit().putString("containerValueAsync", Esperandro.getSerializer().serialize(containerValueAsyncValue)).apply();
        }
    }

    /**
     * Its single items field is the only path between the stored string and the list returned or
     * accepted by the accessors.
     */
    public static class ContainerValueAsync {
        public ArrayList<SubwayEntity> items;
    }
}
