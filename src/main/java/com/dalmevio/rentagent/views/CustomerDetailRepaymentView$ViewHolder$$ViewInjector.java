/*
 * Fills a CustomerDetailRepaymentView.ViewHolder with the four text views of one row, each found
 * by id in the source, and reset sets them back to null.
 */
package com.dalmevio.rentagent.views;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CustomerDetailRepaymentView$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.CustomerDetailRepaymentView.ViewHolder target, Object source) {
    // Each lookup is required, so a row layout lacking tv_date, tv_number, tv_status or tv_price
    // makes inject throw.
    target.dateView = (TextView) finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.numberView = (TextView) finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.statusView = (TextView) finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.priceView = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
  }

  public static void reset(com.dalmevio.rentagent.views.CustomerDetailRepaymentView.ViewHolder target) {
    target.dateView = null;
    target.numberView = null;
    target.statusView = null;
    target.priceView = null;
  }
}
