/*
 * Binds the three views of an order row to the OrderLookHouseListAdapter.ViewHolder fields: the
 * time, the state and the multiline house view. inject resolves each required id through the
 * ButterKnife finder and casts it, and reset sets all three fields to null.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.MultilineDisplayOrderTextView;

public class OrderLookHouseListAdapter$ViewHolder$$ViewInjector {
  public static void reset(OrderLookHouseListAdapter.ViewHolder target) {
    target.orderTime = null;
    target.state = null;
    target.multilineView = null;
  }

  public static void inject(ButterKnife.Finder finder, final OrderLookHouseListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.orderTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'");
    target.state = (TextView) view;
    view = finder.findRequiredView(source, R.id.multiline_view, "field 'mMultilineView'");
    target.multilineView = (MultilineDisplayOrderTextView) view;
  }
}
