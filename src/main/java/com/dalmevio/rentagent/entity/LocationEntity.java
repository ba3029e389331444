/*
 * Holds a longitude and latitude as Strings plus an int active value; the two-argument constructor
 * sets the coordinates and leaves active at 0.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class LocationEntity implements ParserEntity, Serializable {
	private String longitude;
	private String latitude;
	private int active;

	public LocationEntity() {
	}

	/**
	 * Longitude comes first, then latitude; swapping them still compiles since both are Strings.
	 */
	public LocationEntity(String longitude, String latitude) {
		super();
		this.longitude = longitude;
		this.latitude = latitude;
	}

	public int getActive() {
		return active;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setActive(int active) {
		this.active = active;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
}
