/*
 * Holds a customer's visit count and recommend count as strings and is nested in a customer
 * record's visit field; nothing here parses them, so callers must convert before doing arithmetic.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class ComeHouseCustomerVisitEntity implements ParserEntity , Serializable {

	private String visit_count;
	private String recommend_count;
	public String getRecommend_count() {
		return recommend_count;
	}
	public String getVisit_count() {
		return visit_count;
	}
	public void setRecommend_count(String recommend_count) {
		this.recommend_count = recommend_count;
	}
	public void setVisit_count(String visit_count) {
		this.visit_count = visit_count;
	}
	
	
}
