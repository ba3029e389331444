/*
 * Carries summary counters and a timeout flag for a room list, reached through
 * RentRoomListEntity.getStatistic(). Unlike its neighbours it implements neither ParserEntity nor
 * Serializable. Every field stays 0 or false until its setter runs.
 */
package com.dalmevio.rentagent.entity;

public class RentRoomStatisticEntity {
	private int count;
	private int failure;
	private int timecost;
	private int today_new_counts;
	private int today_rent_counts;
	private int today_update_counts;
	/**
	 * Exposed through isTimeout and setTimeout, the boolean accessor pair, rather than a get
	 * method.
	 */
	private boolean timeout;
	public int getCount() {
		return count;
	}
	public int getFailure() {
		return failure;
	}
	public int getTimecost() {
		return timecost;
	}
	public int getToday_new_counts() {
		return today_new_counts;
	}
	public int getToday_rent_counts() {
		return today_rent_counts;
	}
	public int getToday_update_counts() {
		return today_update_counts;
	}
	public boolean isTimeout() {
		return timeout;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setFailure(int failure) {
		this.failure = failure;
	}
	public void setTimecost(int timecost) {
		this.timecost = timecost;
	}
	public void setTimeout(boolean timeout) {
		this.timeout = timeout;
	}
	public void setToday_new_counts(int today_new_counts) {
		this.today_new_counts = today_new_counts;
	}
	public void setToday_rent_counts(int today_rent_counts) {
		this.today_rent_counts = today_rent_counts;
	}
	public void setToday_update_counts(int today_update_counts) {
		this.today_update_counts = today_update_counts;
	}
}
