/*
 * Looks up the title text view and seven SingleDisplayInfoView rows of an application list item by
 * id and stores them in ExpendRentApplyForAdapter.ViewHolder, while reset sets all eight fields to
 * null.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.SingleDisplayInfoView;

public class ExpendRentApplyForAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ExpendRentApplyForAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView reports a missing id with the quoted description, and the cast fails if the
    // view at an id is not the declared type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.titleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.siv_name, "field 'mSivName'");
    target.nameView = (SingleDisplayInfoView) view;
    view = finder.findRequiredView(source, R.id.siv_phone, "field 'mSivPhone'");
    target.phoneView = (SingleDisplayInfoView) view;
    view = finder.findRequiredView(source, R.id.siv_money, "field 'mSivMoney'");
    target.moneyView = (SingleDisplayInfoView) view;
    view = finder.findRequiredView(source, R.id.siv_pay_count_type, "field 'mSivPayCountType'");
    target.payCountTypeView = (SingleDisplayInfoView) view;
    view = finder.findRequiredView(source, R.id.siv_pay_type, "field 'mSivPayType'");
    target.payTypeView = (SingleDisplayInfoView) view;
    view = finder.findRequiredView(source, R.id.siv_pay_date, "field 'mSivPayDate'");
    target.payDateView = (SingleDisplayInfoView) view;
    // The dateView row is found like the rest even though getView may hide it with GONE; hidden
    // views stay in the layout and can still be looked up.
    view = finder.findRequiredView(source, R.id.siv_date, "field 'mSivDate'");
    target.dateView = (SingleDisplayInfoView) view;
  }

  public static void reset(ExpendRentApplyForAdapter.ViewHolder target) {
    target.titleView = null;
    target.nameView = null;
    target.phoneView = null;
    target.moneyView = null;
    target.payCountTypeView = null;
    target.payTypeView = null;
    target.payDateView = null;
    target.dateView = null;
  }
}
