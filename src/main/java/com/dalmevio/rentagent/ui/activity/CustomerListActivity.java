/*
 * Shows the pull-to-refresh customer list. onCreate requests the first page through control,
 * pull-to-refresh repeats that request, and reaching the end calls customerListMore for the next
 * page.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CustomerListEntity;
import com.dalmevio.rentagent.ui.adapter.CustomerListAdapter;
import com.dalmevio.rentagent.ui.control.PageControl;

public class CustomerListActivity extends
		BasePullToRefreshListActivity<PageControl, CustomerListEntity, CustomerListAdapter> {

	private void initTitleBar() {
		setTitleText("客源");
		titleBar.setRightFirstIcon(R.drawable.add_nav);
	}

	@Override
	protected int getNoDataTextRes() {
		return R.string.empty_data;
	}

	@Override
	protected void onScrollLast() {
		control.customerListMore();
	}

	@Override
	public void beforeSetAdapter() {
		super.beforeSetAdapter();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate so the adapter exists while the base class sets itself
		// up.
		adapter = new CustomerListAdapter(this);
		super.onCreate(savedInstanceState);
		control.customerList();
		// Uses the inherited titleBar to set the title text and the add icon on the right.
		initTitleBar();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

	@Override
	public void onRefreshStarted(View view) {
		control.customerList();
	}

}
