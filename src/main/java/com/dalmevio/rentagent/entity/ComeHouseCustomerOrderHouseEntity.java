/*
 * Holds one viewing order for a customer: its ids, timestamps, status text and the list of houses
 * it covers, each a ComeHouseCustomerOrderHouseContentEntity. Apart from the accessors,
 * getOrderTimeFormat is the one derived value. It multiplies visit_time by 1000, formats the
 * result through DateUtil and appends a fixed suffix. ArrayList and the content entity both
 * implement Serializable, so the houses list can serialize along with the order.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.util.DateUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class ComeHouseCustomerOrderHouseEntity implements ParserEntity , Serializable {

	private String create_time;
	private String id;
	private String customer_id;
	private String rent_house_ids;
	private String update_time;
	/**
	 * Must be a decimal integer string for getOrderTimeFormat, which treats it as whole seconds.
	 */
	private String visit_time;
	private String visit_time_free;
	private String agent_id;
	private String real_visit_time;
	private String status;
	private String visit_id;
	private String customer_info;
	private String pending_time;
	private String note;
	private String more_info;
	/**
	 * Null until setHouses is called; getHouses returns that same list, so adding or removing
	 * entries changes this order.
	 */
	private ArrayList<ComeHouseCustomerOrderHouseContentEntity> houses;
	/**
	 * Read through isMore and written through setIsMore; defaults to false.
	 */
	private boolean more;
	private String document_id;
	private String company_id;
	private String client_id;
	/**
	 * As a primitive it reads 0 when never set.
	 */
	private int is_set_visit;
	
	
	public String getAgent_id() {
		return agent_id;
	}

	public String getClient_id() {
		return client_id;
	}

	public String getCompany_id() {
		return company_id;
	}

	public String getCreate_time() {
		return create_time;
	}

	public String getCustomer_id() {
		return customer_id;
	}

	public String getCustomer_info() {
		return customer_info;
	}

	public String getDocument_id() {
		return document_id;
	}

	public ArrayList<ComeHouseCustomerOrderHouseContentEntity> getHouses() {
		return houses;
	}

	public String getId() {
		return id;
	}

	public int getIs_set_visit() {
		return is_set_visit;
	}

	public String getMore_info() {
		return more_info;
	}

	public String getNote() {
		return note;
	}

	/**
	 * Long.parseLong throws NumberFormatException on null or non-numeric visit_time. For example
	 * "1500000000" becomes 1500000000000 before DateUtil formats it, and then " 约看" is appended.
	 * The multiplication uses long arithmetic, which overflows only above about 9.2e15.
	 */
	public String getOrderTimeFormat() {
		String time;
		time=DateUtil.getSpecificDateFormat(Long.parseLong(getVisit_time())*1000);
		time+=" 约看";
		return time;
	}
	public String getPending_time() {
		return pending_time;
	}

	public String getReal_visit_time() {
		return real_visit_time;
	}

	public String getRent_house_ids() {
		return rent_house_ids;
	}

	public String getStatus() {
		return status;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public String getVisit_id() {
		return visit_id;
	}

	public String getVisit_time() {
		return visit_time;
	}

	public String getVisit_time_free() {
		return visit_time_free;
	}

	public boolean isMore() {
		return more;
	}

	public void setAgent_id(String agent_id) {
		this.agent_id = agent_id;
	}

	public void setClient_id(String client_id) {
		this.client_id = client_id;
	}

	public void setCompany_id(String company_id) {
		this.company_id = company_id;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public void setCustomer_info(String customer_info) {
		this.customer_info = customer_info;
	}

	public void setDocument_id(String document_id) {
		this.document_id = document_id;
	}

	public void setHouses(
			ArrayList<ComeHouseCustomerOrderHouseContentEntity> houses) {
		this.houses = houses;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIsMore(boolean more) {
		this.more = more;
	}

	public void setIs_set_visit(int is_set_visit) {
		this.is_set_visit = is_set_visit;
	}

	public void setMore_info(String more_info) {
		this.more_info = more_info;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setPending_time(String pending_time) {
		this.pending_time = pending_time;
	}

	public void setReal_visit_time(String real_visit_time) {
		this.real_visit_time = real_visit_time;
	}

	public void setRent_house_ids(String rent_house_ids) {
		this.rent_house_ids = rent_house_ids;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

	public void setVisit_id(String visit_id) {
		this.visit_id = visit_id;
	}

	public void setVisit_time(String visit_time) {
		this.visit_time = visit_time;
	}

	public void setVisit_time_free(String visit_time_free) {
		this.visit_time_free = visit_time_free;
	}

	
	
}
