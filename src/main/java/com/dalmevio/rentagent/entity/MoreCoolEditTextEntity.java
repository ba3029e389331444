/*
 * Extends CoolEditTextEntity with a third and a fourth input slot, each with its own focus flag
 * and text.
 */
package com.dalmevio.rentagent.entity;

public class MoreCoolEditTextEntity extends CoolEditTextEntity {

	private boolean thirdFocus = false;
	private boolean fourthFocus = false;
	/**
	 * Texts start as "" rather than null and focus flags as false, so they can be read safely
	 * before any setter runs.
	 */
	private String thirdInputText = "";
	private String fourthInputText = "";

	public String getFourthInputText() {
		return fourthInputText;
	}

	public String getThirdInputText() {
		return thirdInputText;
	}

	public boolean isFourthFocus() {
		return fourthFocus;
	}

	public boolean isThirdFocus() {
		return thirdFocus;
	}

	public void setFourthFocus(boolean fourthFocus) {
		this.fourthFocus = fourthFocus;
	}

	public void setFourthInputText(String fourthInputText) {
		this.fourthInputText = fourthInputText;
	}

	public void setThirdFocus(boolean thirdFocus) {
		this.thirdFocus = thirdFocus;
	}

	public void setThirdInputText(String thirdInputText) {
		this.thirdInputText = thirdInputText;
	}
}
