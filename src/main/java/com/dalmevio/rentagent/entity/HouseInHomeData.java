/*
 * Carries four integer counters (total, sold, new, update) as a serializable bean whose JSON
 * mapping uses fastjson annotations; each reads 0 when its value was never set.
 */
package com.dalmevio.rentagent.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class HouseInHomeData implements ParserEntity, Serializable {
	private int total;
	private int sold;
	/**
	 * The JSON key "new" is a Java keyword, so the annotation maps it onto new_on; the getter and
	 * setter keep the new_on name.
	 */
	@JSONField(name = "new")
	private int new_on;
	private int update;

	public int getNew_on() {
		return new_on;
	}

	public int getSold() {
		return sold;
	}

	public int getTotal() {
		return total;
	}

	public int getUpdate() {
		return update;
	}

	public void setNew_on(int new_on) {
		this.new_on = new_on;
	}

	public void setSold(int sold) {
		this.sold = sold;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public void setUpdate(int update) {
		this.update = update;
	}

}
