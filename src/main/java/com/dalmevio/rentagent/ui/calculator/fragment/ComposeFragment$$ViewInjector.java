/*
 * Binds the eight view fields of ComposeFragment to views looked up by resource ID in a source
 * object, and clears them again. ComposeFragment calls inject in onCreateView before it reads any
 * of these fields, and calls reset in onDestroyView so they no longer point at the destroyed
 * views.
 */
package com.dalmevio.rentagent.ui.calculator.fragment;

import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.CAEditText;
import com.dalmevio.rentagent.widget.HListViewLayout;

public class ComposeFragment$$ViewInjector {
  /**
   * Each lookup goes through the finder with the field's name as a description. Each cast assumes
   * the ID refers to a view of the field's declared type.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.calculator.fragment.ComposeFragment target, Object source) {
    target.hlvRepay = (HListViewLayout) finder.findRequiredView(source, R.id.hlv_repay, "field 'hlvRepay'");
    target.caetCommercialLoan = (CAEditText) finder.findRequiredView(source, R.id.caet_commercial_loan, "field 'caetCommercialLoan'");
    target.caetFundLoan = (CAEditText) finder.findRequiredView(source, R.id.caet_fund_loan, "field 'caetFundLoan'");
    target.hlvLoanYear = (HListViewLayout) finder.findRequiredView(source, R.id.hlv_loan_year, "field 'hlvLoanYear'");
    target.hlvCommercialRate = (HListViewLayout) finder.findRequiredView(source, R.id.hlv_commercial_rate, "field 'hlvCommercialRate'");
    target.hlvFundRate = (HListViewLayout) finder.findRequiredView(source, R.id.hlv_fund_rate, "field 'hlvFundRate'");
    target.tvCalculate = (TextView) finder.findRequiredView(source, R.id.tv_calculate, "field 'tvCalculate'");
    target.svRootView = (ScrollView) finder.findRequiredView(source, R.id.sv_rootView, "field 'svRootView'");
  }

  /**
   * Sets every field that inject assigned back to null. After this the fragment must not use them
   * until inject runs again.
   */
  public static void reset(com.dalmevio.rentagent.ui.calculator.fragment.ComposeFragment target) {
    target.hlvRepay = null;
    target.caetCommercialLoan = null;
    target.caetFundLoan = null;
    target.hlvLoanYear = null;
    target.hlvCommercialRate = null;
    target.hlvFundRate = null;
    target.tvCalculate = null;
    target.svRootView = null;
  }
}
