package com.dalmevio.rentagent.entity;

/**
 * One row of a pop-up type list: its label and the drawable shown beside it.
 */
public class GroupItemEntity {

	private String name;
	private int resDrawable;

	public GroupItemEntity(String name, int resDrawable) {
		this.name = name;
		this.resDrawable = resDrawable;
	}

	public String getName() {
		return name;
	}

	public int getResDrawable() {
		return resDrawable;
	}
}
