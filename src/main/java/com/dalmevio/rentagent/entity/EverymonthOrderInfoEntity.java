/*
 * Holds one month's order figures for a user. These are month, user name and head logo; deal
 * count, total deal order count and price as text; related user and document ids; and creation and
 * update times. It implements ParserEntity only, not Serializable as the other entities here do.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

public class EverymonthOrderInfoEntity implements ParserEntity {

	private String month;
	/**
	 * The only field named with underscores, matching its accessor names rather than camelCase.
	 */
	private String all_deal_order_num;
	private String allyUserId;
	private long createTime;
	private String dealNum;
	private String documentId;
	private String headlogo;
	private String price;
	private String recommendUserId;
	private long updateTime;
	private String username;

	/**
	 * Leaves every field null or 0 for the setters to fill.
	 */
	public EverymonthOrderInfoEntity() {
	}

	/**
	 * Sets only month and username. All counts, ids, logo and times stay null or 0 until they are
	 * set.
	 */
	public EverymonthOrderInfoEntity(String month, String username) {
		this.username = username;
		this.month = month;
	}

	/**
	 * Counts and price are returned as the raw strings stored, so callers must parse them before
	 * doing arithmetic.
	 */
	public String getAll_deal_order_num() {
		return all_deal_order_num;
	}

	public String getAlly_user_id() {
		return allyUserId;
	}

	public long getCreate_time() {
		return createTime;
	}

	public String getDeal_num() {
		return dealNum;
	}

	public String getDocument_id() {
		return documentId;
	}

	public String getHeadlogo() {
		return headlogo;
	}

	public String getMonth() {
		return month;
	}

	public String getPrice() {
		return price;
	}

	public String getRecommend_user_id() {
		return recommendUserId;
	}

	public long getUpdate_time() {
		return updateTime;
	}

	public String getUsername() {
		return username;
	}

	public void setAll_deal_order_num(String all_deal_order_num) {
		this.all_deal_order_num = all_deal_order_num;
	}

	public void setAlly_user_id(String allyUserId) {
		this.allyUserId = allyUserId;
	}

	public void setCreate_time(long createTime) {
		this.createTime = createTime;
	}

	public void setDeal_num(String dealNum) {
		this.dealNum = dealNum;
	}

	public void setDocument_id(String documentId) {
		this.documentId = documentId;
	}

	public void setHeadlogo(String headlogo) {
		this.headlogo = headlogo;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setRecommend_user_id(String recommendUserId) {
		this.recommendUserId = recommendUserId;
	}

	public void setUpdate_time(long updateTime) {
		this.updateTime = updateTime;
	}

	public void setUsername(String username) {
		this.username = username;
	}

}
