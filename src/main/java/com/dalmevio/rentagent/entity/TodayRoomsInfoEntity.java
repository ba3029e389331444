/*
 * Parser entity carrying a list of rent house entries together with three counts (new, rent and
 * update), each exposed through a plain getter and setter.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.util.List;

public class TodayRoomsInfoEntity implements ParserEntity {
	private List<RentHouseListEntity> data;
	/**
	 * The three counts are held as strings, not numbers, so callers must parse them before doing
	 * arithmetic; each stays null until its setter stores a value.
	 */
	private String new_count,rent_count,update_count;
	public List<RentHouseListEntity> getData() {
		return data;
	}
	public String getNew_count() {
		return new_count;
	}
	public String getRent_count() {
		return rent_count;
	}
	public String getUpdate_count() {
		return update_count;
	}
	public void setData(List<RentHouseListEntity> data) {
		this.data = data;
	}
	public void setNew_count(String new_count) {
		this.new_count = new_count;
	}
	public void setRent_count(String rent_count) {
		this.rent_count = rent_count;
	}
	public void setUpdate_count(String update_count) {
		this.update_count = update_count;
	}

}
