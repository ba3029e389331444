/*
 * Lists the houses a visiting customer has booked to view, with pull-to-refresh and paging keyed
 * by the customer id from the intent. On leaving, the activity hands that id back as result 26. A
 * result from request 16 can replace the id and reload the list.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.galmerel.ui.util.SimpleFinishTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ComeHouseCustomerDetailEntity;
import com.dalmevio.rentagent.entity.ComeHouseCustomerOrderHouseEntity;
import com.dalmevio.rentagent.ui.adapter.OrderLookHouseListAdapter;
import com.dalmevio.rentagent.ui.control.PageControl;

public class OrderLookHouseListActivity extends BasePullToRefreshListActivity<PageControl, ComeHouseCustomerOrderHouseEntity, OrderLookHouseListAdapter> {

	private String customerId;

	private Intent resultIntent;

	private ComeHouseCustomerDetailEntity customerDetail;

	@Override
	protected int getNoDataTextRes() {
		return R.string.order_look_house_list_activity_no_data;
	}

	@Override
	protected void onScrollLast() {
		control.getMoreCustomerOrderHouseList(customerId);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before the adapter is built, because the adapter takes customerId and
		// customerDetail. A missing extra leaves its field null.
		readIntentExtras();
		adapter = new OrderLookHouseListAdapter(this, customerId, customerDetail);
		super.onCreate(savedInstanceState);
		titleBar.setTitle(getString(R.string.order_look_house_list_activity_title));
		titleBar.setListener(new SimpleFinishTitleBar(this));
		loadOrderHouseList();
	}

	private void readIntentExtras() {
		if (getIntent().hasExtra("id")) {
			customerId = getIntent().getStringExtra("id");
		}
		if (getIntent().hasExtra("entity")) {
			customerDetail = (ComeHouseCustomerDetailEntity) getIntent().getSerializableExtra("entity");
		}
	}

	private void loadOrderHouseList() {
		//查看来访客户预约看房房源列表
		control.getCustomerOrderHouseList(customerId);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	//传返回值
	@Override
	public void finish() {
		// Each call to finish, including back, gives the caller result code 26 with the current
		// customer id.
		resultIntent = new Intent();
		resultIntent.putExtra("id", customerId);
		setResult(26, resultIntent);
		super.finish();
	}

	@Override
	public void onRefreshStarted(View view) {
		control.getCustomerOrderHouseList(customerId);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

		switch (requestCode) {

			case 16:
				// Only a non-empty id replaces the current one and triggers a reload; a null
				// intent or a blank id keeps the old list.
				if (intent != null && intent.hasExtra("id") && !TextUtils.isEmpty(intent.getStringExtra("id"))) {
					customerId = intent.getStringExtra("id");
					control.getCustomerOrderHouseList(customerId);
				}
				break;
		}
		super.onActivityResult(requestCode, resultCode, intent);
	}
}
