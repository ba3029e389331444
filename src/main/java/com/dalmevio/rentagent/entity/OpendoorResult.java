/*
 * Holds the single string result of an open-door request through one getter and one setter. Unlike
 * the other entities in this package, it does not implement Serializable.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

/**
 * 开门返回信息
 */
public class OpendoorResult implements ParserEntity{

	private String opendoor_result;

	public String getOpendoor_result() {
		return opendoor_result;
	}

	public void setOpendoor_result(String opendoor_result) {
		this.opendoor_result = opendoor_result;
	}
}
