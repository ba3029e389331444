/*
 * Holds a condition whose options are plain SelectionsEntity title and value pairs, with the key
 * in query and an integer custom flag. Unlike Condition, its getter returns the options list as
 * stored, without setting keys or removing entries.
 */
package com.galmerel.ui.filter.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class ConditionEntity implements ParserEntity, Serializable {
	private ArrayList<SelectionsEntity> selections;
	private String query;//用在请求参数时的key
	private int supportCustom;// selections最后的自定义项标识

	public String getQuery() {
		return query;
	}

	public ArrayList<SelectionsEntity> getSelections() {
		return selections;
	}

	public int getSupport_custom() {
		return supportCustom;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	public void setSelections(ArrayList<SelectionsEntity> selections) {
		this.selections = selections;
	}

	public void setSupport_custom(int support_custom) {
		this.supportCustom = support_custom;
	}
}
