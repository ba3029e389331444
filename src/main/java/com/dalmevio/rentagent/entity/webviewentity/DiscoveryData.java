/*
 * Pairs a top image string with a list of DiscoveryItemData as a serializable parser entity.
 */
package com.dalmevio.rentagent.entity.webviewentity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.List;

public class DiscoveryData implements ParserEntity,Serializable{
	private String top_image;
	/**
	 * Stored by reference as given; it stays null until set.
	 */
	private List<DiscoveryItemData> data;
	public List<DiscoveryItemData> getData() {
		return data;
	}
	public String getTop_image() {
		return top_image;
	}
	public void setData(List<DiscoveryItemData> data) {
		this.data = data;
	}
	public void setTop_image(String top_image) {
		this.top_image = top_image;
	}
	

}
