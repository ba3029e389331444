/*
 * One sort option of type SORT, where a single choice sets two request parameters. The title is
 * what is shown, and getFilterValue returns null because the real values are order and sorter.
 */
package com.galmerel.ui.filter.entity;

import com.galmerel.core.entity.ParserEntity;
import com.galmerel.ui.filter.type.EFilterType;

import java.io.Serializable;
import java.util.List;

public class SortEntity implements ParserEntity, IFilterEntitySelections,
		Serializable {
	private String title;
	private String order;
	private String sorter;
	/**
	 * Defaults to 0, not -1 as in SelectionEntity, until setIcon is called.
	 */
	private int icon;

	public SortEntity() {
		super();
	}

	/**
	 * The arguments come in the order sorter, order, title, which is the reverse of the field
	 * order.
	 */
	public SortEntity(String sorter, String order, String title) {
		this.sorter = sorter;
		this.order = order;
		this.title = title;
	}

	@Override
	public String getFilterParentKey() {
		return null;
	}

	@Override
	public String getFilterTitle() {
		return title;
	}

	@Override
	public EFilterType getFilterType() {
		return EFilterType.SORT;
	}

	@Override
	public String getFilterValue() {
		return null;
	}

	@Override
	public int getIcon() {
		return icon;
	}

	public String getOrder() {
		return order;
	}

	public String getSorter() {
		return sorter;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public boolean isCustomEntity() {
		return false;
	}

	@Override
	public void setIcon(int icon) {
		this.icon = icon;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public void setSorter(String sorter) {
		this.sorter = sorter;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		return title;
	}

	@Override
	public SelectionEntity[] warpEntity() {
		// Both selections carry the same title. The first holds order under the ORDER query key,
		// and the second holds sorter under the SORTER query key.
		return new SelectionEntity[] {
				new SelectionEntity(title, EFilterType.ORDER.getQuery(), order),
				new SelectionEntity(title, EFilterType.SORTER.getQuery(),
						sorter), };
	}

	@Override
	public List<IFilterEntitySelections> wrapChildList() {
		return null;
	}
}
