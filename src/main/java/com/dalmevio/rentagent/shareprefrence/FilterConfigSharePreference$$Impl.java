/*
 * Stores one FilterConfigEntity in the private file "filter_config" under the key
 * "containerValueAsync". Unlike the list stores, the entity is serialized directly with no
 * wrapper, so the stored JSON holds the entity's own fields. The remaining methods manage the file
 * as a whole.
 */
package com.dalmevio.rentagent.shareprefrence;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.galmerel.ui.filter.entity.FilterConfigEntity;

import de.devland.esperandro.Esperandro;
import de.devland.esperandro.SharedPreferenceActions;

public class FilterConfigSharePreference$$Impl implements FilterConfigSharePreference, SharedPreferenceActions {

	private SharedPreferences preferences;

	public FilterConfigSharePreference$$Impl(Context context) {
		preferences = context.getSharedPreferences("filter_config", 0);
	}


	@Override
	@SuppressLint("NewApi")
	public void clear() {
		if (Build.VERSION.SDK_INT < 9) preferences.edit().clear().commit();
		else preferences.edit().clear().apply();
	}

	@Override
	@SuppressLint("NewApi")
	public void clearDefined() {
		SharedPreferences.Editor editor = preferences.edit();
		// Removes only the entity key, whereas clear() empties the whole file.
		editor.remove("containerValueAsync");

		if (Build.VERSION.SDK_INT < 9) editor.commit();
		else editor.apply();
	}

	@Override
	public boolean contains(String key) {
		return preferences.contains(key);
	}

	@Override
	public SharedPreferences get() {
		return preferences;
	}

	@Override
	public void initDefaults() {
		containerValueAsync(containerValueAsync());
	}

	@Override
	public void registerOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
		preferences.registerOnSharedPreferenceChangeListener(listener);
	}

	@Override
	@SuppressLint("NewApi")
	public void remove(String key) {
		if (Build.VERSION.SDK_INT < 9) preferences.edit().remove(key).commit();
		else preferences.edit().remove(key).apply();
	}

	@Override
	public void unregisterOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
		preferences.unregisterOnSharedPreferenceChangeListener(listener);
	}

	@Override
	public FilterConfigEntity containerValueAsync() {
		// Returns whatever the serializer yields for the stored text. When the key is absent that
		// text is null, and no null check follows, so the result then depends on how the
		// serializer treats null.
		return Esperandro.getSerializer().deserialize(preferences.getString("containerValueAsync", null), FilterConfigEntity.class);
	}

	@Override
	@SuppressLint("NewApi")
    public void containerValueAsync(FilterConfigEntity list) {
		// The entity goes straight to the serializer, so the stored text is exactly the JSON of
		// its fields, and a null entity is stored as whatever text the serializer produces for
		// null.
		if (Build.VERSION.SDK_INT < 9) preferences.edit().putString("containerValueAsync", Esperandro.getSerializer().serialize(list)).commit();
		else preferences.edit().putString("containerValueAsync", Esperandro.getSerializer().serialize(list)).apply();
	}

}
