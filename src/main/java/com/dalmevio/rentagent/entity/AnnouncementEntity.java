/*
 * Carries an announcement's title, url and time as plain Strings behind getters and setters;
 * unlike most neighbouring entities it implements only Serializable, not ParserEntity.
 */
package com.dalmevio.rentagent.entity;

import java.io.Serializable;

public class AnnouncementEntity implements Serializable{

	private String title;
	private String url;
	private String time;
	public String getTime() {
		return time;
	}
	public String getTitle() {
		return title;
	}
	public String getUrl() {
		return url;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	
}
