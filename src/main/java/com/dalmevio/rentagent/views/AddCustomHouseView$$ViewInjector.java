/*
 * Binds the title text, the photo container and its horizontal scroller of an AddCustomHouseView
 * to views in an inflated layout, and releases them. inject resolves each id through the finder,
 * which fails with the quoted description if the view is absent; reset nulls the same three
 * fields.
 */
package com.dalmevio.rentagent.views;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class AddCustomHouseView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.AddCustomHouseView target, Object source) {
    target.tvType = (TextView) finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    target.container = (LinearLayout) finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
    target.horizontalScrollView = (HorizontalScrollView) finder.findRequiredView(source, R.id.hsv, "field 'mHsv'");
  }

  public static void reset(com.dalmevio.rentagent.views.AddCustomHouseView target) {
    target.tvType = null;
    target.container = null;
    target.horizontalScrollView = null;
  }
}
