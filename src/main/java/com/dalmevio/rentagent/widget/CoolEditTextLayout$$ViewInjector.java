/*
 * Binds the five child views of a CoolEditTextLayout. inject looks up the title, both EditTexts
 * and the two labels beside them by id in the inflated layout and assigns the package-private
 * fields; reset sets them back to null.
 */
package com.dalmevio.rentagent.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

/**
 * ButterKnife injector for com.dalmevio.rentagent.widget.CoolEditTextLayout
 */
public class CoolEditTextLayout$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.widget.CoolEditTextLayout target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_left_title, "field 'tvLeftTitle'");
    target.leftTitleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_input_first, "field 'etInputFirst'");
    target.firstInput = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_text_first, "field 'tvTextFirst'");
    target.firstText = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_input_second, "field 'etInputSecond'");
    target.secondInput = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_text_second, "field 'tvTextSecond'");
    target.secondText = (TextView) view;
  }

  /**
   * After reset, CoolEditTextLayout methods and listeners that read these fields throw
   * NullPointerException until inject runs again.
   */
  public static void reset(com.dalmevio.rentagent.widget.CoolEditTextLayout target) {
    target.leftTitleView = null;
    target.firstInput = null;
    target.firstText = null;
    target.secondInput = null;
    target.secondText = null;
  }
}
