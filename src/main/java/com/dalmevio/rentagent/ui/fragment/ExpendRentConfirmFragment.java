/*
 * Same list as the type-1 request fragment, but uses type 2 for both the adapter and the control
 * calls. The first page loads at the end of onViewCreated, more pages load on reaching the end,
 * and the pull gesture is disabled. A row tap opens the request detail without asking for a
 * result, so coming back does not reload the list.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ExpendRentApplyForEntity;
import com.dalmevio.rentagent.ui.adapter.ExpendRentApplyForAdapter;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.PageControl;

public class ExpendRentConfirmFragment
		extends
		BaseAsynListPullFragment<PageControl, ExpendRentApplyForEntity, ExpendRentApplyForAdapter>
		implements ExpendRentApplyForAdapter.onClickHouseInfoChangeListener {
	public static ExpendRentConfirmFragment getFragmentInstance() {
		return new ExpendRentConfirmFragment();
	}

	private void loadConfirmList() {

		control.getExpendRentApplyforList(2);
	}

	/**
	 * 得到无数据时的提示文字id
	 */
	@Override
	int getNoDataTextRes() {
		return R.string.expend_rent_apply_for_wait_confirm_no_data;
	}

	@Override
	public int getPullLayout() {
		return R.layout.activity_expend_rent_aply_for_fragment_layout;
	}

	@Override
	public void onClickHouseInfoChangeListener(ExpendRentApplyForEntity entity) {
		NavigateManager.gotoCollectHouseDetailActivity(getActivity(),
				entity.getUid());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		NavigateManager.ExpendRentApplyForDetailActivity(getActivity(),
				adapter.getItem(position).getDocument_id());
	}

	@Override
	public void onRefreshStarted(View view) {
		loadConfirmList();
	}

	@Override
	void onScrollLast() {
		control.getMoreExpendRentApplyforList(2);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// The adapter and its house-info listener are set before super.onViewCreated runs, so the
		// base works with a ready adapter.
		adapter = new ExpendRentApplyForAdapter(getActivity(), 2);
		adapter.setOnClickHouseInfoChangeListener(this);
		super.onViewCreated(view, savedInstanceState);
		pullToRefreshLayout.setEnabled(false);
		titleBar.setVisibility(View.GONE);
		loadConfirmList();
	}

}
