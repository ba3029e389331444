/*
 * Shows houses recommended for one id in a pull-to-refresh list. The id starts as the "id" intent
 * extra. The title bar's right action opens another screen, passing 15, the request code that
 * onActivityResult checks. A non-empty id returned under that code replaces the current id and
 * reloads the list. Every finish hands the current id back with result code 26, so the caller sees
 * any id changed here.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.galmerel.ui.util.SimpleRightOneActionTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CustomerRecommendHouseEntity;
import com.dalmevio.rentagent.ui.adapter.CustomerRecommendHouseAdapter;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.PageControl;

public class CustomerRecommendHouseActivity
		extends
		BasePullToRefreshListActivity<PageControl, CustomerRecommendHouseEntity, CustomerRecommendHouseAdapter> {

	TextView						nameView;

	TextView						infoView;

	/**
	 * Null until an id arrives from the launch intent or from the screen opened by the right
	 * action; both load-more and finish use it.
	 */
	private String					recommendId;

	private Intent					resultIntent;

	private void initTitleBar() {
		titleBar.setListener(new SimpleRightOneActionTitleBar(this) {
			@Override
			public void clickRight() {
				NavigateManager
						.goToRecommendHouseResourceActivity(
								CustomerRecommendHouseActivity.this,
								15,
								4,
								recommendId);
			}
		});
	}

	private void loadRecommendHouses() {
		// Without an "id" extra nothing is requested and recommendId stays null.
		if (getIntent().hasExtra("id")) {
			recommendId = getIntent().getStringExtra("id");
			control.getCustomerRecommendHouseList(recommendId);
		}
	}

	@Override
	protected int getNoDataTextRes() {
		return R.string.customer_recommend_house_activity_no_data;
	}

	@Override
	protected void onScrollLast() {
		control.getMoreCustomerRecommendHouseList(recommendId);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}

	@Override
	public void finish() {

		// finish runs on every exit, including back, so result 26 always carries the latest
		// recommendId, which may be null.
		resultIntent = new Intent();
		resultIntent.putExtra("id", recommendId);
		setResult(26, resultIntent);
		super.finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Other request codes go straight to super, and a missing or empty id leaves the current
		// list in place.
		if (requestCode == 15) {
			if (data != null && data.hasExtra("id")
					&& !TextUtils.isEmpty(data.getStringExtra("id"))) {
				recommendId = data.getStringExtra("id");
				control.getCustomerRecommendHouseList(recommendId);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		adapter = new CustomerRecommendHouseAdapter(this);

		super.onCreate(savedInstanceState);

		initTitleBar();
		loadRecommendHouses();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public int getPullLayout() {
		return R.layout.activity_customer_recommend_house;
	}

	@Override
	public void onRefreshStarted(View view) {
		// Refresh reloads the current id, falling back to the launch intent when none is set.
		if (recommendId != null) {
			control.getCustomerRecommendHouseList(recommendId);
		} else {
			loadRecommendHouses();
		}

	}

}
