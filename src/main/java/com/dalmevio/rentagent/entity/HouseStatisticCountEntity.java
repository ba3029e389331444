/*
 * Carries five int statistics (count, house_count, prospect_count, appoint_num, appoint_room_num)
 * as a serializable ParserEntity bean; each reads 0 until a setter assigns it.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class HouseStatisticCountEntity implements ParserEntity, Serializable {
	private int count;
	private int house_count;
	private int prospect_count;
	/**
	 * appoint_num and appoint_room_num are stored independently; nothing here links them to each
	 * other or to count.
	 */
	private int appoint_num;
	private int appoint_room_num;

	public int getAppoint_num() {
		return appoint_num;
	}

	public int getAppoint_room_num() {
		return appoint_room_num;
	}

	public int getCount() {
		return count;
	}

	public int getHouse_count() {
		return house_count;
	}

	public int getProspect_count() {
		return prospect_count;
	}

	public void setAppoint_num(int appoint_num) {
		this.appoint_num = appoint_num;
	}

	public void setAppoint_room_num(int appoint_room_num) {
		this.appoint_room_num = appoint_room_num;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setHouse_count(int house_count) {
		this.house_count = house_count;
	}

	public void setProspect_count(int prospect_count) {
		this.prospect_count = prospect_count;
	}

}
