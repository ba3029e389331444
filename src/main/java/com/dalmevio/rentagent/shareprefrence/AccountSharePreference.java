/*
 * Declares the keys of the "account" preferences as getter/setter pairs, each named after its key,
 * on top of the bulk operations of SharedPreferenceActions. The implementation maps each pair to
 * one stored key, with fallbacks of "" for String, -1 for int and false for boolean.
 */
package com.dalmevio.rentagent.shareprefrence;

import de.devland.esperandro.SharedPreferenceActions;

public interface AccountSharePreference extends SharedPreferenceActions {
    String user_name();

    String user_gender();

    void user_gender(String s);

    String user_avatar();

    void user_avatar(String s);

    /**
     * StartUpReceiver passes this account and IMCurrentPass to the IM login.
     */
    String IMCurrentAccount();

    void IMCurrentAccount(String s);

    String IMCurrentPass();

    void IMCurrentPass(String s);

    void user_name(String s);

    String uid();

    void uid(String s);

    String avatar();

    void avatar(String s);

    String account_id();

    void account_id(String s);

    boolean isFirstUse1();

    void isFirstUse1(boolean isFirstUse);

    String city_id();

    void city_id(String s);

    String city_name();

    void city_name(String s);

    String department_id();

    void department_id(String s);

    String user_type();

    void user_type(String s);

    String account();

    void account(String s);

    String token();

    void token(String s);

    /**
     * The int-valued keys, these tags and is_manager, read -1 when unset.
     */
    int eliteTag();

    void eliteTag(int i);

    int announceTag();

    void announceTag(int i);

    int fightTag();

    void fightTag(int i);

    int is_manager();

    void is_manager(int i);

    boolean updateAvatar();

    void updateAvatar(boolean b);

    String company_code();

    void company_code(String s);

    String id();

    void id(String s);

    String IMPass();

    void IMPass(String s);

    String IMAccount();

    void IMAccount(String s);

    String IMAnonymousAccount();

    void IMAnonymousAccount(String s);

    String IMAnonymousPass();

    void IMAnonymousPass(String s);

    /**
     * The getter and setter share one name, so both address the same single key.
     */
    boolean needLaunchCallResult();

    void needLaunchCallResult(boolean  b);
}
