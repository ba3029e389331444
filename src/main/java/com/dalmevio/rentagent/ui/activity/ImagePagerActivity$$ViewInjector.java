/*
 * Generated ButterKnife binder that wires the three ImagePagerActivity views from a layout source
 * and clears them again on reset.
 */
package com.dalmevio.rentagent.ui.activity;

import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.HackyViewPager;

public class ImagePagerActivity$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, so a layout missing pager, ll_container or chow_title_bar
   * fails here instead of leaving a null field.
   */
  public static void inject(ButterKnife.Finder finder, com.dalmevio.rentagent.ui.activity.ImagePagerActivity target, Object source) {
    target.pager = (HackyViewPager) finder.findRequiredView(source, R.id.pager, "field 'mPager'");
    target.llContainer = (LinearLayout) finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
    target.titleBar = (ChowTitleBar) finder.findRequiredView(source, R.id.chow_title_bar, "field 'chowTitleBar'");
  }

  public static void reset(com.dalmevio.rentagent.ui.activity.ImagePagerActivity target) {
    target.pager = null;
    target.llContainer = null;
    target.titleBar = null;
  }
}
