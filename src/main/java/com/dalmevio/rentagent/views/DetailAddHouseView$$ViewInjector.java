/*
 * Binds the title text, the photo row container and its horizontal scroller of a
 * DetailAddHouseView from the source by id, and reset nulls them.
 */
package com.dalmevio.rentagent.views;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailAddHouseView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.DetailAddHouseView target, Object source) {
    // Each lookup is required, so a missing tv_type, ll_container or hsv makes inject throw.
    target.typeView = (TextView) finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    target.containerLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
    target.scrollView = (HorizontalScrollView) finder.findRequiredView(source, R.id.hsv, "field 'mHsv'");
  }

  public static void reset(com.dalmevio.rentagent.views.DetailAddHouseView target) {
    target.typeView = null;
    target.containerLayout = null;
    target.scrollView = null;
  }
}
