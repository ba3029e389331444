/*
 * Binds the single container view of a HouseApplyForMultiLineView from a given source, and reset
 * clears that field again.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class HouseApplyForMultiLineView$$ViewInjector {
  /**
   * findRequiredView fails with an error when R.id.ll_container is absent from source, so inject
   * must run only after the multi-line layout is inflated.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.HouseApplyForMultiLineView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
    target.containerLayout = (LinearLayout) view;
  }

  public static void reset(com.dalmevio.rentagent.views.HouseApplyForMultiLineView target) {
    target.containerLayout = null;
  }
}
