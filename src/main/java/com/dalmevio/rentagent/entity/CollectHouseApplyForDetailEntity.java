/*
 * Full detail of one collect-house application. It holds the agent, manager and area-manager data,
 * department, owner, price terms, status, timestamps, rejection reason and many photo lists. Agent
 * and manager contacts come as nested CollectHouseApplyForAgentEntity and
 * CollectHouseApplyForManagerEntity objects, each able to yield a UserEntity. As a
 * DetailPhotoView.IPhotoEntity, it hands the photo view one list, the contract images, tagged with
 * a fixed photo type. The accessor names use underscores and differ from the field names, so
 * renaming an accessor changes its bean property name, whatever the field is called.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.views.DetailPhotoView;

import java.io.Serializable;
import java.util.ArrayList;

public class CollectHouseApplyForDetailEntity implements ParserEntity, DetailPhotoView.IPhotoEntity,
		Serializable {
	/**
	 * Nested agent contact object, kept apart from agentName below; the class never syncs the two.
	 */
	private CollectHouseApplyForAgentEntity agentInfo;
	/**
	 * Each photo list field is null until its setter runs. Setters store the caller's list
	 * reference and getters return the field itself, so changes through either side show up in
	 * this entity.
	 */
	private ArrayList<PhotoEntity> agentSignImageUrl;
	private String agentName;
	private String applyUserType;
	private String areaManagerId;
	private ArrayList<PhotoEntity> areaManagerSignImageUrl;
	private String areaManagerName;
	private ArrayList<PhotoEntity> bankImageUrl;
	private ArrayList<PhotoEntity> contractImageUrl;
	/**
	 * Held and returned as given; nothing here links it to payPrice or priceWay.
	 */
	private String costId;
	private String createTime;
	private String department;
	private String departmentId;
	private ArrayList<PhotoEntity> entrustImageUrl;
	/**
	 * 房产证图片
	 */
	private ArrayList<PhotoEntity> housePropertyCertificateImageUrl;
	/**
	 * 房源图片
	 */
	private ArrayList<PhotoEntity> houseImageUrl;
	/**
	 * Plain field here; unlike City, this class does not override equals or hashCode, so objects
	 * compare by reference.
	 */
	private String id;
	private ArrayList<PhotoEntity> idcardImageUrl;
	/**
	 * Kept as a String, not a boolean; the class never reads its value.
	 */
	private String isManager;
	/**
	 * Nested manager contact object; getManager_info returns it as stored, which may be null.
	 */
	private CollectHouseApplyForManagerEntity managerInfo;
	private String managerOperationTime;
	private ArrayList<PhotoEntity> managerSignImageUrl;

	private String ownerName;
	private String ownerTel;
	/**
	 * Price and pricing method are Strings with no parsing or checks in this class.
	 */
	private String payPrice;
	private String priceWay;
	private String rejectReason;
	/**
	 * Status is an uninterpreted String; any mapping to meaning lives outside this class.
	 */
	private String status;
	private String updateTime;

	public CollectHouseApplyForAgentEntity getAgent_info() {
		return agentInfo;
	}

	public String getAgent_name() {
		return agentName;
	}

	public ArrayList<PhotoEntity> getAgentsign_image_url() {
		return agentSignImageUrl;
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

	public ArrayList<PhotoEntity> getAreamanagersign_image_url() {
		return areaManagerSignImageUrl;
	}

	public ArrayList<PhotoEntity> getBank_image_url() {
		return bankImageUrl;
	}

	public ArrayList<PhotoEntity> getContract_image_url() {
		return contractImageUrl;
	}

	public String getCost_id() {
		return costId;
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

	public ArrayList<PhotoEntity> getEntrust_image_url() {
		return entrustImageUrl;
	}

	public ArrayList<PhotoEntity> getHouse_image_url() {
		return houseImageUrl;
	}

	public ArrayList<PhotoEntity> getHouse_property_certificate_image_url() {
		return housePropertyCertificateImageUrl;
	}

	/**
	 * Returns the same list object as getContract_image_url, so the photo view shows and can
	 * change the contract images. The other photo lists are not exposed through this interface.
	 */
	@Override
	public ArrayList<PhotoEntity> getIPhotoPhotos() {
		return contractImageUrl;
	}

	public String getId() {
		return id;
	}

	public ArrayList<PhotoEntity> getIdcard_image_url() {
		return idcardImageUrl;
	}

	public String getIs_manager() {
		return isManager;
	}

	public CollectHouseApplyForManagerEntity getManager_info() {
		return managerInfo;
	}

	public String getManager_operation_time() {
		return managerOperationTime;
	}

	public ArrayList<PhotoEntity> getManagersign_image_url() {
		return managerSignImageUrl;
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

	@Override
	public String getPhotoType() {
		return "house";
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

	public void setAgent_info(CollectHouseApplyForAgentEntity agentInfo) {
		this.agentInfo = agentInfo;
	}

	public void setAgent_name(String agentName) {
		this.agentName = agentName;
	}

	public void setAgentsign_image_url(ArrayList<PhotoEntity> agentSignImageUrl) {
		this.agentSignImageUrl = agentSignImageUrl;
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

	public void setAreamanagersign_image_url(
			ArrayList<PhotoEntity> areaManagerSignImageUrl) {
		this.areaManagerSignImageUrl = areaManagerSignImageUrl;
	}

	public void setBank_image_url(ArrayList<PhotoEntity> bankImageUrl) {
		this.bankImageUrl = bankImageUrl;
	}

	/**
	 * Replaces the list that getIPhotoPhotos also returns, so the photo view picks up the new
	 * reference.
	 */
	public void setContract_image_url(ArrayList<PhotoEntity> contractImageUrl) {
		this.contractImageUrl = contractImageUrl;
	}

	public void setCost_id(String costId) {
		this.costId = costId;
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

	public void setEntrust_image_url(ArrayList<PhotoEntity> entrustImageUrl) {
		this.entrustImageUrl = entrustImageUrl;
	}

	public void setHouse_image_url(ArrayList<PhotoEntity> houseImageUrl) {
		this.houseImageUrl = houseImageUrl;
	}

	public void setHouse_property_certificate_image_url(
			ArrayList<PhotoEntity> housePropertyCertificateImageUrl) {
		this.housePropertyCertificateImageUrl = housePropertyCertificateImageUrl;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIdcard_image_url(ArrayList<PhotoEntity> idcardImageUrl) {
		this.idcardImageUrl = idcardImageUrl;
	}

	public void setIs_manager(String isManager) {
		this.isManager = isManager;
	}

	public void setManager_info(CollectHouseApplyForManagerEntity managerInfo) {
		this.managerInfo = managerInfo;
	}

	public void setManager_operation_time(String managerOperationTime) {
		this.managerOperationTime = managerOperationTime;
	}

	public void setManagersign_image_url(
			ArrayList<PhotoEntity> managerSignImageUrl) {
		this.managerSignImageUrl = managerSignImageUrl;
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
