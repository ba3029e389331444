/*
 * Holds an entry with a title, a value, a selection flag and a list of second-level
 * IFilterEntitySelections items. The list is null until setSecondLevelList is called. Unlike the
 * other entities here, this class implements no interfaces, so it is not Serializable.
 */
package com.galmerel.ui.filter.entity;

import java.util.List;

public class ThreeLevelEntity {
	private String title;
	private String value;
	private boolean isSelect;
	private List<IFilterEntitySelections> secondLevelList;

	public ThreeLevelEntity(String title, String value) {
		this.title = title;
		this.value = value;
	}

	public List<IFilterEntitySelections> getSecondLevelList() {
		return secondLevelList;
	}

	public String getTitle() {
		return title;
	}

	public String getValue() {
		return value;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setIsSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public void setSecondLevelList(
			List<IFilterEntitySelections> secondLevelList) {
		this.secondLevelList = secondLevelList;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
