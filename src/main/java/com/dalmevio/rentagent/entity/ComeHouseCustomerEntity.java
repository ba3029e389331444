/*
 * Holds one customer record as plain fields with getters and setters and no logic of its own. Most
 * values are strings and list_type is the only int. Four fields hold nested entities (reserve,
 * appointment, visit and contract), which the accessors store and return by reference. No
 * serialVersionUID is declared, so Java serialization derives one from the class shape, and
 * adding, removing or retyping a field makes previously serialized instances incompatible.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class ComeHouseCustomerEntity implements ParserEntity,Serializable{
	
	/**
	 * Kept as a String here, while the order-house content entity keeps document_id as an int, so
	 * values passed between the two need converting.
	 */
	private String document_id;
	private String customer_name;
	private String gender;
	private String prefer_region;
	/**
	 * pay_max/pay_min and room_max/room_min are independent strings; nothing here checks that
	 * either is numeric or that the min does not exceed the max.
	 */
	private String pay_max;
	private String pay_min;
	private String room_max;
	private String room_min;
	private String core_memo;
	private String visit_num;
	private String status;
	private String category;
	private String orientation;
	private String if_reserved;
	private String expect_date;
	private String state;
	private String customer_id;
	private String rent_type;
	/**
	 * As a primitive it reads 0 rather than null when never set.
	 */
	private int list_type;
	private String avatar;
	/**
	 * Holds a ComeHouseCustomerReserveEntity (rent price, reserve price and title) and stays null
	 * until setReverse_info is called.
	 */
	private ComeHouseCustomerReserveEntity reverse_info;
	private ComeHouseCustomerAppointmentEntity appointment_info;
	/**
	 * Holds visit and recommend counts; like the other nested fields it starts null, so check it
	 * before reading the counts.
	 */
	private ComeHouseCustomerVisitEntity visit;
	private ComeHouseCustomerContractEntity contract_info;
	/**
	 * Nested entities come back as the same instance, so a change made through them also changes
	 * this customer.
	 */
	public ComeHouseCustomerAppointmentEntity getAppointment_info() {
		return appointment_info;
	}
	public String getAvatar() {
		return avatar;
	}
	public String getCategory() {
		return category;
	}
	public ComeHouseCustomerContractEntity getContract_info() {
		return contract_info;
	}
	public String getCore_memo() {
		return core_memo;
	}
	public String getCustomer_id() {
		return customer_id;
	}
	public String getCustomer_name() {
		return customer_name;
	}
	public String getDocument_id() {
		return document_id;
	}
	public String getExpect_date() {
		return expect_date;
	}
	public String getGender() {
		return gender;
	}
	public String getIf_reserved() {
		return if_reserved;
	}
	public int getList_type() {
		return list_type;
	}
	public String getOrientation() {
		return orientation;
	}
	public String getPay_max() {
		return pay_max;
	}
	public String getPay_min() {
		return pay_min;
	}
	public String getPrefer_region() {
		return prefer_region;
	}
	public String getRent_type() {
		return rent_type;
	}
	public ComeHouseCustomerReserveEntity getReverse_info() {
		return reverse_info;
	}
	public String getRoom_max() {
		return room_max;
	}
	public String getRoom_min() {
		return room_min;
	}
	public String getState() {
		return state;
	}
	public String getStatus() {
		return status;
	}
	public ComeHouseCustomerVisitEntity getVisit() {
		return visit;
	}
	public String getVisit_num() {
		return visit_num;
	}

	/**
	 * Setters assign with no validation or copying, and passing null clears the field.
	 */
	public void setAppointment_info(
			ComeHouseCustomerAppointmentEntity appointment_info) {
		this.appointment_info = appointment_info;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setContract_info(ComeHouseCustomerContractEntity contract_info) {
		this.contract_info = contract_info;
	}

	public void setCore_memo(String core_memo) {
		this.core_memo = core_memo;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public void setCustomer_name(String customer_name) {
		this.customer_name = customer_name;
	}

	public void setDocument_id(String document_id) {
		this.document_id = document_id;
	}

	public void setExpect_date(String expect_date) {
		this.expect_date = expect_date;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setIf_reserved(String if_reserved) {
		this.if_reserved = if_reserved;
	}

	/**
	 * Setting 0 cannot be told apart from never having set list_type.
	 */
	public void setList_type(int list_type) {
		this.list_type = list_type;
	}

	public void setOrientation(String orientation) {
		this.orientation = orientation;
	}

	public void setPay_max(String pay_max) {
		this.pay_max = pay_max;
	}

	public void setPay_min(String pay_min) {
		this.pay_min = pay_min;
	}

	public void setPrefer_region(String prefer_region) {
		this.prefer_region = prefer_region;
	}

	public void setRent_type(String rent_type) {
		this.rent_type = rent_type;
	}

	public void setReverse_info(ComeHouseCustomerReserveEntity reverse_info) {
		this.reverse_info = reverse_info;
	}

	public void setRoom_max(String room_max) {
		this.room_max = room_max;
	}

	public void setRoom_min(String room_min) {
		this.room_min = room_min;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setVisit(ComeHouseCustomerVisitEntity visit) {
		this.visit = visit;
	}

	public void setVisit_num(String visit_num) {
		this.visit_num = visit_num;
	}

	
	
}
