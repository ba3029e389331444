/*
 * Binds the views of ExpendRentApplyForActivity: inject finds the title bar, the left and right
 * radio buttons, the radio group and the content layout by id in source and assigns each to the
 * activity's fields, and reset sets each field back to null.
 */
package com.dalmevio.rentagent.ui.activity;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;

public class ExpendRentApplyForActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.ExpendRentApplyForActivity target, Object source) {
    // Every lookup is required, so a layout that lacks one of these ids makes inject fail with the
    // quoted field name in its message.
    target.mChowTitleBar = (ChowTitleBar) finder.findRequiredView(source, R.id.chow_title_bar, "field 'mChowTitleBar'");
    target.mRbLeft = (RadioButton) finder.findRequiredView(source, R.id.rb_left, "field 'mRbLeft'");
    target.mRbRight = (RadioButton) finder.findRequiredView(source, R.id.rb_right, "field 'mRbRight'");
    target.mRadioGroup = (RadioGroup) finder.findRequiredView(source, R.id.radio_group, "field 'mRadioGroup'");
    target.mLlContent = (LinearLayout) finder.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
  }

  public static void reset(com.dalmevio.rentagent.ui.activity.ExpendRentApplyForActivity target) {
    target.mChowTitleBar = null;
    target.mRbLeft = null;
    target.mRbRight = null;
    target.mRadioGroup = null;
    target.mLlContent = null;
  }
}
