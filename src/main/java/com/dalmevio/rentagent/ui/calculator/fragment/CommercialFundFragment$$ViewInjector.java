/*
 * Binds the fragment's view fields to the views of an inflated layout and clears them again.
 * inject looks up each view by id in source through the ButterKnife finder and casts it to the
 * field's type; reset sets the same ten fields back to null so the fragment keeps no view
 * references once its view is gone.
 */
package com.dalmevio.rentagent.ui.calculator.fragment;

import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CommercialFundFragment$$ViewInjector {
  /**
   * Every lookup is required: if an id is absent from source, the finder fails with the quoted
   * field name in its error, so layout ids and these casts must change together.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.calculator.fragment.CommercialFundFragment target, Object source) {
    target.calculateTypeLayout = (com.dalmevio.rentagent.widget.HListViewLayout) finder.findRequiredView(source, R.id.hlv_calculate_type, "field 'hlvCalculateType'");
    target.loanYearLayout = (com.dalmevio.rentagent.widget.HListViewLayout) finder.findRequiredView(source, R.id.hlv_loan_year, "field 'hlvLoanYear'");
    target.repayLayout = (com.dalmevio.rentagent.widget.HListViewLayout) finder.findRequiredView(source, R.id.hlv_repay, "field 'hlvRepay'");
    target.loanRateLayout = (com.dalmevio.rentagent.widget.HListViewLayout) finder.findRequiredView(source, R.id.hlv_loan_rate, "field 'hlvLoanRate'");
    target.downPaymentLayout = (com.dalmevio.rentagent.widget.HListViewLayout) finder.findRequiredView(source, R.id.hlv_down_payment, "field 'hlvDownPayment'");
    target.totalLoanEdit = (com.dalmevio.rentagent.widget.CAEditText) finder.findRequiredView(source, R.id.caet_tatol_loan, "field 'caetTatolLoan'");
    target.unitPriceEdit = (com.dalmevio.rentagent.widget.CAEditText) finder.findRequiredView(source, R.id.caet_unit_price, "field 'caetUnitPrice'");
    target.totalAreaEdit = (com.dalmevio.rentagent.widget.CAEditText) finder.findRequiredView(source, R.id.caet_total_area, "field 'caetTotalArea'");
    target.calculateButton = (TextView) finder.findRequiredView(source, R.id.tv_calculate, "field 'tvCalculate'");
    target.rootScrollView = (ScrollView) finder.findRequiredView(source, R.id.sv_rootView, "field 'svRootView'");
  }

  /**
   * Must clear exactly the fields inject sets; a field added to one method needs adding to the
   * other.
   */
  public static void reset(com.dalmevio.rentagent.ui.calculator.fragment.CommercialFundFragment target) {
    target.calculateTypeLayout = null;
    target.loanYearLayout = null;
    target.repayLayout = null;
    target.loanRateLayout = null;
    target.downPaymentLayout = null;
    target.totalLoanEdit = null;
    target.unitPriceEdit = null;
    target.totalAreaEdit = null;
    target.calculateButton = null;
    target.rootScrollView = null;
  }
}
