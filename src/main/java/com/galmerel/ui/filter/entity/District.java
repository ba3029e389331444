/*
 * The top level of the district filter: a district with its business areas as children. warpEntity
 * gives one selection keyed by the DISTRICT query with the district id as value. wrapChildList
 * hands each BizArea the district id, so their selections carry it as their parent key. The parent
 * key of the district itself is null.
 */
package com.galmerel.ui.filter.entity;

import com.galmerel.core.entity.ParserEntity;
import com.galmerel.ui.filter.type.EFilterType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class District implements ParserEntity, IFilterEntitySelections,
		Serializable {
	private String district;
	private String districtId;
	private String latitude;
	private String longitude;
	private List<BizArea> bizAreas;

	public District() {
		super();
	}

	public District(String district, String district_id,
			List<BizArea> biz_areas) {
		this.district = district;
		this.districtId = district_id;
		this.bizAreas = biz_areas;
	}

	public List<BizArea> getBiz_area() {
		return bizAreas;
	}

	public String getDistrict() {
		return district;
	}

	public String getDistrict_id() {
		return districtId;
	}

	@Override
	public String getFilterParentKey() {
		return null;
	}

	@Override
	public String getFilterTitle() {
		return district;
	}

	@Override
	public EFilterType getFilterType() {
		return EFilterType.DISTRICT;
	}

	@Override
	public String getFilterValue() {
		return districtId;
	}

	@Override
	public int getIcon() {
		return -1;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	@Override
	public boolean isCustomEntity() {
		return false;
	}

	public void setBiz_area(List<BizArea> biz_areas) {
		this.bizAreas = biz_areas;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public void setDistrict_id(String district_id) {
		this.districtId = district_id;
	}

	@Override
	public void setIcon(int icon) {
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	@Override
	public SelectionEntity[] warpEntity() {
		return new SelectionEntity[] { new SelectionEntity(district,
				EFilterType.DISTRICT.getQuery(), districtId), };
	}

	@Override
	public List<IFilterEntitySelections> wrapChildList() {
		// Writes this district's id into each business area before adding it, which changes the
		// BizArea objects themselves. For example, id "12" with three areas returns those three
		// areas, each now reporting "12" as its parent key. When the id is "" or the text "null",
		// every area is skipped and the list is empty. Both bizAreas and districtId must be
		// non-null.
		List<IFilterEntitySelections> list = new ArrayList<IFilterEntitySelections>();
		// 二级
		for (BizArea bixArea : getBiz_area()) {
			if (getDistrict_id().equals("") || getDistrict_id().equals("null"))
				continue;
			bixArea.setDistrict_id(getDistrict_id());
			list.add(bixArea);
		}
		return list;
	}
}
