/*
 * Shows a pull-to-refresh list of evaluations for one customer, whose uid comes from the "uid"
 * intent extra. onCreate creates the adapter and runs the base setup. It then reads the uid and
 * sends the first page request through control. Pull-to-refresh repeats that request, and reaching
 * the end of the list asks control for the next page with the same uid.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CustomerEvaluationEntity;
import com.dalmevio.rentagent.ui.adapter.CustomerEvaluationAdapter;
import com.dalmevio.rentagent.ui.control.PageControl;

public class CustomerEvaluationListActivity
		extends
		BasePullToRefreshListActivity<PageControl, CustomerEvaluationEntity, CustomerEvaluationAdapter> {

	private String	customerUid;

	private void readIntentExtras() {
		// customerUid is null when the intent carries no "uid" extra, and every request then
		// passes that null.
		customerUid = getIntent().getStringExtra("uid");
	}

	private void loadEvaluations() {
		control.getHouseDetailCustomerEvaluationList(customerUid);
	}

	private void initTitleBar() {
		titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {

			@Override
			public void onClickBack(View view) {
				CustomerEvaluationListActivity.this.finish();
			}
		});
	}

	@Override
	protected int getNoDataTextRes() {
		return R.string.house_evaluation_no_data;
	}

	@Override
	protected void onScrollLast() {
		control.getHouseDetailCustomerEvaluationMoreList(customerUid);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The adapter is created before super.onCreate so it already exists while the base class
		// sets itself up.
		adapter = new CustomerEvaluationAdapter(this);

		super.onCreate(savedInstanceState);

		// customerUid must be read before loadEvaluations sends the first request.
		readIntentExtras();
		initTitleBar();
		loadEvaluations();

	}

	@Override
	public int getPullLayout() {
		return R.layout.activity_customer_evaluation;
	}

	@Override
	public void onRefreshStarted(View view) {
		loadEvaluations();

	}
}
