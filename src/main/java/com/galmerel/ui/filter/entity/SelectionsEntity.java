/*
 * A plain title and value pair used as an option of ConditionEntity. toString returns the title,
 * so string conversion shows the title.
 */
package com.galmerel.ui.filter.entity;

import java.io.Serializable;

public class SelectionsEntity implements Serializable {
	private String title;
	private String value;

	public SelectionsEntity() {
		super();
	}

	public SelectionsEntity(String title, String value) {
		super();
		this.title = title;
		this.value = value;
	}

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

	@Override
	public String toString() {
		return title;
	}
}
