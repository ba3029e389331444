/*
 * Looks up the eight views of an overdue-payment row by id and stores them in
 * CustomerOverdueNotPayAdapter.ViewHolder, and reset sets each of those eight fields back to null.
 * The seven info rows are cast to SingleDisplayInfoView and the title to TextView.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.SingleDisplayInfoView;

public class CustomerOverdueNotPayAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CustomerOverdueNotPayAdapter.ViewHolder target, Object source) {
    View view;
    // Each id must exist in the row layout: otherwise findRequiredView raises an error quoting the
    // description, and a view of another type fails at the cast.
    view = finder.findRequiredView(source, R.id.siv_name, "field 'mSivName'");
    target.nameView = (SingleDisplayInfoView) view;
    view = finder.findRequiredView(source, R.id.siv_phone, "field 'mSivPhone'");
    target.phoneView = (SingleDisplayInfoView) view;
    view = finder.findRequiredView(source, R.id.siv_money, "field 'mSivMoney'");
    target.moneyView = (SingleDisplayInfoView) view;
    view = finder.findRequiredView(source, R.id.siv_type, "field 'mSivType'");
    target.typeView = (SingleDisplayInfoView) view;
    view = finder.findRequiredView(source, R.id.siv_contract_date, "field 'mSivContractDate'");
    target.contractDateView = (SingleDisplayInfoView) view;
    view = finder.findRequiredView(source, R.id.siv_pay_date, "field 'mSivPayDate'");
    target.payDateView = (SingleDisplayInfoView) view;
    view = finder.findRequiredView(source, R.id.siv_date, "field 'mSivDate'");
    target.dateView = (SingleDisplayInfoView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.titleView = (TextView) view;
  }

  /**
   * Nulls the same fields that inject assigns, in the same order.
   */
  public static void reset(CustomerOverdueNotPayAdapter.ViewHolder target) {
    target.nameView = null;
    target.phoneView = null;
    target.moneyView = null;
    target.typeView = null;
    target.contractDateView = null;
    target.payDateView = null;
    target.dateView = null;
    target.titleView = null;
  }
}
