/*
 * Data holder with title, url and content text, filled by fastjson through its setters and
 * serializable.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class APPWeChatShareEntity implements ParserEntity, Serializable {


	private String title;
	private String url;
	private String content;

	public String getContent() {
		return content;
	}
	public String getTitle() {
		return title;
	}
	public String getUrl() {
		return url;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	
}
