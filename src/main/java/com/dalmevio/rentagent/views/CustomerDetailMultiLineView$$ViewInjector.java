/*
 * Binds the single container layout of the multi-line section to
 * CustomerDetailMultiLineView.container by id, and reset sets it back to null.
 */
package com.dalmevio.rentagent.views;

import android.view.View;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CustomerDetailMultiLineView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.CustomerDetailMultiLineView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
    target.container = (android.widget.LinearLayout) view;
  }

  public static void reset(com.dalmevio.rentagent.views.CustomerDetailMultiLineView target) {
    target.container = null;
  }
}
