/*
 * Stores account, user and IM login values in the private SharedPreferences file "account", one
 * key per accessor pair, with the key spelled like the method name. Getters fall back to "" for
 * strings, -1 for ints and false for booleans when a key is absent. Every write opens its own
 * editor and uses commit() below SDK 9 and apply() otherwise. With apply() the disk write may
 * finish after the call returns, while reads through this store already see the new value.
 * clearDefined and initDefaults walk the same 27 keys.
 */
package com.dalmevio.rentagent.shareprefrence;

import android.annotation.SuppressLint;
import android.content.Context;

import de.devland.esperandro.SharedPreferenceActions;

public class AccountSharePreference$$Impl implements AccountSharePreference, SharedPreferenceActions {
	/**
	 * Single backing store shared by every accessor; all reads and writes here go through this
	 * instance.
	 */
	private android.content.SharedPreferences preferences;
	public AccountSharePreference$$Impl(Context context) {
		// Mode 0 is Context.MODE_PRIVATE. Every instance built this way refers to the same named
		// file, so a value written through one instance is readable through another.
		this.preferences = context.getSharedPreferences("account", 0);
	}
	/**
	 * Writes each key's current value back, so an absent key gets stored with its fallback. For
	 * example, on a fresh file announceTag() returns -1, and announceTag(-1) then makes
	 * contains("announceTag") true. Keys that already hold a value are rewritten unchanged. Each
	 * setter uses its own editor, so this makes 27 separate writes rather than one batch.
	 */
	@Override
	public void initDefaults() {
		user_name(user_name());
		user_gender(user_gender());
		updateAvatar(updateAvatar());
		uid(uid());
		city_name(city_name());
		user_type(user_type());
		IMCurrentAccount(IMCurrentAccount());
		company_code(company_code());
		id(id());
		IMAnonymousPass(IMAnonymousPass());
		user_avatar(user_avatar());
		IMPass(IMPass());
		announceTag(announceTag());
		IMAccount(IMAccount());
		department_id(department_id());
		IMAnonymousAccount(IMAnonymousAccount());
		avatar(avatar());
		is_manager(is_manager());
		token(token());
		IMCurrentPass(IMCurrentPass());
		eliteTag(eliteTag());
		fightTag(fightTag());
		account_id(account_id());
		isFirstUse1(isFirstUse1());
		account(account());
		city_id(city_id());
		needLaunchCallResult(needLaunchCallResult());
	}
	/**
	 * Removes every key in the file, including any not declared in this interface; clearDefined is
	 * the narrower variant.
	 */
	@SuppressLint({ "NewApi" }) @Override
	public void clear() {
		// Editor.apply() exists from SDK 9 on, so older releases use the synchronous commit(),
		// whose boolean result is ignored here.
		if (android.os.Build.VERSION.SDK_INT < 9) {
			preferences.edit().clear().commit();
		} else {
			preferences.edit().clear().apply();
		}
	}
	/**
	 * Returns the live store, so callers can read or edit keys outside the declared accessors.
	 */
	@Override
	public android.content.SharedPreferences get() {
		return preferences;
	}
	@Override
	public boolean contains(String key) {
		return preferences.contains(key);
	}
	/**
	 * Registered listeners see changes made by every setter here, since all of them write to this
	 * one store.
	 */
	@Override
	public void registerOnChangeListener(android.content.SharedPreferences.OnSharedPreferenceChangeListener listener) {
		preferences.registerOnSharedPreferenceChangeListener(listener);
	}
	@Override
	public void unregisterOnChangeListener(android.content.SharedPreferences.OnSharedPreferenceChangeListener listener) {
		preferences.unregisterOnSharedPreferenceChangeListener(listener);
	}
	// Actions
	@SuppressLint({ "NewApi" }) @Override
	public void clearDefined() {
		android.content.SharedPreferences.Editor editor = preferences.edit();
		editor.remove("user_name");
		editor.remove("user_gender");
		editor.remove("updateAvatar");
		editor.remove("uid");
		editor.remove("city_name");
		editor.remove("user_type");
		editor.remove("IMCurrentAccount");
		editor.remove("company_code");
		editor.remove("id");
		editor.remove("IMAnonymousPass");
		editor.remove("user_avatar");
		editor.remove("IMPass");
		editor.remove("announceTag");
		editor.remove("IMAccount");
		editor.remove("department_id");
		editor.remove("IMAnonymousAccount");
		editor.remove("avatar");
		editor.remove("is_manager");
		editor.remove("token");
		editor.remove("IMCurrentPass");
		editor.remove("eliteTag");
		editor.remove("fightTag");
		editor.remove("account_id");
		editor.remove("isFirstUse1");
		editor.remove("account");
		editor.remove("city_id");
		editor.remove("needLaunchCallResult");
		// Same version split as clear(): commit() below SDK 9, apply() otherwise.
		if (android.os.Build.VERSION.SDK_INT < 9) {
			editor.commit();
		} else {
			editor.apply();
		}
	}
	/**
	 * String getters return "" for an absent key, so a missing value and a stored empty string
	 * read alike unless contains() is checked.
	 */
	@Override
	public String user_name() {
		return preferences.getString("user_name", "");
	}
	/**
	 * Each setter builds a fresh editor and writes one key. Per the Editor contract, passing null
	 * is equivalent to remove, after which the getter returns "" again.
	 */
	@SuppressLint({ "NewApi" }) @Override
	public void user_name(String value) {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			preferences.edit().putString("user_name", value).commit();
		} else {
			preferences.edit().putString("user_name", value).apply();
		}
	}
	@Override
	public String user_gender() {
		return preferences.getString("user_gender", "");
	}
	@SuppressLint({ "NewApi" }) @Override
	public void user_gender(String value) {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			preferences.edit().putString("user_gender", value).commit();
		} else {
			preferences.edit().putString("user_gender", value).apply();
		}
	}
	/**
	 * Boolean getters fall back to false, so initDefaults stores false for any unset flag.
	 */
	@Override
	public boolean updateAvatar() {
		return preferences.getBoolean("updateAvatar", false);
	}
	@SuppressLint({ "NewApi" }) @Override
	public void updateAvatar(boolean value) {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			preferences.edit().putBoolean("updateAvatar", value).commit();
		} else {
			preferences.edit().putBoolean("updateAvatar", value).apply();
		}
	}
	@Override
	public String uid() {
		return preferences.getString("uid", "");
	}
	@SuppressLint({ "NewApi" }) @Override
	public void uid(String value) {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			preferences.edit().putString("uid", value).commit();
		} else {
			preferences.edit().putString("uid", value).apply();
		}
	}
	@Override
	public String city_name() {
		return preferences.getString("city_name", "");
	}
	@SuppressLint({ "NewApi" }) @Override
	public void city_name(String value) {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			preferences.edit().putString("city_name", value).commit();
		} else {
			preferences.edit().putString("city_name", value).apply();
		}
	}
	@Override
	public String user_type() {
		return preferences.getString("user_type", "");
	}
	@SuppressLint({ "NewApi" }) @Override
	public void user_type(String value) {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			preferences.edit().putString("user_type", value).commit();
		} else {
			preferences.edit().putString("user_type", value).apply();
		}
	}
	@Override
	public String IMCurrentAccount() {
		return preferences.getString("IMCurrentAccount", "");
	}
	@SuppressLint({ "NewApi" }) @Override
	public void IMCurrentAccount(String value) {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			preferences.edit().putString("IMCurrentAccount", value).commit();
		} else {
			preferences.edit().putString("IMCurrentAccount", value).apply();
		}
	}
	@Override
	public String company_code() {
		return preferences.getString("company_code", "");
	}
	@SuppressLint({ "NewApi" }) @Override
	public void company_code(String value) {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			preferences.edit().putString("company_code", value).commit();
		} else {
			preferences.edit().putString("company_code", value).apply();
		}
	}
	@Override
	public String id() {
		return preferences.getString("id", "");
	}
	@SuppressLint({ "NewApi" }) @Override
	public void id(String value) {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			preferences.edit().putString("id", value).commit();
		} else {
			preferences.edit().putString("id", value).apply();
		}
	}
	@Override
	public String IMAnonymousPass() {
		return preferences.getString("IMAnonymousPass", "");
	}
	@SuppressLint({ "NewApi" }) @Override
	public void IMAnonymousPass(String value) {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			preferences.edit().putString("IMAnonymousPass", value).commit();
		} else {
			preferences.edit().putString("IMAnonymousPass", value).apply();
		}
	}
	@Override
	public String user_avatar() {
		return preferences.getString("user_avatar", "");
	}
	@SuppressLint({ "NewApi" }) @Override
	public void user_avatar(String value) {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			preferences.edit().putString("user_avatar", value).commit();
		} else {
			preferences.edit().putString("user_avatar", value).apply();
		}
	}
	@Override
	public String IMPass() {
		return preferences.getString("IMPass", "");
	}
	@SuppressLint({ "NewApi" }) @Override
	public void IMPass(String value) {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			preferences.edit().putString("IMPass", value).commit();
		} else {
			preferences.edit().putString("IMPass", value).apply();
		}
	}
	/**
	 * Int getters fall back to -1, so a stored -1 and a missing key read the same.
	 */
	@Override
	public int announceTag() {
		return preferences.getInt("announceTag", -1);
	}
	@SuppressLint({ "NewApi" }) @Override
	public void announceTag(int value) {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			preferences.edit().putInt("announceTag", value).commit();
		} else {
			preferences.edit().putInt("announceTag", value).apply();
		}
	}
	@Override
	public String IMAccount() {
		return preferences.getString("IMAccount", "");
	}
	@SuppressLint({ "NewApi" }) @Override
	public void IMAccount(String value) {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			preferences.edit().putString("IMAccount", value).commit();
		} else {
			preferences.edit().putString("IMAccount", value).apply();
		}
	}
	@Override
	public String department_id() {
		return preferences.getString("department_id", "");
	}
	@SuppressLint({ "NewApi" }) @Override
	public void department_id(String value) {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			preferences.edit().putString("department_id", value).commit();
		} else {
			preferences.edit().putString("department_id", value).apply();
		}
	}
	@Override
	public String IMAnonymousAccount() {
		return preferences.getString("IMAnonymousAccount", "");
	}
	@SuppressLint({ "NewApi" }) @Override
	public void IMAnonymousAccount(String value) {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			preferences.edit().putString("IMAnonymousAccount", value).commit();
		} else {
			preferences.edit().putString("IMAnonymousAccount", value).apply();
		}
	}
	@Override
	public String avatar() {
		return preferences.getString("avatar", "");
	}
	@SuppressLint({ "NewApi" }) @Override
	public void avatar(String value) {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			preferences.edit().putString("avatar", value).commit();
		} else {
			preferences.edit().putString("avatar", value).apply();
		}
	}
	/**
	 * Read as an int, so an unset value reads as -1 rather than 0.
	 */
	@Override
	public int is_manager() {
		return preferences.getInt("is_manager", -1);
	}
	@SuppressLint({ "NewApi" }) @Override
	public void is_manager(int value) {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			preferences.edit().putInt("is_manager", value).commit();
		} else {
			preferences.edit().putInt("is_manager", value).apply();
		}
	}
	/**
	 * Returns "" until a value is stored; clear() and clearDefined() both bring it back to "".
	 */
	@Override
	public String token() {
		return preferences.getString("token", "");
	}
	@SuppressLint({ "NewApi" }) @Override
	public void token(String value) {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			preferences.edit().putString("token", value).commit();
		} else {
			preferences.edit().putString("token", value).apply();
		}
	}
	@Override
	public String IMCurrentPass() {
		return preferences.getString("IMCurrentPass", "");
	}
	@SuppressLint({ "NewApi" }) @Override
	public void IMCurrentPass(String value) {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			preferences.edit().putString("IMCurrentPass", value).commit();
		} else {
			preferences.edit().putString("IMCurrentPass", value).apply();
		}
	}
	@Override
	public int eliteTag() {
		return preferences.getInt("eliteTag", -1);
	}
	@SuppressLint({ "NewApi" }) @Override
	public void eliteTag(int value) {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			preferences.edit().putInt("eliteTag", value).commit();
		} else {
			preferences.edit().putInt("eliteTag", value).apply();
		}
	}
	@Override
	public int fightTag() {
		return preferences.getInt("fightTag", -1);
	}
	@SuppressLint({ "NewApi" }) @Override
	public void fightTag(int value) {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			preferences.edit().putInt("fightTag", value).commit();
		} else {
			preferences.edit().putInt("fightTag", value).apply();
		}
	}
	@Override
	public String account_id() {
		return preferences.getString("account_id", "");
	}
	@SuppressLint({ "NewApi" }) @Override
	public void account_id(String value) {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			preferences.edit().putString("account_id", value).commit();
		} else {
			preferences.edit().putString("account_id", value).apply();
		}
	}
	/**
	 * Reads false on a fresh file until true is stored; initDefaults persists that false.
	 */
	@Override
	public boolean isFirstUse1() {
		return preferences.getBoolean("isFirstUse1", false);
	}
	@SuppressLint({ "NewApi" }) @Override
	public void isFirstUse1(boolean value) {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			preferences.edit().putBoolean("isFirstUse1", value).commit();
		} else {
			preferences.edit().putBoolean("isFirstUse1", value).apply();
		}
	}
	@Override
	public String account() {
		return preferences.getString("account", "");
	}
	@SuppressLint({ "NewApi" }) @Override
	public void account(String value) {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			preferences.edit().putString("account", value).commit();
		} else {
			preferences.edit().putString("account", value).apply();
		}
	}
	@Override
	public String city_id() {
		return preferences.getString("city_id", "");
	}
	@SuppressLint({ "NewApi" }) @Override
	public void city_id(String value) {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			preferences.edit().putString("city_id", value).commit();
		} else {
			preferences.edit().putString("city_id", value).apply();
		}
	}
	/**
	 * Removes any key by name, declared or not. Removing an absent key leaves the stored values
	 * unchanged.
	 */
	@SuppressLint({ "NewApi" }) @Override
	public void remove(String key) {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			preferences.edit().remove(key).commit();
		} else {
			preferences.edit().remove(key).apply();
		}
	}
	/**
	 * Listed last here, but still covered by initDefaults and clearDefined.
	 */
	@Override
	public boolean needLaunchCallResult() {
		return preferences.getBoolean("needLaunchCallResult", false);
	}
	/**
	 * Follows the same one-key, version-split write as every other setter.
	 */
	@SuppressLint({ "NewApi" }) @Override
	public void needLaunchCallResult(boolean value) {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			preferences.edit().putBoolean("needLaunchCallResult", value).commit();
		} else {
			preferences.edit().putBoolean("needLaunchCallResult", value).apply();
		}
	}
}
