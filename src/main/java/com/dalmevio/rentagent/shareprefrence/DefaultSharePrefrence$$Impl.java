/*
 * Exposes thirteen typed values kept in the app's default SharedPreferences file: ints, longs,
 * booleans and strings. Each value has an overloaded getter and setter that share one key name.
 * The getter supplies a default when the key is absent, and the setter writes at once through a
 * fresh editor. Because this is the default file, keys written elsewhere in the app sit beside
 * these, which is what separates clear() from clearDefined().
 */
package com.dalmevio.rentagent.shareprefrence;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import de.devland.esperandro.SharedPreferenceActions;

public class DefaultSharePrefrence$$Impl implements DefaultSharePrefrence, SharedPreferenceActions {

	private SharedPreferences preferences;

	public DefaultSharePrefrence$$Impl(Context context) {
		// The default file is shared with any other code that asks PreferenceManager for it, so
		// the keys here are not isolated from the rest of the app.
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	@Override
	@SuppressLint("NewApi")
	public void clear() {
		// Empties the whole default file, including keys that no getter here knows about;
		// clearDefined() drops only the thirteen keys this class defines.
		if (Build.VERSION.SDK_INT < 9) preferences.edit().clear().commit();
		else preferences.edit().clear().apply();
	}

	@Override
	@SuppressLint("NewApi")
	public void clearDefined() {
		// All thirteen removals go into one editor and are written together in one step. When a
		// value is added to this class, its key must also be added to this list.
		SharedPreferences.Editor editor = preferences.edit();
		editor.remove("valuation_count");
		editor.remove("user_app_count");
		editor.remove("enter_main_page_count");
		editor.remove("currentVersion");
		editor.remove("fangshixiong_im");
		editor.remove("notification_time");
		editor.remove("no_disturb");
		editor.remove("is_tip_hide_call");
		editor.remove("image_path");
		editor.remove("receiveCall");
		editor.remove("is_show_sale_hint");
		editor.remove("offSetTime");
		editor.remove("click_buy_house_time");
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
		// Each pair reads a value, falling back to its default, and writes it back, so afterwards
		// every key exists. For example, on a fresh install valuation_count() returns -1, the
		// setter stores -1, and contains("valuation_count") becomes true.
		valuation_count(valuation_count());
		user_app_count(user_app_count());
		enter_main_page_count(enter_main_page_count());
		currentVersion(currentVersion());
		fangshixiong_im(fangshixiong_im());
		notification_time(notification_time());
		no_disturb(no_disturb());
		is_tip_hide_call(is_tip_hide_call());
		image_path(image_path());
		receiveCall(receiveCall());
		is_show_sale_hint(is_show_sale_hint());
		offSetTime(offSetTime());
		click_buy_house_time(click_buy_house_time());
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
	public int valuation_count() {
		// Returns -1 while the key is absent, so an unset counter reads differently from a stored
		// 0; once -1 has been stored, though, unset and stored look the same.
		return preferences.getInt("valuation_count", -1);
	}

	@Override
	@SuppressLint("NewApi")
    public void valuation_count(int valuationCount) {
		// Each setter opens its own editor, so setting several values means several separate
		// writes rather than one batch.
		if (Build.VERSION.SDK_INT < 9) preferences.edit().putInt("valuation_count", valuationCount).commit();
		else preferences.edit().putInt("valuation_count", valuationCount).apply();
	}

	@Override
	public int user_app_count() {
		return preferences.getInt("user_app_count", -1);
	}

	@Override
	@SuppressLint("NewApi")
    public void user_app_count(int userAppCount) {
		if (Build.VERSION.SDK_INT < 9) preferences.edit().putInt("user_app_count", userAppCount).commit();
		else preferences.edit().putInt("user_app_count", userAppCount).apply();
	}

	@Override
	public int enter_main_page_count() {
		return preferences.getInt("enter_main_page_count", -1);
	}

	@Override
	@SuppressLint("NewApi")
    public void enter_main_page_count(int value) {
		if (Build.VERSION.SDK_INT < 9) preferences.edit().putInt("enter_main_page_count", value).commit();
		else preferences.edit().putInt("enter_main_page_count", value).apply();
	}

	@Override
	public String currentVersion() {
		return preferences.getString("currentVersion", "");
	}

	@Override
	@SuppressLint("NewApi")
    public void currentVersion(String version) {
		if (Build.VERSION.SDK_INT < 9) preferences.edit().putString("currentVersion", version).commit();
		else preferences.edit().putString("currentVersion", version).apply();
	}

	@Override
	public long fangshixiong_im() {
		// Long values default to -1 when absent. getLong throws ClassCastException if the key
		// holds another type, for example an int written under the same name elsewhere in this
		// shared file.
		return preferences.getLong("fangshixiong_im", -1);
	}

	@Override
	@SuppressLint("NewApi")
    public void fangshixiong_im(long imId) {
		if (Build.VERSION.SDK_INT < 9) preferences.edit().putLong("fangshixiong_im", imId).commit();
		else preferences.edit().putLong("fangshixiong_im", imId).apply();
	}

	@Override
	public long notification_time() {
		return preferences.getLong("notification_time", -1);
	}

	@Override
	@SuppressLint("NewApi")
    public void notification_time(long time) {
		if (Build.VERSION.SDK_INT < 9) preferences.edit().putLong("notification_time", time).commit();
		else preferences.edit().putLong("notification_time", time).apply();
	}

	@Override
	public String no_disturb() {
		return preferences.getString("no_disturb", "");
	}

	@Override
	@SuppressLint("NewApi")
    public void no_disturb(String value) {
		if (Build.VERSION.SDK_INT < 9) preferences.edit().putString("no_disturb", value).commit();
		else preferences.edit().putString("no_disturb", value).apply();
	}

	@Override
	public boolean is_tip_hide_call() {
		// Booleans default to false, so an unset flag and a stored false read the same; contains()
		// tells them apart.
		return preferences.getBoolean("is_tip_hide_call", false);
	}

	@Override
	@SuppressLint("NewApi")
    public void is_tip_hide_call(boolean value) {
		if (Build.VERSION.SDK_INT < 9) preferences.edit().putBoolean("is_tip_hide_call", value).commit();
		else preferences.edit().putBoolean("is_tip_hide_call", value).apply();
	}

	@Override
	public String image_path() {
		return preferences.getString("image_path", "");
	}

	@Override
	@SuppressLint("NewApi")
    public void image_path(String value) {
		if (Build.VERSION.SDK_INT < 9) preferences.edit().putString("image_path", value).commit();
		else preferences.edit().putString("image_path", value).apply();
	}

	@Override
	public boolean receiveCall() {
		return preferences.getBoolean("receiveCall", false);
	}

	@Override
	@SuppressLint("NewApi")
    public void receiveCall(boolean value) {
		if (Build.VERSION.SDK_INT < 9) preferences.edit().putBoolean("receiveCall", value).commit();
		else preferences.edit().putBoolean("receiveCall", value).apply();
	}

	@Override
	public boolean is_show_sale_hint() {
		return preferences.getBoolean("is_show_sale_hint", false);
	}

	@Override
	@SuppressLint("NewApi")
    public void is_show_sale_hint(boolean value) {
		if (Build.VERSION.SDK_INT < 9) preferences.edit().putBoolean("is_show_sale_hint", value).commit();
		else preferences.edit().putBoolean("is_show_sale_hint", value).apply();
	}

	@Override
	public long offSetTime() {
		return preferences.getLong("offSetTime", -1);
	}

	@Override
	@SuppressLint("NewApi")
    public void offSetTime(long value) {
		if (Build.VERSION.SDK_INT < 9) preferences.edit().putLong("offSetTime", value).commit();
		else preferences.edit().putLong("offSetTime", value).apply();
	}

	@Override
	public long click_buy_house_time() {
		return preferences.getLong("click_buy_house_time", -1);
	}

	@Override
	@SuppressLint("NewApi")
    public void click_buy_house_time(long value) {
		// Like every setter here, on API 9 and above this writes through apply, which persists to
		// disk later and reports no failure to the caller.
		if (Build.VERSION.SDK_INT < 9) preferences.edit().putLong("click_buy_house_time", value).commit();
		else preferences.edit().putLong("click_buy_house_time", value).apply();
	}

}
