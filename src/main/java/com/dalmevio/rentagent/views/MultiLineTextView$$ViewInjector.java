/*
 * Binds the total title and the row container of a MultiLineTextView from its inflated layout, and
 * reset clears both fields.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class MultiLineTextView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.MultiLineTextView target, Object source) {
    View view;
    // Both ids must be in source. addDataView calls inject before it writes the title and adds
    // rows.
    view = finder.findRequiredView(source, R.id.tv_total_title, "field 'mTvTotalTitle'");
    target.totalTitleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
    target.containerLayout = (LinearLayout) view;
  }

  public static void reset(com.dalmevio.rentagent.views.MultiLineTextView target) {
    target.totalTitleView = null;
    target.containerLayout = null;
  }
}
