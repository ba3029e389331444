/*
 * Holds the selections the user has chosen and turns them into request parameters.
 */
package com.galmerel.ui.filter.entity;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class FilterConditionEntity implements Serializable {
	private ArrayList<SelectionEntity> conditions = new ArrayList<SelectionEntity>();

	public void addFilterCondition(SelectionEntity selectionEntity) {
		// SelectionEntity equality compares only the key, so this drops any earlier selection with
		// the same key. Adding room=2 and then room=3 leaves just room=3, now at the end of the
		// list.
		removeFilterCondition(selectionEntity);
		this.conditions.add(selectionEntity);
	}

	public void clearCondition() {
		if (conditions == null)
			return;
		this.conditions.clear();
	}

	/**
	 * 组装接口需要的体条件
	 */
	public NameValuePair[] formatParams() {
		// Builds one pair per selection, in list order, from its key and value.
		BasicNameValuePair[] result = new BasicNameValuePair[conditions.size()];
		for (int i = 0; i < conditions.size(); i++) {
			SelectionEntity entity = conditions.get(i);
			result[i] = new BasicNameValuePair(entity.getKey(),
					entity.getValue());
		}
		return result;
	}

	public ArrayList<SelectionEntity> getFilterListConditions() {
		return this.conditions;
	}

	public void removeFilterCondition(SelectionEntity selectionEntity) {
		if (this.conditions.contains(selectionEntity)) {
			this.conditions.remove(selectionEntity);
		}
	}
}
