/*
 * Serializable pair of a title and a selected flag that defaults to false; its setter is named
 * setIsSelected while its getter is isSelected.
 */
package com.dalmevio.rentagent.entity;

import java.io.Serializable;

public class VerticalRadioEntity implements Serializable {
	private String title;
	private boolean selected;


	public String getTitle() {
		return title;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setIsSelected(boolean selected) {
		this.selected = selected;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
