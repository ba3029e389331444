package com.dalmevio.rentagent.entity;

/**
 * Outcome of a phone number check: whether it passed and the normalized number.
 */
public class PhoneValideEntity {

	private boolean valide;
	private String phoneResult;

	public boolean isValide() {
		return valide;
	}

	public void setValide(boolean valide) {
		this.valide = valide;
	}

	public void setPhoneResult(String phoneResult) {
		this.phoneResult = phoneResult;
	}
}
