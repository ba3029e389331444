/*
 * Personal profile holding account details plus lists of business areas and communities, bound by
 * fastjson from account_info, biz_areas and communities; getBizString flattens the area names into
 * one string.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class AccountPersonalInfoEntity implements ParserEntity, Serializable {

	private ArrayList<SpecificBizEntity> bizAreas;
	private ArrayList<SpecificCommunityEntity> communities;
	private PersonalInfoEntity accountInfo;

	public PersonalInfoEntity getAccount_info() {
		return accountInfo;
	}

	public String getBizString() {
		// Joins each area's name with commas and no trailing comma: names A and B give "A,B". A
		// null or empty list gives "", and a null name appears as "null".
		StringBuffer sb = new StringBuffer();
		if (bizAreas != null) {
			for (int i = 0; i < bizAreas.size(); i++) {
				sb.append(bizAreas.get(i).getBiz_area_name());
				if (i != bizAreas.size() - 1) {
					sb.append(",");
				}
			}
		}
		return sb.toString();
	}

	public ArrayList<SpecificBizEntity> getBiz_areas() {
		return bizAreas;
	}

	public ArrayList<SpecificCommunityEntity> getCommunities() {
		return communities;
	}

	public void setAccount_info(PersonalInfoEntity account_info) {
		this.accountInfo = account_info;
	}

	public void setBiz_areas(ArrayList<SpecificBizEntity> biz_areas) {
		this.bizAreas = biz_areas;
	}

	public void setCommunities(ArrayList<SpecificCommunityEntity> communities) {
		this.communities = communities;
	}
}
