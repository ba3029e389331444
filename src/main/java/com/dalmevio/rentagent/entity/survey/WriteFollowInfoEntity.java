/*
 * Holds five values as a serializable parser entity: an int document id and four strings for the
 * follow start date, end date, way and content. Dates stay plain strings, so no format is parsed
 * or checked here. Every setter stores its argument as given, null included.
 */
package com.dalmevio.rentagent.entity.survey;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class WriteFollowInfoEntity implements ParserEntity, Serializable {

	private int document_id;
	private String follow_start_date;
	private String follow_end_date;
	private String follow_way;
	private String content;
	public String getContent() {
		return content;
	}
	public int getDocument_id() {
		return document_id;
	}
	public String getFollow_end_date() {
		return follow_end_date;
	}
	public String getFollow_start_date() {
		return follow_start_date;
	}
	public String getFollow_way() {
		return follow_way;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setDocument_id(int document_id) {
		this.document_id = document_id;
	}
	public void setFollow_end_date(String follow_end_date) {
		this.follow_end_date = follow_end_date;
	}
	public void setFollow_start_date(String follow_start_date) {
		this.follow_start_date = follow_start_date;
	}
	public void setFollow_way(String follow_way) {
		this.follow_way = follow_way;
	}
	
   
}
