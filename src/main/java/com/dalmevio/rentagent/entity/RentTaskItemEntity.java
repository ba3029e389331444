/*
 * Wraps the list of RentTaskDataEntity rows that RentTaskEntity.getItem() returns. The list is
 * stored and returned as the same reference, with no copy.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.List;

public class RentTaskItemEntity implements ParserEntity,Serializable{
	private List<RentTaskDataEntity> data;

	public List<RentTaskDataEntity> getData() {
		return data;
	}

	public void setData(List<RentTaskDataEntity> data) {
		this.data = data;
	}
	

}
