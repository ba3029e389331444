/*
 * Holds an int named existed and a String uid as a serializable parser entity; setters store
 * values unchanged and getters return them.
 */
package com.dalmevio.rentagent.entity.survey;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class AddHouseResultEntity implements ParserEntity,Serializable{

	private int existed;
	private String uid;

	public int getExisted() {
		return existed;
	}

	public String getUid() {
		return uid;
	}

	public void setExisted(int existed) {
		this.existed = existed;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

}
