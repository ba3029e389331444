package com.dalmevio.rentagent.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One photo of a house or community: its thumbnail and original URLs and the ids needed to delete
 * it. In a typed photo group, type names the group and url holds the group's image URLs.
 */
public class PhotoEntity implements Serializable {

	private String image_id;
	private String house_id;
	private String thumb;
	private String origin;
	private String type;
	private ArrayList<String> url;

	public String getImage_id() {
		return image_id;
	}

	public String getHouse_id() {
		return house_id;
	}

	public String getThumb() {
		return thumb;
	}

	public String getOrigin() {
		return origin;
	}

	public String getType() {
		return type;
	}

	public ArrayList<String> getUrl() {
		return url;
	}

	public void setImage_id(String image_id) {
		this.image_id = image_id;
	}

	public void setHouse_id(String house_id) {
		this.house_id = house_id;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUrl(ArrayList<String> url) {
		this.url = url;
	}
}
