/*
 * Binds the views of DuoYongBaoContainerActivity: inject looks up the title bar, the two radio
 * buttons, the radio group and the frame container by id in source and stores each in the
 * activity's package-private fields, and reset sets those same fields back to null so the activity
 * no longer holds the views.
 */
package com.dalmevio.rentagent.ui.activity;

import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;

public class DuoYongBaoContainerActivity$$ViewInjector {
  /**
   * findRequiredView fails instead of returning null when an id is absent from the layout, and the
   * quoted text names the field in that error.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.DuoYongBaoContainerActivity target, Object source) {
    target.mTitleBar = (ChowTitleBar) finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mRbMyProfit = (RadioButton) finder.findRequiredView(source, R.id.rb_my_profit, "field 'mRbMyProfit'");
    target.mRbMyParent = (RadioButton) finder.findRequiredView(source, R.id.rb_my_parent, "field 'mRbMyParent'");
    target.mRgGroup = (RadioGroup) finder.findRequiredView(source, R.id.rg_group, "field 'mRgGroup'");
    target.mFlContainer = (FrameLayout) finder.findRequiredView(source, R.id.fl_container, "field 'mFlContainer'");
  }

  public static void reset(com.dalmevio.rentagent.ui.activity.DuoYongBaoContainerActivity target) {
    target.mTitleBar = null;
    target.mRbMyProfit = null;
    target.mRbMyParent = null;
    target.mRgGroup = null;
    target.mFlContainer = null;
  }
}
