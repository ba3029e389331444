/*
 * A leaf entry under a BusinessZoneEntity with no children, since wrapChildList returns null. Its
 * title and filter value are both quyu, but warpEntity puts quyuId under the key "quyu_id", so the
 * id is what reaches the request. getIcon always returns 0, and setIcon ignores its argument.
 */
package com.galmerel.ui.filter.entity;

import com.galmerel.core.entity.ParserEntity;
import com.galmerel.ui.filter.type.EFilterType;

import java.io.Serializable;
import java.util.List;

public class BusinessZoneItem implements ParserEntity,
		IFilterEntitySelections, Serializable {
	private String quyu;
	private String quyuId;

	@Override
	public String getFilterParentKey() {
		return null;
	}

	@Override
	public String getFilterTitle() {
		return quyu;
	}

	@Override
	public EFilterType getFilterType() {
		return null;
	}

	@Override
	public String getFilterValue() {
		return quyu;
	}

	@Override
	public int getIcon() {
		return 0;
	}

	public String getQuyu() {
		return quyu;
	}

	public String getQuyu_id() {
		return quyuId;
	}

	@Override
	public boolean isCustomEntity() {
		return false;
	}

	@Override
	public void setIcon(int icon) {
	}

	public void setQuyu(String quyu) {
		this.quyu = quyu;
	}

	public void setQuyu_id(String quyu_id) {
		this.quyuId = quyu_id;
	}

	@Override
	public SelectionEntity[] warpEntity() {
		return new SelectionEntity[] { new SelectionEntity(quyu, "quyu_id", quyuId) };
	}

	@Override
	public List<IFilterEntitySelections> wrapChildList() {
		return null;
	}
}
