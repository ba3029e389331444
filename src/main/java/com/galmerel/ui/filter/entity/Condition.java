/*
 * One parsed filter condition: its key in query, its options, and two integer flags. getSelections
 * prepares the options for display and for requests.
 */
package com.galmerel.ui.filter.entity;

import com.galmerel.core.entity.ParserEntity;
import com.galmerel.ui.filter.type.EFilterType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class Condition implements ParserEntity, Serializable {
	private ArrayList<SelectionEntity> selections;
	private String query;// 用在请求参数时的key
	private int supportCustom;// selections最后的自定义项标识
	private int supportMulti;

	public EFilterType getFilterType() {
		// Upper-cases the query and looks it up as an EFilterType constant, so a query with no
		// matching constant makes valueOf throw IllegalArgumentException.
		return EFilterType.valueOf(query.toUpperCase());
	}

	public String getQuery() {
		return query;
	}

	/**
	 * Gives each option this condition's query as its key. It also removes from the stored list
	 * itself any option whose title contains 自定义. For example, three options with the third so
	 * titled leave two, both keyed by query, and later calls find nothing more to remove. Every
	 * option title must be non-null.
	 */
	public ArrayList<SelectionEntity> getSelections() {
		Iterator<SelectionEntity> iterator = selections.iterator();
		while (iterator.hasNext()) {
			SelectionEntity entity = iterator.next();
			entity.setKey(query);
			if (entity.getTitle().contains("自定义")) {
				entity.setKey("自定义");
				iterator.remove();
			}
		}
		return selections;
	}

	public int getSupport_custom() {
		return supportCustom;
	}

	public int getSupport_multi() {
		return supportMulti;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	public void setSelections(ArrayList<SelectionEntity> selections) {
		this.selections = selections;
	}

	public void setSupport_custom(int support_custom) {
		this.supportCustom = support_custom;
	}

	public void setSupport_multi(int support_multi) {
		this.supportMulti = support_multi;
	}
}
