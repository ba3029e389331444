/*
 * Keeps a list of District values in the private preferences file "districts" under the key
 * "containerValueAsync". The list is wrapped in ContainerValueAsync before the Esperandro
 * serializer turns it into text, and the getter unwraps it after parsing. The remaining methods
 * clear the file, remove keys, expose the SharedPreferences object and manage change listeners.
 */
package com.dalmevio.rentagent.shareprefrence;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.galmerel.ui.filter.entity.District;

import de.devland.esperandro.Esperandro;
import de.devland.esperandro.SharedPreferenceActions;

import java.util.ArrayList;

public class DistrictsListSharePreference$$Impl implements DistrictsListSharePreference, SharedPreferenceActions {

	private SharedPreferences preferences;

	public DistrictsListSharePreference$$Impl(Context context) {
		// Mode 0 keeps the file private to this app; the field is the only storage this class
		// touches.
		preferences = context.getSharedPreferences("districts", 0);
	}

	/**
	 * The getter parses the stored text into this class, so the wrapper shape must stay the same
	 * for values already on disk to be read back.
	 */
	public static class ContainerValueAsync {
		// The field name is the JSON key of the stored value.
		public ArrayList<District> a;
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
		// Reads the list and stores it again, so a missing key ends up stored as a wrapper around
		// whatever the getter returned.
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
	public ArrayList<District> containerValueAsync() {
		ContainerValueAsync model = Esperandro.getSerializer().deserialize(preferences.getString("containerValueAsync", null), ContainerValueAsync.class);
		// A null model, as when the stored text was absent and the serializer gave null, becomes a
		// null list instead of a NullPointerException.
		return (model != null ? model.a : null);
	}

	@Override
	@SuppressLint("NewApi")
    public void containerValueAsync(ArrayList<District> list) {
		ContainerValueAsync model = new ContainerValueAsync();
		model.a = list;

		if (Build.VERSION.SDK_INT < 9) preferences.edit().putString("containerValueAsync", Esperandro.getSerializer().serialize(model)).commit();
		else preferences.edit().putString("containerValueAsync", Esperandro.getSerializer().serialize(model)).apply();
	}

}
