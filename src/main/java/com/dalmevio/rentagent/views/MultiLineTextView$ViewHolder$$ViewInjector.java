/*
 * Binds the title, value and unit text views of one calculator row onto
 * MultiLineTextView.ViewHolder, and reset clears all three fields.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class MultiLineTextView$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.MultiLineTextView.ViewHolder target, Object source) {
    View view;
    // The row layout must contain all three ids. Lookups run in this order and stop with an error
    // at the first missing one.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.titleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_value, "field 'mTvValue'");
    target.valueView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'mTvUnit'");
    target.unitView = (TextView) view;
  }

  public static void reset(com.dalmevio.rentagent.views.MultiLineTextView.ViewHolder target) {
    target.titleView = null;
    target.valueView = null;
    target.unitView = null;
  }
}
