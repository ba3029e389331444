/*
 * Pairs a city name with a company id; setCompany_id binds the JSON key company_id to the
 * companyId field.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class AccountCityEntity implements ParserEntity, Serializable {

	private String city;
	private String companyId;

	public String getCity() {
		return city;
	}

	public String getCompany_id() {
		return companyId;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCompany_id(String company_id) {
		this.companyId = company_id;
	}



	
}
