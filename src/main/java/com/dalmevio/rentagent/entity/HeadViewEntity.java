/*
 * Pairs a name with an int drawableValue, both given to the only constructor and replaceable later
 * through the setters.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class HeadViewEntity implements ParserEntity,Serializable{
	
	private String name;
	private int drawableValue;
	
	public HeadViewEntity(String name, int drawableValue) {
		super();
		this.name = name;
		this.drawableValue = drawableValue;
	}

	public int getDrawableValue() {
		return drawableValue;
	}

	public String getName() {
		return name;
	}

	public void setDrawableValue(int drawableValue) {
		this.drawableValue = drawableValue;
	}
	
	public void setName(String name) {
		this.name = name;
	}
}
