/*
 * Lists the houses the agent follows up. The adapter is created before super.onCreate and the
 * first page is requested right after it; pull-to-refresh reloads and reaching the end fetches
 * more. A row tap opens the await-collect screen for that uid with request code 17, and only a
 * return with result code 18 reloads the list.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.FollowUpHouseEntity;
import com.dalmevio.rentagent.ui.adapter.FollowUpHouseListAdapter;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.PageControl;

public class FollowUpHouseFragment
		extends
		BaseAsynListPullFragment<PageControl, FollowUpHouseEntity, FollowUpHouseListAdapter> {
	private void loadFollowUpHouses() {
		control.getFollowUpHouseList();
	}

	/**
	 * 得到无数据时的提示文字id
	 */
	@Override
	int getNoDataTextRes() {
		return R.string.profile_follow_up_house_no_data;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both codes must match; any other result from that screen, or any other request, leaves
		// the list unchanged.
		if (requestCode == 17
				&& resultCode == 18)
			loadFollowUpHouses();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		adapter = new FollowUpHouseListAdapter(getActivity());
		super.onCreate(savedInstanceState);
		loadFollowUpHouses();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		NavigateManager.goAwaitCollectHouseActivity(getActivity(), adapter
				.getItem(position).getUid(),
				17,
				10);
	}

	@Override
	public void onRefreshStarted(View view) {
		loadFollowUpHouses();
	}

	@Override
	void onScrollLast() {
		control.getFollowUpHouseMoreList();

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The bar is hidden only when the base has created one.
		if (titleBar != null)
			titleBar.setVisibility(View.GONE);
	}
}
