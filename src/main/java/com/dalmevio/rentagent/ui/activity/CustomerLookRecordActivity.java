/*
 * Shows a customer's look records in a pull-to-refresh list, keyed by the "id" intent extra.
 * onCreate wires the title bar's right action, then reads the extras; these load the first page
 * and decide whether that action is shown. A new intent with a non-empty id switches to that
 * customer and reloads. Refresh reloads with the id held by whatever intent is current.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.galmerel.ui.util.SimpleRightOneActionTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CustomerLookRecordEntity;
import com.dalmevio.rentagent.ui.adapter.CustomerLookRecordAdapter;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.PageControl;

public class CustomerLookRecordActivity extends
		BasePullToRefreshListActivity<PageControl, CustomerLookRecordEntity, CustomerLookRecordAdapter> {

	private boolean	canWrite;
	private String	customerId;

	private void initTitleBar() {
		// The right action opens the write-record screen for the current customerId, passing 9 and
		// this class along with it.
		titleBar.setListener(new SimpleRightOneActionTitleBar(this) {
			@Override
			public void clickRight() {
				NavigateManager
						.goToWriteLookRecordActivity(
								CustomerLookRecordActivity.this,
								9,
								customerId, CustomerLookRecordActivity.class);
			}
		});
	}

	private void readExtrasAndLoad() {
		if (getIntent().hasExtra("id")) {
			customerId = getIntent().getStringExtra("id");
			control.getCustomerWithLookRecordList(customerId);
		}
		// canWrite defaults to false, so without a "write" extra set to true the right title-bar
		// item stays hidden.
		if (getIntent().hasExtra("write")) {
			canWrite = getIntent().getBooleanExtra("write", false);
		}
		titleBar.setTvRightVisible(canWrite);
	}

	@Override
	protected int getNoDataTextRes() {
		return R.string.customer_look_record_activity_no_data;
	}

	@Override
	protected void onScrollLast() {
		control.getMoreCustomerWithLookRecordList(customerId);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		adapter = new CustomerLookRecordAdapter(this);

		super.onCreate(savedInstanceState);

		initTitleBar();
		readExtrasAndLoad();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes getIntent return this new intent, which the id read below and
		// onRefreshStarted both rely on. A missing or empty id leaves the current customer and
		// list unchanged.
		setIntent(intent);
		if (intent != null && intent.hasExtra("id")
				&& !TextUtils.isEmpty(intent.getStringExtra("id"))) {
			customerId = getIntent().getStringExtra("id");

			control.getCustomerWithLookRecordList(customerId);
		}
	}

	@Override
	public int getPullLayout() {
		return R.layout.activity_customer_look_record;
	}

	@Override
	public void onRefreshStarted(View view) {
		if (getIntent().hasExtra("id")) {
			control.getCustomerWithLookRecordList(getIntent()
					.getStringExtra("id"));

		}
	}
}
