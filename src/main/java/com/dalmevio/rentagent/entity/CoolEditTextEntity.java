/*
 * Keeps the focus flag and text of two input fields in one plain object, starting unfocused with
 * empty text. Unlike the other entities here, it implements neither ParserEntity nor Serializable.
 */
package com.dalmevio.rentagent.entity;

/**
 * 两个输入框的焦点状态和文字.
 */
public class CoolEditTextEntity {
    /**
     * The two flags are independent; nothing stops both being true at once.
     */
    private boolean firstFocus = false;// 第一个editText是否获得焦点.
    private boolean secondFocus = false;// 第二个edittext是否获得焦点.

    /**
     * Both start as empty strings, but the setters accept null, after which toString prints null
     * inside the quotes.
     */
    private String firstInputText = "";// 第一个editText上的文字.
    private String secondInputText = "";// 第二个editText上的文字.

    public String getFirstInputText() {
        return firstInputText;
    }

    public String getSecondInputText() {
        return secondInputText;
    }

    public boolean isFirstFocus() {
        return firstFocus;
    }

    public boolean isSecondFocus() {
        return secondFocus;
    }

    public void setFirstFocus(boolean firstFocus) {
        this.firstFocus = firstFocus;
    }

    public void setFirstInputText(String firstInputText) {
        this.firstInputText = firstInputText;
    }

    public void setSecondFocus(boolean secondFocus) {
        this.secondFocus = secondFocus;
    }

    public void setSecondInputText(String secondInputText) {
        this.secondInputText = secondInputText;
    }

    @Override
    public String toString() {
        return "CoolEditTextEntity{" +
                "firstFocus=" + firstFocus +
                ", secondFocus=" + secondFocus +
                ", firstInputText='" + firstInputText + '\'' +
                ", secondInputText='" + secondInputText + '\'' +
                '}';
    }
}
