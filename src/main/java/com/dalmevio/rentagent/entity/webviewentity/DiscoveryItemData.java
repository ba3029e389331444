/*
 * Holds six strings and three ints for one entry of a DiscoveryData list, as a serializable parser
 * entity with plain getters and setters.
 */
package com.dalmevio.rentagent.entity.webviewentity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class DiscoveryItemData implements ParserEntity,Serializable{

	/**
	 * Each string field stays null until its setter is called.
	 */
	private String title;
	private String des;
	private String image;
	private String type;
	private String url;
	/**
	 * unique, fixed and tips are plain ints that stay 0 until set; no setter limits their range,
	 * so any int a parser supplies is kept.
	 */
	private int unique;
	private String name;
	private int fixed;
	private int tips;

	public String getDes() {
		return des;
	}

	public int getFixed() {
		return fixed;
	}

	public String getImage() {
		return image;
	}

	public String getName() {
		return name;
	}

	public int getTips() {
		return tips;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public int getUnique() {
		return unique;
	}

	public String getUrl() {
		return url;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public void setFixed(int fixed) {
		this.fixed = fixed;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTips(int tips) {
		this.tips = tips;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUnique(int unique) {
		this.unique = unique;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
