/*
 * Binds the three child views of a CREditText. inject looks up each id in the inflated layout and
 * stores the view in the matching package-private field, and reset sets those fields back to null.
 */
package com.dalmevio.rentagent.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

/**
 * ButterKnife injector for com.dalmevio.rentagent.widget.CREditText
 */
public class CREditText$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.widget.CREditText target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_left_title, "field 'tvLeftTitle'");
    target.leftTitleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.inputEdit = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_right_hint, "field 'mTvRightHint'");
    target.rightHintView = (TextView) view;
  }

  /**
   * After reset, any CREditText method that touches these fields throws NullPointerException until
   * inject runs again.
   */
  public static void reset(com.dalmevio.rentagent.widget.CREditText target) {
    target.leftTitleView = null;
    target.inputEdit = null;
    target.rightHintView = null;
  }
}
