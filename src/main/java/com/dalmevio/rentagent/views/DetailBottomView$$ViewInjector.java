/*
 * Binds and clears the single text view that DetailBottomView uses as its call bar;
 * ButterKnife.inject on a DetailBottomView leads to inject here.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailBottomView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.DetailBottomView target, Object source) {
    View view;
    // If the layout lacks this id, findRequiredView fails with the quoted field name.
    view = finder.findRequiredView(source, R.id.tv_bottom_view, "field 'tvBottomView'");
    target.bottomTextView = (TextView) view;
  }

  public static void reset(com.dalmevio.rentagent.views.DetailBottomView target) {
    target.bottomTextView = null;
  }
}
