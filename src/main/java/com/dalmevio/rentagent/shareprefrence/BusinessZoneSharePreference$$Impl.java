/*
 * Keeps a list of BusinessZoneEntity values in the private preferences file "BusinessZone" under
 * the single key "containerValueAsync". The setter wraps the list in ContainerValueAsync and
 * stores it as text through the serializer installed in Esperandro. The getter reverses those
 * steps and unwraps the list. The other methods act on the file as a whole: clearing it, removing
 * keys, exposing the SharedPreferences object and registering change listeners.
 */
package com.dalmevio.rentagent.shareprefrence;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.galmerel.ui.filter.entity.BusinessZoneEntity;

import de.devland.esperandro.Esperandro;
import de.devland.esperandro.SharedPreferenceActions;

import java.util.ArrayList;

public class BusinessZoneSharePreference$$Impl implements BusinessZoneSharePreference, SharedPreferenceActions {

	private SharedPreferences preferences;

	public BusinessZoneSharePreference$$Impl(Context context) {
		// Mode 0 is MODE_PRIVATE, so only this app can read the file; every method below reads and
		// writes through this one instance.
		preferences = context.getSharedPreferences("BusinessZone", 0);
	}

	/**
	 * The stored text is this wrapper, not the bare list, so the getter and the setter must both
	 * go through it.
	 */
	public static class ContainerValueAsync {
		// The field name is the JSON key of the stored value.
		public ArrayList<BusinessZoneEntity> a;
	}

	@Override
	@SuppressLint("NewApi")
	public void clear() {
		// Editor.apply exists only from API level 9, so older devices fall back to the synchronous
		// commit; every write in this class branches the same way.
		if (Build.VERSION.SDK_INT < 9) preferences.edit().clear().commit();
		else preferences.edit().clear().apply();
	}

	@Override
	@SuppressLint("NewApi")
	public void clearDefined() {
		SharedPreferences.Editor editor = preferences.edit();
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
		// Reads the value and writes it back, which persists it. If the key was absent and the
		// serializer turns null text into null, a wrapper holding a null list is stored.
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
	public ArrayList<BusinessZoneEntity> containerValueAsync() {
		// When the key is missing, null text reaches the serializer; the null check then turns a
		// null model into a null list instead of throwing.
		ContainerValueAsync model = Esperandro.getSerializer().deserialize(preferences.getString("containerValueAsync", null), ContainerValueAsync.class);
		return (model != null ? model.a : null);
	}

	@Override
	@SuppressLint("NewApi")
    public void containerValueAsync(ArrayList<BusinessZoneEntity> list) {
		ContainerValueAsync model = new ContainerValueAsync();
		model.a = list;

		if (Build.VERSION.SDK_INT < 9) preferences.edit().putString("containerValueAsync", Esperandro.getSerializer().serialize(model)).commit();
		else preferences.edit().putString("containerValueAsync", Esperandro.getSerializer().serialize(model)).apply();
	}

}
