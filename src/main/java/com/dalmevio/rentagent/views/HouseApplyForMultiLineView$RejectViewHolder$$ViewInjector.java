/*
 * Binds the title and value text views of a RejectViewHolder from an inflated reject-reason row,
 * and reset clears both fields.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class HouseApplyForMultiLineView$RejectViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.HouseApplyForMultiLineView.RejectViewHolder target, Object source) {
    View view;
    // Both ids must exist in source, or findRequiredView fails with an error that quotes the label
    // text.
    view = finder.findRequiredView(source, R.id.tv_item_title, "field 'mTvItemTitle'");
    target.titleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_item_value, "field 'mTvItemValue'");
    target.valueView = (TextView) view;
  }

  public static void reset(com.dalmevio.rentagent.views.HouseApplyForMultiLineView.RejectViewHolder target) {
    target.titleView = null;
    target.valueView = null;
  }
}
