/*
 * Data holder for a version-check answer: a need-update flag, a url and version text. Accessor
 * names with underscores give fastjson the JSON key to bind, so setNeed_update fills need_update
 * into the needUpdate field.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class APPUpdateVersionEntity implements ParserEntity, Serializable {

	private int needUpdate;
	private String url;
	private String version;
	
	public int getNeed_update() {
		return needUpdate;
	}
	public void setNeed_update(int need_update) {
		this.needUpdate = need_update;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
}
