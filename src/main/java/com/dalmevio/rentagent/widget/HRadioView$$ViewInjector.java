/*
 * Looks up twelve child views by resource id in the given source and assigns each, cast to its
 * widget type, to a package-private field of HRadioView; reset sets all twelve back to null.
 * HRadioView calls inject right after inflating custom_hradio_view, and its later methods depend
 * on these fields being set.
 */
package com.dalmevio.rentagent.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class HRadioView$$ViewInjector {
  /**
   * findRequiredView throws instead of returning null when an id is absent, and the quoted text
   * names the field in that error; a view of a different class fails at its cast with
   * ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.widget.HRadioView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.nameView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'mTvHint'");
    target.hintView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.rl_top, "field 'mRlTop'");
    target.topLayout = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'mTvLeft'");
    target.leftView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.edit_left, "field 'mEditLeft'");
    target.leftEdit = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.rl_left, "field 'mRlLeft'");
    target.leftLayout = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
    target.rightView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_right_front, "field 'mTvRightFront'");
    target.rightFrontView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.edit_right, "field 'mEditRight'");
    target.rightEdit = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.tv_right_end, "field 'mTvRightEnd'");
    target.rightEndView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.rl_right, "field 'mRlRight'");
    target.rightLayout = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
    target.bottomLayout = (android.widget.LinearLayout) view;
  }

  /**
   * Once reset has run, any HRadioView method that touches these views would throw.
   */
  public static void reset(com.dalmevio.rentagent.widget.HRadioView target) {
    target.nameView = null;
    target.hintView = null;
    target.topLayout = null;
    target.leftView = null;
    target.leftEdit = null;
    target.leftLayout = null;
    target.rightView = null;
    target.rightFrontView = null;
    target.rightEdit = null;
    target.rightEndView = null;
    target.rightLayout = null;
    target.bottomLayout = null;
  }
}
