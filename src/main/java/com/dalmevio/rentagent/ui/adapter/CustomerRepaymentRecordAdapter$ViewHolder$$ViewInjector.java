/*
 * Finds the date, installment number, status and price text views of a repayment record row by id
 * and assigns them to CustomerRepaymentRecordAdapter.ViewHolder; reset sets all four fields back
 * to null.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CustomerRepaymentRecordAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CustomerRepaymentRecordAdapter.ViewHolder target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with this description in its message.
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.dateView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.numberView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.statusView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.priceView = (TextView) view;
  }

  public static void reset(CustomerRepaymentRecordAdapter.ViewHolder target) {
    target.dateView = null;
    target.numberView = null;
    target.statusView = null;
    target.priceView = null;
  }
}
