/*
 * Pairs a title with an already formatted value text, as one row of a tax calculation result list.
 */
package com.dalmevio.rentagent.ui.calculator.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class TaxCalculatorItemEntity implements ParserEntity, Serializable {
	private String title;
	private String value;

	public String getTitle() {
		return title;
	}

	public String getValue() {
		return value;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
