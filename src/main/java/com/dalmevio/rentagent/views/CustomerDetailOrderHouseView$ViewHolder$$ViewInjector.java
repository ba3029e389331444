/*
 * Binds the time, state and content views of one order-look row to
 * CustomerDetailOrderHouseView.ViewHolder by id; reset sets all three fields back to null.
 */
package com.dalmevio.rentagent.views;

import android.view.View;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CustomerDetailOrderHouseView$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.CustomerDetailOrderHouseView.ViewHolder target, Object source) {
    View view;
    // Each required lookup throws when its id is missing, so the row layout must contain tv_time,
    // tv_state and ll_content.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.timeView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'");
    target.stateView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
    target.contentLayout = (android.widget.LinearLayout) view;
  }

  public static void reset(com.dalmevio.rentagent.views.CustomerDetailOrderHouseView.ViewHolder target) {
    target.timeView = null;
    target.stateView = null;
    target.contentLayout = null;
  }
}
