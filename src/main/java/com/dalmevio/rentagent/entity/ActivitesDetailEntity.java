/*
 * Holds a title and a url, filled by fastjson through its setters and serializable; neither value
 * is checked.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class ActivitesDetailEntity implements ParserEntity, Serializable {

	private String title;
	private String url;
	
	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
