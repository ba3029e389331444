/*
 * Holds one loan calculation result (loan total, term text, interest, an overall total and each
 * month's payment) and carries it between components as a Parcel. createFromParcel must read in
 * the order writeToParcel writes: total, term, interest, overall total, month count, then the
 * payments.
 */
package com.dalmevio.rentagent.ui.calculator.entity;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("ParcelCreator")
public class CalculatorResultEntity implements Parcelable {
	private double total; // 贷款总额
	private String proied; // 期限
	private double interest; // 利息

	private double totalResult;

	/**
	 * Kept equal to monthPays.length by setMonthPays and written so that the reader can size its
	 * array before reading.
	 */
	private int monthCount;

	public static final Creator<CalculatorResultEntity> CREATOR = new Creator<CalculatorResultEntity>() {

		@Override
		public CalculatorResultEntity[] newArray(int size) {
			return new CalculatorResultEntity[size];
		}

		@Override
		public CalculatorResultEntity createFromParcel(Parcel source) {
			CalculatorResultEntity entity = new CalculatorResultEntity();

			entity.setTotal(source.readDouble());
			entity.setProied(source.readString());
			entity.setInterest(source.readDouble());
			entity.setTotalResult(source.readDouble());

			// writeDoubleArray also stores its own length, and readDoubleArray checks that length
			// against this array, so the two counts must agree.
			int count = source.readInt();
			double[] monthPays = new double[count];
			source.readDoubleArray(monthPays);
			entity.setMonthPays(monthPays);

			return entity;
		}
	};

	/**
	 * 每月所还
	 */
	private double[] monthPays;

	@Override
	public int describeContents() {
		return 0;
	}

	public double getInterest() {
		return interest;
	}

	public double[] getMonthPays() {
		return monthPays;
	}

	public String getProied() {
		return proied;
	}

	public double getTotal() {
		return total;
	}

	public double getTotalResult() {
		return totalResult;
	}

	public void setInterest(double interest) {
		this.interest = interest;
	}
	
	/**
	 * Needs a non-null array, since it reads the array's length.
	 */
	public void setMonthPays(double[] monthPays) {
		this.monthPays = monthPays;
		monthCount = monthPays.length;
	}

	public void setProied(String proied) {
		this.proied = proied;
	}

	public void setTotal(double total) {
		this.total = total;
	}

	public void setTotalResult(double totalResult) {
		this.totalResult = totalResult;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble(total);
		dest.writeString(proied);
		dest.writeDouble(interest);
		dest.writeDouble(totalResult);
		dest.writeInt(monthCount);
		dest.writeDoubleArray(monthPays);
	}
}
