package com.dalmevio.rentagent.entity;

/**
 * One row of the rating breakdown: the star level's title, its star count and how many ratings
 * it got, already formatted as text.
 */
public class RateCountEntity {

	private String title;
	private float rate;
	private String count;

	public RateCountEntity(String title, float rate, String count) {
		this.title = title;
		this.rate = rate;
		this.count = count;
	}

	public String getTitle() {
		return title;
	}

	public float getRate() {
		return rate;
	}

	public String getCount() {
		return count;
	}
}
