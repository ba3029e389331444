/*
 * A single filter option and the basic unit sent as a request parameter. The title is for display,
 * the key is the parameter name and the value is the parameter value; it also carries a parent
 * key, selection and custom flags, and an icon. Other entities build these in warpEntity, and
 * FilterConditionEntity stores them.
 */
package com.galmerel.ui.filter.entity;

import com.galmerel.core.entity.ParserEntity;
import com.galmerel.ui.filter.type.EFilterType;

import java.io.Serializable;
import java.util.List;

public class SelectionEntity implements ParserEntity,
		IFilterEntitySelections, Serializable {
	private String title;
	private String value;
	private String key;
	private String parentKey;
	private boolean isSelect;
	private boolean isCustom;
	/**
	 * Stays -1 unless the four-argument constructor or setIcon supplies another value.
	 */
	private int icon = -1;

	public SelectionEntity() {
		super();
	}

	public SelectionEntity(String title, String key, String value) {
		this.title = title;
		this.key = key;
		this.value = value;
	}

	public SelectionEntity(String title, String key, String value, int icon) {
		this(title, key, value);
		this.icon = icon;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		SelectionEntity that = (SelectionEntity) o;

		// Only the key decides equality, with null equal to null. Title, value and parent key are
		// ignored, so two options that share a key count as equal.
		if (key != null ? !key.equals(that.key) : that.key != null)
			return false;

		return true;
	}

	@Override
	public String getFilterParentKey() {
		return parentKey;
	}

	@Override
	public String getFilterTitle() {
		return title;
	}

	@Override
	public EFilterType getFilterType() {
		// Upper-cases the key and looks it up as an EFilterType constant; a key with no matching
		// constant makes valueOf throw IllegalArgumentException.
		return EFilterType.valueOf(key.toUpperCase());
	}

	@Override
	public String getFilterValue() {
		return value;
	}

	@Override
	public int getIcon() {
		return icon;
	}

	public String getKey() {
		return key;
	}

	public String getParentKey() {
		return parentKey;
	}

	public String getTitle() {
		return title;
	}

	public String getValue() {
		return value;
	}

	@Override
	public int hashCode() {
		// Hashes only the key, or returns 0 for a null key, to match equals.
		return key != null ? key.hashCode() : 0;
	}

	public boolean isCustom() {
		return isCustom;
	}

	@Override
	public boolean isCustomEntity() {
		return isCustom;
	}

	public boolean isSelect() {
		return isSelect;
	}

	@Override
	public void setIcon(int icon) {
		this.icon = icon;
	}

	public void setIsCustom(boolean isCustom) {
		this.isCustom = isCustom;
	}

	public void setIsSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setParentKey(String parentKey) {
		this.parentKey = parentKey;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public SelectionEntity[] warpEntity() {
		// This is already a selection, so it wraps itself.
		return new SelectionEntity[] { this };
	}

	@Override
	public List<IFilterEntitySelections> wrapChildList() {
		return null;
	}
}
