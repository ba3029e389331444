/*
 * Groups a list of BusinessZoneItem entries under one yewu entry for a two-level filter list. The
 * title and the filter value are both yewu, while warpEntity sends yewuId under the key "yewu_id".
 * getFilterType and getFilterParentKey return null.
 */
package com.galmerel.ui.filter.entity;

import com.galmerel.core.entity.ParserEntity;
import com.galmerel.ui.filter.type.EFilterType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BusinessZoneEntity implements ParserEntity,
		IFilterEntitySelections, Serializable {

	private String yewu;
	private String yewuId;
	private ArrayList<BusinessZoneItem> quyuList;

	@Override
	public String getFilterParentKey() {
		return null;
	}

	@Override
	public String getFilterTitle() {
		return yewu;
	}

	@Override
	public EFilterType getFilterType() {
		return null;
	}

	@Override
	public String getFilterValue() {
		return yewu;
	}

	@Override
	public int getIcon() {
		return 0;
	}

	public ArrayList<BusinessZoneItem> getQuyu() {
		return quyuList;
	}

	public String getYewu() {
		return yewu;
	}

	public String getYewu_id() {
		return yewuId;
	}

	@Override
	public boolean isCustomEntity() {
		return false;
	}

	@Override
	public void setIcon(int icon) {
	}

	public void setQuyu(ArrayList<BusinessZoneItem> quyuList) {
		this.quyuList = quyuList;
	}

	public void setYewu(String yewu) {
		this.yewu = yewu;
	}

	public void setYewu_id(String yewu_id) {
		this.yewuId = yewu_id;
	}

	@Override
	public SelectionEntity[] warpEntity() {
		return new SelectionEntity[] { new SelectionEntity(yewu, "yewu_id", yewuId) };
	}

	@Override
	public List<IFilterEntitySelections> wrapChildList() {
		// Copies each quyu item into a new list in order, so changes to the returned list do not
		// touch quyuList. A null quyuList yields an empty list rather than null.
		List<IFilterEntitySelections> list = new ArrayList<IFilterEntitySelections>();

		if (quyuList == null)
			list = new ArrayList<IFilterEntitySelections>();
		else {
			for (int i = 0; i < quyuList.size(); i++) {
				list.add(quyuList.get(i));
			}
		}
		return list;
	}

}
