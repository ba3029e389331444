/*
 * Holds two lists side by side, business areas as SpecificBizEntity and communities as
 * SpecificCommunityEntity; the getters return the stored lists themselves, which are null until
 * set.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.List;

public class AttentionAreaAndCommunityEntity implements ParserEntity,
		Serializable {

	private List<SpecificBizEntity> biz_area;
	private List<SpecificCommunityEntity> community;

	public List<SpecificBizEntity> getBiz_area() {
		return biz_area;
	}

	public List<SpecificCommunityEntity> getCommunity() {
		return community;
	}

	public void setBiz_area(List<SpecificBizEntity> biz_area) {
		this.biz_area = biz_area;
	}

	public void setCommunity(List<SpecificCommunityEntity> community) {
		this.community = community;
	}

}
