/*
 * Serializable holder pairing a title string with a list of float values, stored and returned as
 * given with no copying or validation.
 */
package com.dalmevio.rentagent.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class TitleData implements Serializable{
	private String title;
	private ArrayList<Float> data;
	public ArrayList<Float> getData() {
		return data;
	}
	public String getTitle() {
		return title;
	}
	public void setData(ArrayList<Float> data) {
		this.data = data;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
