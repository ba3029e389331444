/*
 * Binds the title, value and container views of a ChildViewHolder from one inflated title/value
 * row, and reset clears all three fields.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class HouseApplyForMultiLineView$ChildViewHolder$$ViewInjector {
  /**
   * Lookups run in the order written and stop at the first missing id with an error, leaving the
   * fields after it unset.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.HouseApplyForMultiLineView.ChildViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_title, "field 'mTvItemTitle'");
    target.titleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_item_value, "field 'mTvItemValue'");
    target.valueView = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
    target.containerLayout = (LinearLayout) view;
  }

  public static void reset(com.dalmevio.rentagent.views.HouseApplyForMultiLineView.ChildViewHolder target) {
    target.titleView = null;
    target.valueView = null;
    target.containerLayout = null;
  }
}
