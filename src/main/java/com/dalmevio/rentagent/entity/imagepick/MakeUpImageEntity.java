/*
 * Serializable holder pairing a type string with a list of image URL strings; both fields stay
 * null until set.
 */
package com.dalmevio.rentagent.entity.imagepick;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 补全图片的实体
 *
 */
public class MakeUpImageEntity implements Serializable{
	private String type;
	private ArrayList<String> url;

	public String getType() {
		return type;
	}

	public ArrayList<String> getUrl() {
		return url;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUrl(ArrayList<String> url) {
		this.url = url;
	}
}
