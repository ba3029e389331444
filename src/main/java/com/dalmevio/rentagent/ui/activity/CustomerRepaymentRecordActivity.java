/*
 * Shows a pull-to-refresh list of repayment records for the contract id passed as the "id" extra.
 * onCreate reads the id and creates the adapter before the base setup, then sets the title and
 * requests the first page. Refresh repeats that request, and reaching the end asks control for the
 * next page.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ComeHouseCustomerContractInfoContentEntity;
import com.dalmevio.rentagent.ui.adapter.CustomerRepaymentRecordAdapter;
import com.dalmevio.rentagent.ui.control.PageControl;

public class CustomerRepaymentRecordActivity
		extends
		BasePullToRefreshListActivity<PageControl, ComeHouseCustomerContractInfoContentEntity, CustomerRepaymentRecordAdapter> {

	private String	contractId;

	private void readIntentExtras() {
		if (getIntent().hasExtra("id")) {
			// contractId stays null when there is no "id" extra, and every request then sends that
			// null.
			contractId = getIntent().getStringExtra("id");
		}
	}

	private void initTitleBar() {
		titleBar.setTitle(getString(R.string.customer_repayment_record_activity_title));
		titleBar.setParentActivity(this);
	}

	private void loadRepaymentRecords() {
		control.getCustomerRepaymentRecordList(contractId);
	}

	@Override
	protected int getNoDataTextRes() {
		return R.string.customer_repayment_record_activity_no_data;
	}

	@Override
	protected void onScrollLast() {
		control.getMoreCustomerRepaymentRecordList(contractId);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// getIntent already returns the launch intent before super.onCreate, so the id can be read
		// this early.
		readIntentExtras();

		adapter = new CustomerRepaymentRecordAdapter(this);

		super.onCreate(savedInstanceState);

		initTitleBar();
		loadRepaymentRecords();
	}

	@Override
	public void onRefreshStarted(View view) {
		loadRepaymentRecords();
	}

}
