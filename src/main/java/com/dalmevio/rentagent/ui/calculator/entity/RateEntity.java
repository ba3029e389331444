/*
 * One rate option: a date label, per-term base rates and a percentage of them, which both scales
 * the chosen rate and picks the label.
 */
package com.dalmevio.rentagent.ui.calculator.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.math.BigDecimal;

public class RateEntity implements ParserEntity, Serializable {
	private CharSequence date;
	private float[] rates;
	private int percent;

	/**
	 * With four rates, terms over 5 years use index 3, 4 to 5 use 2, 2 to 3 use 1 and up to 1 use
	 * 0; with two rates, terms over 5 use 1 and the rest use 0.
	 */
	private int rateIndex(int years) {

		int index = rates.length;
		
		if (years > 5) {
			index -= 1;
		} else {
			if (index == 2) {
				index -= 2;
			} else {
				if (years > 3 && years <= 5) {
					index -= 2;
				} else if (years > 1 && years <= 3) {
					index -= 3;
				} else {
					index -= 4;
				}
			}
		}

		return index;
	}

	public BigDecimal getBigRate(int year) {
		return new BigDecimal(rates[rateIndex(year)]).multiply(new BigDecimal(
				percent)).divide(new BigDecimal(100));
	}

	public CharSequence getDate() {
		return date;
	}

	public String getDisPlayString() {
		StringBuffer text = new StringBuffer(date);

		if (percent > 100) {
			text.append("\n利率上限(").append(percent / 100f).append("倍)");
		} else if (percent == 100) {
			text.append("\n基准利率");
		} else {
			// Zeros are stripped from the percent: 90 shows 9, 85 shows 85 and 70 shows 7.
			text.append("\n利率下限(").append(String.valueOf(percent).replaceAll("0", "")).append("折)");
		}

		return text.toString();
	}

	public float getRate(int year) {
		return rates[rateIndex(year)] * percent / 100f;
	}

	public void setDate(CharSequence date) {
		this.date = date;
	}

	public void setPercent(int percent) {
		this.percent = percent;
	}

	public void setRate(float[] rates) {
		this.rates = rates;
	}
}
