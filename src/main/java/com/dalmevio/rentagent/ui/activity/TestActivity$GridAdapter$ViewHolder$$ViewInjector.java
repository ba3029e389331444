/*
 * Fills a TestActivity.GridAdapter.ViewHolder's four widget fields from views found by id in a
 * source, and reset nulls them. The ViewHolder constructor calls ButterKnife.inject with itself
 * and its row view, which leads to inject here. As a result, every field is set before getView
 * writes to it.
 */
package com.dalmevio.rentagent.ui.activity;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class TestActivity$GridAdapter$ViewHolder$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.TestActivity.GridAdapter.ViewHolder target, Object source) {
		target.valuationContainer = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.valuation_container, "field 'mValuationContainer'");
		target.agentFrom = (android.widget.TextView) finder.findRequiredView(source, R.id.agent_from, "field 'mAgentFrom'");
		target.agentName = (android.widget.TextView) finder.findRequiredView(source, R.id.agent_name, "field 'mAgentName'");
		target.valuationDate = (android.widget.TextView) finder.findRequiredView(source, R.id.valuation_date, "field 'mValuationDate'");
	}

	public static void reset(com.dalmevio.rentagent.ui.activity.TestActivity.GridAdapter.ViewHolder target) {
		target.valuationContainer = null;
		target.agentFrom = null;
		target.agentName = null;
		target.valuationDate = null;
	}
}
