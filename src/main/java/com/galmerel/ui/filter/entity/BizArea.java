/*
 * Holds one business area under a district and turns it into request selections for the filter. No
 * constructor sets the district id; it arrives through setDistrict_id and then becomes the parent
 * key of the area and of every SelectionEntity that warpEntity builds. A non-empty query puts the
 * area into the mode reported by isNear, which changes what warpEntity emits.
 */
package com.galmerel.ui.filter.entity;

import android.text.TextUtils;

import com.galmerel.core.entity.ParserEntity;
import com.galmerel.ui.filter.type.EFilterType;

import java.io.Serializable;
import java.util.List;

public class BizArea implements ParserEntity, IFilterEntitySelections,
		Serializable {
	private String bizArea;
	private String bizAreaId;
	private String districtId;
	private String query; // 附近筛选，非行政区
	private String latitude;
	private String longitude;

	public BizArea() {
		super();
	}

	/**
	 * The argument order differs from the two-argument constructor: the query sits between the
	 * name and the id.
	 */
	public BizArea(String biz_area, String query, String biz_area_id) {
		this(biz_area, biz_area_id);
		this.query = query;
	}

	public BizArea(String biz_area, String biz_area_id) {
		this.bizArea = biz_area;
		this.bizAreaId = biz_area_id;
	}

	public BizArea(String biz_area, String biz_area_id, String latitude,
			String longitude) {
		this.bizArea = biz_area;
		this.bizAreaId = biz_area_id;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public String getBiz_area() {
		return bizArea;
	}

	public String getBiz_area_id() {
		return bizAreaId;
	}

	public String getDistrict_id() {
		return districtId;
	}

	@Override
	public String getFilterParentKey() {
		return districtId;
	}

	@Override
	public String getFilterTitle() {
		return bizArea;
	}

	@Override
	public EFilterType getFilterType() {
		return EFilterType.DISTRICT;
	}

	@Override
	public String getFilterValue() {
		return bizAreaId;
	}

	/**
	 * Always returns -1, and setIcon below ignores its argument, so this entity never stores an
	 * icon.
	 */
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

	public boolean isNear() {
		return !TextUtils.isEmpty(query);
	}

	public void setBiz_area(String biz_area) {
		this.bizArea = biz_area;
	}

	public void setBiz_area_id(String biz_area_id) {
		this.bizAreaId = biz_area_id;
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
	public String toString() {
		return bizArea;
	}

	@Override
	public SelectionEntity[] warpEntity() {
		// With an empty query, two selections come back. The first is the area, keyed by the
		// BIZ_AREA query with its id as value. The second is a "position" selection whose value
		// joins latitude and longitude with a comma, so "39.9" and "116.4" give "39.9,116.4". With
		// a query, a single selection comes back, keyed by the query itself.
		SelectionEntity[] result = null;
		if (TextUtils.isEmpty(query)) {
			SelectionEntity bizArea = new SelectionEntity(this.bizArea,
					EFilterType.BIZ_AREA.getQuery(), bizAreaId);
			bizArea.setParentKey(districtId);
			SelectionEntity position = new SelectionEntity("",
					"position", latitude + "," + longitude);
			position.setParentKey(districtId);
			result = new SelectionEntity[] { bizArea, position };
		} else {
			SelectionEntity bizArea = new SelectionEntity(this.bizArea, query,
					bizAreaId);
			bizArea.setParentKey(districtId);
			result = new SelectionEntity[] { bizArea };
		}
		return result;
	}

	@Override
	public List<IFilterEntitySelections> wrapChildList() {
		return null;
	}
}
