/*
 * Binds the required LinearLayout with id ll_container from the inflated expend-rent detail layout
 * into the view's container field, and sets that field back to null on reset.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailExpendRentApplyForView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailExpendRentApplyForView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
    target.container = (LinearLayout) view;
  }

  public static void reset(DetailExpendRentApplyForView target) {
    target.container = null;
  }
}
