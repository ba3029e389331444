package com.dalmevio.rentagent.shareprefrence;

/**
 * Declares an overloaded setter and getter for the boolean flag isShowRedHint.
 */
public interface ChatRedHintSharePreference {


    public void isShowRedHint(boolean isShowRedHint);

    public boolean isShowRedHint();
}
