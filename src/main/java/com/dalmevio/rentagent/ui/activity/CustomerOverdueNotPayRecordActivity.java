/*
 * Shows a pull-to-refresh list of overdue, unpaid customer records. onCreate creates the adapter,
 * runs the base setup and injects the title bar. It then wires the back button and the adapter's
 * house-info callback and requests the first page. Refresh repeats that request, and reaching the
 * end asks for the next page.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CustomerOverdueNotPayEntity;
import com.dalmevio.rentagent.ui.adapter.CustomerOverdueNotPayAdapter;
import com.dalmevio.rentagent.ui.control.PageControl;

public class CustomerOverdueNotPayRecordActivity
		extends
		BasePullToRefreshListActivity<PageControl, CustomerOverdueNotPayEntity, CustomerOverdueNotPayAdapter>
		implements CustomerOverdueNotPayAdapter.onClickHouseInfoChangeListener {

	/**
	 * Filled by ButterKnife.inject in onCreate; it is package-private so the generated injector
	 * can set it.
	 */
	ChowTitleBar	titleBar2;

	private void initTitleBarParent() {
	}

	private void bindListeners() {
		titleBar2.setListener(new ChowTitleBar.OnClickTitleBar() {
			@Override
			public void onClickBack(View view) {
				CustomerOverdueNotPayRecordActivity.this.finish();
			}
		});

		// Registers this activity as the adapter's house-info listener, so the adapter's callback
		// reaches onClickHouseInfoChangeListener.
		adapter.setOnClickHouseInfoChangeListener(this);
	}

	@Override
	protected int getNoDataTextRes() {
		return R.string.customer_overdue_no_data;
	}

	@Override
	protected void onScrollLast() {
		control.getMoreCustomerOvderdueNotPayList();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		adapter = new CustomerOverdueNotPayAdapter(this);
		super.onCreate(savedInstanceState);

		// Injection must come before bindListeners, which dereferences titleBar2.
		ButterKnife.inject(this);
		bindListeners();
		initTitleBarParent();
		control.getCustomerOvderdueNotPayList();
	}

	@Override
	public int getPullLayout() {
		return R.layout.activity_customer_overdue_not_pay_record;
	}

	@Override
	public void onRefreshStarted(View view) {
		control.getCustomerOvderdueNotPayList();
	}

	@Override
	public void onClickHouseInfoChangeListener(
			CustomerOverdueNotPayEntity iAgent) {

	}
}
