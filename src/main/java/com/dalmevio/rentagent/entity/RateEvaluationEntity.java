/*
 * Plain holder of one rating, set field by field and returned unchanged.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * One customer's rating of the agent. create_time is in seconds since the epoch.
 */
public class RateEvaluationEntity implements ParserEntity, Serializable {

	/**
	 * Reads 0 when never set.
	 */
	private float rate;
	private String content;
	private String customer_name;
	/**
	 * Seconds, so it needs multiplying by 1000 for java.util.Date or System.currentTimeMillis:
	 * 1500000000 becomes 1500000000000.
	 */
	private long create_time;

	public float getRate() {
		return rate;
	}

	public String getContent() {
		return content;
	}

	public String getCustomer_name() {
		return customer_name;
	}

	public long getCreate_time() {
		return create_time;
	}

	public void setRate(float rate) {
		this.rate = rate;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCustomer_name(String customer_name) {
		this.customer_name = customer_name;
	}

	public void setCreate_time(long create_time) {
		this.create_time = create_time;
	}
}
