/*
 * Flat form of a collect-house application, parsed as its own entity. It carries the same scalar
 * fields as the detail entity, but manager id and name sit directly on it instead of in a nested
 * object. There is no agent object and no photo list. The area-manager signature is a single
 * String, not a list of photos. All values are Strings held with no checks or conversion.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class CollectHouseApplyForRecordEntity implements ParserEntity,
		Serializable {
	/**
	 * Only the agent's id and name are kept; the IM account and phone exist only in the detail's
	 * nested agent object.
	 */
	private String agentId;
	private String agentName;
	private String applyUserType;
	private String areaManagerId;
	private String areaManagerName;
	/**
	 * A single String here, whereas the detail entity holds the same accessor name as a list of
	 * PhotoEntity; code moving data between the two cannot copy it directly.
	 */
	private String areaManagerSignImageUrl;
	private String createTime;
	/**
	 * No equals or hashCode override, so two records with the same id are still different objects.
	 */
	private String id;
	private String department;
	private String departmentId;
	/**
	 * Flat here; in the detail entity, the manager's id and name come through getManager_info
	 * instead.
	 */
	private String managerId;
	private String managerName;
	/**
	 * Timestamps are plain Strings; this class neither parses nor orders them.
	 */
	private String managerOperationTime;

	private String ownerName;
	private String ownerTel;
	private String payPrice;
	private String priceWay;
	private String rejectReason;
	/**
	 * Uninterpreted String, like the detail's status.
	 */
	private String status;
	private String updateTime;

	/**
	 * Getter and setter names use underscores and differ from the fields. Renaming an accessor
	 * changes the bean property name it exposes, so any mapping by name would stop matching.
	 */
	public String getAgent_id() {
		return agentId;
	}

	public String getAgent_name() {
		return agentName;
	}

	public String getApply_user_type() {
		return applyUserType;
	}

	public String getArea_manager_id() {
		return areaManagerId;
	}

	public String getAreamanager_name() {
		return areaManagerName;
	}

	/**
	 * Returns the single String form, unlike the same-named getter on the detail entity, which
	 * returns a list.
	 */
	public String getAreamanagersign_image_url() {
		return areaManagerSignImageUrl;
	}

	public String getCreate_time() {
		return createTime;
	}

	public String getDepartment() {
		return department;
	}

	public String getDepartment_id() {
		return departmentId;
	}

	public String getId() {
		return id;
	}

	public String getManager_id() {
		return managerId;
	}

	public String getManager_name() {
		return managerName;
	}

	public String getManager_operation_time() {
		return managerOperationTime;
	}

	public String getOwner_name() {
		return ownerName;
	}

	public String getOwner_tel() {
		return ownerTel;
	}

	public String getPay_price() {
		return payPrice;
	}

	public String getPrice_way() {
		return priceWay;
	}

	public String getReject_reason() {
		return rejectReason;
	}

	public String getStatus() {
		return status;
	}

	public String getUpdate_time() {
		return updateTime;
	}

	public void setAgent_id(String agentId) {
		this.agentId = agentId;
	}

	public void setAgent_name(String agentName) {
		this.agentName = agentName;
	}

	public void setApply_user_type(String applyUserType) {
		this.applyUserType = applyUserType;
	}

	public void setArea_manager_id(String areaManagerId) {
		this.areaManagerId = areaManagerId;
	}

	public void setAreamanager_name(String areaManagerName) {
		this.areaManagerName = areaManagerName;
	}

	public void setAreamanagersign_image_url(String areaManagerSignImageUrl) {
		this.areaManagerSignImageUrl = areaManagerSignImageUrl;
	}

	public void setCreate_time(String createTime) {
		this.createTime = createTime;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public void setDepartment_id(String departmentId) {
		this.departmentId = departmentId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setManager_id(String managerId) {
		this.managerId = managerId;
	}

	public void setManager_name(String managerName) {
		this.managerName = managerName;
	}

	public void setManager_operation_time(String managerOperationTime) {
		this.managerOperationTime = managerOperationTime;
	}

	public void setOwner_name(String ownerName) {
		this.ownerName = ownerName;
	}

	public void setOwner_tel(String ownerTel) {
		this.ownerTel = ownerTel;
	}

	public void setPay_price(String payPrice) {
		this.payPrice = payPrice;
	}

	public void setPrice_way(String priceWay) {
		this.priceWay = priceWay;
	}

	public void setReject_reason(String rejectReason) {
		this.rejectReason = rejectReason;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUpdate_time(String updateTime) {
		this.updateTime = updateTime;
	}

}
