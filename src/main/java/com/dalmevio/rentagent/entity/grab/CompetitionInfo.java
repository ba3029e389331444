/*
 * Parser entity describing one competing listing by eight string fields, including agent name,
 * address, house type, community, price and time. Besides plain accessors, it offers isNullObject,
 * which treats the whole object as empty whenever the agent name is empty, whatever the other
 * seven fields hold.
 */
package com.dalmevio.rentagent.entity.grab;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.util.IsNullOrEmpty;

import java.io.Serializable;

public class CompetitionInfo implements ParserEntity, Serializable {

	private String agent_name;
	private String rent_address;
	private String house_type;
	private String collect_community;
	/**
	 * The price is kept as text and never parsed here.
	 */
	private String price;
	private String competition_time;
	private String uid;
	private String type;

	public String getAgent_name() {
		return agent_name;
	}

	public String getCollect_community() {
		return collect_community;
	}

	public String getCompetition_time() {
		return competition_time;
	}

	public String getHouse_type() {
		return house_type;
	}

	public String getPrice() {
		return price;
	}

	public String getRent_address() {
		return rent_address;
	}

	public String getType() {
		return type;
	}

	public String getUid() {
		return uid;
	}

	/**
	 * Only agent_name is checked, through IsNullOrEmpty.isEmpty, so an object with price and uid
	 * set but no agent name still reports true.
	 */
	public boolean isNullObject() {
		return IsNullOrEmpty.isEmpty(agent_name);
	}

	public void setAgent_name(String agent_name) {
		this.agent_name = agent_name;
	}

	public void setCollect_community(String collect_community) {
		this.collect_community = collect_community;
	}

	public void setCompetition_time(String competition_time) {
		this.competition_time = competition_time;
	}

	public void setHouse_type(String house_type) {
		this.house_type = house_type;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setRent_address(String rent_address) {
		this.rent_address = rent_address;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}
}
