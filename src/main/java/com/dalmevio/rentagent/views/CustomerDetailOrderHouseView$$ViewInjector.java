/*
 * Binds the order-look section's content list, more link and container to
 * CustomerDetailOrderHouseView, and wires a click on the more link to its showMoreRecord method;
 * reset clears the three fields.
 */
package com.dalmevio.rentagent.views;

import android.view.View;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CustomerDetailOrderHouseView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.CustomerDetailOrderHouseView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
    target.contentLayout = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_more_order_house, "field 'mTvMoreOrderHouse' and method 'showMoreRecord'");
    target.moreOrderHouseText = (android.widget.TextView) view;
    // The listener keeps target and calls showMoreRecord on each click. reset nulls the fields but
    // leaves this listener set on the view.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.showMoreRecord();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
    target.containerLayout = (android.widget.LinearLayout) view;
  }

  public static void reset(com.dalmevio.rentagent.views.CustomerDetailOrderHouseView target) {
    target.contentLayout = null;
    target.moreOrderHouseText = null;
    target.containerLayout = null;
  }
}
