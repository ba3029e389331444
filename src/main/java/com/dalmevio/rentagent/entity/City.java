/*
 * City record that can be parsed and serialized, with name, image, coordinates and a current-city
 * flag. Identity rests on id alone.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class City implements ParserEntity, Serializable {
	private String id;
	private String name;
	private String image;
	/**
	 * Only stored and returned here; nothing in this class sets it from the other fields.
	 */
	private boolean currentCity;
	private String longitude;
	private String latitude;

	public City() {
	}

	public City(String name) {
		super();
		this.name = name;
	}

	public City(String name, String id) {
		super();
		this.name = name;
		this.id = id;
	}

	/**
	 * Two City objects are equal whenever their ids match, even if name or coordinates differ. Two
	 * cities whose ids are both null are also equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		City cityEntity = (City) o;

		// Null-aware comparison: a null id matches only another null id.
		if (id != null ? !id.equals(cityEntity.id) : cityEntity.id != null)
			return false;

		return true;
	}

	public String getId() {
		return id;
	}

	public String getImage() {
		return image;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getName() {
		return name;
	}

	@Override
	public int hashCode() {
		// Uses id only, and 0 for a null id, which stays consistent with equals.
		return id != null ? id.hashCode() : 0;
	}

	public boolean isCurrentCity() {
		return currentCity;
	}

	public void setCurrentCity(boolean currentCity) {
		this.currentCity = currentCity;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setName(String name) {
		this.name = name;
	}
}
