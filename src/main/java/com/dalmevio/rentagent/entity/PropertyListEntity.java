package com.dalmevio.rentagent.entity;

import java.io.Serializable;

/**
 * One meter or fee row of a house reservation: its name, the reading and the URL of its photo.
 */
public class PropertyListEntity implements Serializable {

	private String name;
	private String info;
	private String img;

	public String getName() {
		return name;
	}

	public String getInfo() {
		return info;
	}

	public String getImg() {
		return img;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public void setImg(String img) {
		this.img = img;
	}
}
