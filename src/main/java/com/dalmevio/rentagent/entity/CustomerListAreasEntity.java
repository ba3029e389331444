/*
 * Describes one district with its list of business areas, each area given by an int id and a name.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.List;

public class CustomerListAreasEntity implements ParserEntity, Serializable {

	private int districtId;
	private String districtName;
	/**
	 * Stored and returned by reference; it stays null if never set.
	 */
	private List<Biz_areaEntity> bizArea;

	public List<Biz_areaEntity> getBiz_area() {
		return bizArea;
	}

	public int getDistrict_id() {
		return districtId;
	}

	public String getDistrict_name() {
		return districtName;
	}

	public void setBiz_area(List<Biz_areaEntity> biz_area) {
		this.bizArea = biz_area;
	}

	public void setDistrict_id(int district_id) {
		this.districtId = district_id;
	}

	public void setDistrict_name(String district_name) {
		this.districtName = district_name;
	}

	/**
	 * A non-static inner class, so every instance holds a reference to an enclosing
	 * CustomerListAreasEntity and cannot be created without one; serializing an instance also
	 * writes that enclosing object.
	 */
	public class Biz_areaEntity implements ParserEntity, Serializable {

		private int bizAreaId;
		private String bizAreaName;

		public int getBiz_area_id() {
			return bizAreaId;
		}

		public String getBiz_area_name() {
			return bizAreaName;
		}

		public void setBiz_area_id(int biz_area_id) {
			this.bizAreaId = biz_area_id;
		}

		public void setBiz_area_name(String biz_area_name) {
			this.bizAreaName = biz_area_name;
		}

	}

}
