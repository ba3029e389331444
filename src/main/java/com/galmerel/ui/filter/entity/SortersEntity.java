/*
 * Holds two parsed lists of SortEntity options, one for rent house and one for recover house. Both
 * are returned as stored and stay null until set.
 */
package com.galmerel.ui.filter.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class SortersEntity implements ParserEntity, Serializable {
	private ArrayList<SortEntity> rentHouse;
	private ArrayList<SortEntity> recoverHouse;

	public ArrayList<SortEntity> getRecover_house() {
		return recoverHouse;
	}

	public ArrayList<SortEntity> getRent_house() {
		return rentHouse;
	}

	public void setRecover_house(ArrayList<SortEntity> recover_house) {
		this.recoverHouse = recover_house;
	}

	public void setRent_house(ArrayList<SortEntity> rent_house) {
		this.rentHouse = rent_house;
	}
}
