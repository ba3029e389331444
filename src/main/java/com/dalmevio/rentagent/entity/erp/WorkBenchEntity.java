/*
 * Parser entity describing a workbench entry by five strings: name, fixed, unique, title and url.
 * All five are stored and returned unchanged as text, with no parsing or validation, and each is
 * null until its setter runs.
 */
package com.dalmevio.rentagent.entity.erp;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class WorkBenchEntity implements ParserEntity, Serializable {

	private String name;
	private String fixed;
	private String unique;
	private String title;
	private String url;

	public String getFixed() {
		return fixed;
	}

	public String getName() {
		return name;
	}

	public String getTitle() {
		return title;
	}

	public String getUnique() {
		return unique;
	}

	public String getUrl() {
		return url;
	}

	public void setFixed(String fixed) {
		this.fixed = fixed;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUnique(String unique) {
		this.unique = unique;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
