/*
 * Holds two int counts, paymentCount and confirmCount, as a serializable bean; unlike its
 * neighbours it does not implement ParserEntity.
 */
package com.dalmevio.rentagent.entity;

import java.io.Serializable;

public class HouseReceiveData implements Serializable {
	private int paymentCount;
	private int confirmCount;

	public int getConfirmCount() {
		return confirmCount;
	}

	public int getPaymentCount() {
		return paymentCount;
	}

	public void setConfirmCount(int confirmCount) {
		this.confirmCount = confirmCount;
	}

	public void setPaymentCount(int paymentCount) {
		this.paymentCount = paymentCount;
	}

}
