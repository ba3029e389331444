/*
 * Declares thirteen stored values as overloaded pairs: a void setter that takes the value and a
 * no-argument getter that returns it. The implementation uses each method name as a literal key
 * string, so renaming a method here leaves the stored key unchanged unless that literal is edited
 * too.
 */
package com.dalmevio.rentagent.shareprefrence;

public interface DefaultSharePrefrence {


    public void valuation_count(int valuationCount);

    public int valuation_count();

    public void user_app_count(int userAppCount);

    public int user_app_count();

    public void enter_main_page_count(int value);

    public int enter_main_page_count();

    public void currentVersion(String version);

    public String currentVersion();

    public void fangshixiong_im(long imId);

    public long fangshixiong_im();

    public void notification_time(long time);

    public long notification_time();

    public void no_disturb(String value);

    public String no_disturb();

    public void is_tip_hide_call(boolean value);

    public boolean is_tip_hide_call();

    public void image_path(String value);

    public String image_path();

    public void receiveCall(boolean value);

    public boolean receiveCall();

    public void is_show_sale_hint(boolean value);

    public boolean is_show_sale_hint();

    /**
     * These two omit the public modifier, which changes nothing in an interface, where members are
     * public anyway.
     */
    void offSetTime(long value);

    long offSetTime();

    public void click_buy_house_time(long value);

    public long click_buy_house_time();
}
