/*
 * Named group of POI entries, both supplied by the only constructor and replaceable through
 * setters; it is Serializable but not a ParserEntity.
 */
package com.dalmevio.rentagent.entity.map;

import java.io.Serializable;
import java.util.List;

/**
 * 周边实体（里面存放周边下的所有内容）
 * name: 周边名称
 * infos: 周边具体内容
 *
 */
public class NearbyEntity implements Serializable {

	private String name;
	
	private List<PoiEntity> infos;

	public NearbyEntity(String name, List<PoiEntity> infos) {
		this.name = name;
		// Stores the caller's list itself, not a copy.
		this.infos = infos;
	}

	public List<PoiEntity> getInfos() {
		return infos;
	}

	public String getName() {
		return name;
	}

	public void setInfos(List<PoiEntity> infos) {
		this.infos = infos;
	}

	public void setName(String name) {
		this.name = name;
	}
	
}
