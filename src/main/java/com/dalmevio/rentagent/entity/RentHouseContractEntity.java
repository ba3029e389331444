/*
 * Holds one rental contract's progress as parsed, Serializable data: the stage totals, status,
 * type, total price, a reason and a list of repayment records. All of its state is read and
 * written through plain accessors, with no derived values or checks.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 合同进度
 */
public class RentHouseContractEntity implements ParserEntity, Serializable {
	/**
	 * Stage counts and the total price are kept as strings exactly as set, so any arithmetic on
	 * them needs parsing by the caller.
	 */
	private String stageTotal;
	private String stageDone;
	private int status;
	private String type;
	private String totalPrice;
	private ArrayList<ContractRepaymentEntity> repaymentHistory;
	private String reason;

	public String getReason() {
		return reason;
	}

	/**
	 * Returns the stored list itself, so callers that change it change this entity's history.
	 */
	public ArrayList<ContractRepaymentEntity> getRepaymentHistory() {
		return repaymentHistory;
	}

	public String getStage_done() {
		return stageDone;
	}

	public String getStage_total() {
		return stageTotal;
	}

	public int getStatus() {
		return status;
	}

	public String getTotal_price() {
		return totalPrice;
	}

	public String getType() {
		return type;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setRepaymentHistory(ArrayList<ContractRepaymentEntity> repaymentHistory) {
		this.repaymentHistory = repaymentHistory;
	}

	public void setStage_done(String stage_done) {
		this.stageDone = stage_done;
	}

	public void setStage_total(String stage_total) {
		this.stageTotal = stage_total;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTotal_price(String total_price) {
		this.totalPrice = total_price;
	}

	public void setType(String type) {
		this.type = type;
	}
}
