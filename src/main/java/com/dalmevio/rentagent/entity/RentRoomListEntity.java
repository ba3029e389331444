/*
 * Pairs a list of RentHouseListEntity rows with one RentRoomStatisticEntity summary. The data
 * field has package access, so code in this package can reach it without the getter.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.util.List;

public class RentRoomListEntity implements ParserEntity{
	List<RentHouseListEntity> data;
	private RentRoomStatisticEntity statistic;

	public List<RentHouseListEntity> getData() {
		return data;
	}

	public RentRoomStatisticEntity getStatistic() {
		return statistic;
	}

	public void setData(List<RentHouseListEntity> data) {
		this.data = data;
	}

	public void setStatistic(RentRoomStatisticEntity statistic) {
		this.statistic = statistic;
	}

	
}
