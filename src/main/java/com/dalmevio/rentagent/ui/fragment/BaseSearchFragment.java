/*
 * Base for search result list fragments. onCreate reads the required EFilterList from the
 * "houseType" argument into searchHouseType, and configureFilter turns off district loading for
 * every subclass that does not override it.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.os.Bundle;

import com.galmerel.core.adapter.BaseListAdapter;
import com.galmerel.ui.filter.type.EFilterList;
import com.dalmevio.rentagent.ui.control.FilterControl;

public abstract class BaseSearchFragment<T extends FilterControl,E,T2 extends BaseListAdapter> extends
		BaseFilterFragment<T, E,T2> {
	protected EFilterList searchHouseType;

	@Override
	protected void configureFilter() {
		setLoadDistrict(false);
	}

	/**
	 * 没有筛选出满足要求的房源
	 */
	@Override
	public void getDataInadequate() {
		super.getDataInadequate();
	}

	/**
	 * 获得传递的搜索类型
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fragment must be created with an arguments bundle holding "houseType"; the check
		// fails at once when it is missing, so later code can use searchHouseType without null
		// checks.
		searchHouseType = (EFilterList) getArguments().getSerializable("houseType");
		if (searchHouseType == null)
			throw new NullPointerException(
					"gotoSearchHouseListActivity Runtime Error");
	}

}
