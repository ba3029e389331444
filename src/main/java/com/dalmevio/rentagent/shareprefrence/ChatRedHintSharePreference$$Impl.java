/*
 * Stores one boolean flag, "isShowRedHint", in the private preferences file "chat_red_hint". The
 * flag reads as false until it is first written, and each setter call writes it at once through
 * its own editor. The other methods clear the file, remove keys, or hand out the SharedPreferences
 * object and its change listeners.
 */
package com.dalmevio.rentagent.shareprefrence;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import de.devland.esperandro.SharedPreferenceActions;

public class ChatRedHintSharePreference$$Impl implements ChatRedHintSharePreference, SharedPreferenceActions {

	private SharedPreferences preferences;

	public ChatRedHintSharePreference$$Impl(Context context) {
		preferences = context.getSharedPreferences("chat_red_hint", 0);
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
		// Removes only the one key this class defines, whereas clear() empties the whole file.
		editor.remove("isShowRedHint");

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
		// Writes back the value just read, so an absent flag is stored as false, and
		// contains("isShowRedHint") then returns true.
		isShowRedHint(isShowRedHint());
	}

	@Override
	public void registerOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
		// SharedPreferences holds listeners only weakly, so the caller must keep its own reference
		// or the callbacks may stop.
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
	public boolean isShowRedHint() {
		return preferences.getBoolean("isShowRedHint", false);
	}

	@Override
	@SuppressLint("NewApi")
    public void isShowRedHint(boolean isShowRedHint) {
		// apply updates the in-memory map at once, so isShowRedHint() called right after returns
		// the new value even before the disk write finishes.
		if (Build.VERSION.SDK_INT < 9) preferences.edit().putBoolean("isShowRedHint", isShowRedHint).commit();
		else preferences.edit().putBoolean("isShowRedHint", isShowRedHint).apply();
	}

}
