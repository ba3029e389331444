/*
 * Pairs a list of HouseLookedInfoEntity records with one LocationEntity, built empty for setters
 * or through the two-argument constructor. The list is stored by reference, so the caller's list
 * and this object share later changes.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.List;

public class HouseLookedInfoWithLocationEntity implements ParserEntity, Serializable {
	private List<HouseLookedInfoEntity> records;
	private LocationEntity location;

	public HouseLookedInfoWithLocationEntity() {
	}

	public HouseLookedInfoWithLocationEntity(List<HouseLookedInfoEntity> records, LocationEntity location) {
		super();
		this.records = records;
		this.location = location;
	}

	public LocationEntity getLocation() {
		return location;
	}

	public List<HouseLookedInfoEntity> getRecords() {
		return records;
	}

	public void setLocation(LocationEntity location) {
		this.location = location;
	}

	public void setRecords(List<HouseLookedInfoEntity> records) {
		this.records = records;
	}

}
