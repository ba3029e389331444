/*
 * Holds an id and name pair as a serializable bean; the id starts at 0 and the name at null until
 * set.
 */
package com.dalmevio.rentagent.entity;

import java.io.Serializable;

public class HouseGoodEntity implements Serializable {
	private int id;
	private String name;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

}
