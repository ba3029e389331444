/*
 * Parser wrapper whose data list holds appointment search entries; the list is null until setData
 * is called.
 */
package com.dalmevio.rentagent.entity.search;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.List;

public class SearchAppoinmentBodyEntity implements ParserEntity, Serializable {
	
	private List<SearchAppoinmentEntity> data;

	public List<SearchAppoinmentEntity> getData() {
		return data;
	}

	public void setData(List<SearchAppoinmentEntity> data) {
		this.data = data;
	}
}
