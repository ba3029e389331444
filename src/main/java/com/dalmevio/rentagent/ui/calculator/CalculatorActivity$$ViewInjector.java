/*
 * Generated ButterKnife binder for the calculator screen. inject finds the back icon, the title
 * text, the three tab radio buttons, their group and the fragment container in the activity's
 * content view and assigns them to its fields. reset nulls all seven fields.
 */
package com.dalmevio.rentagent.ui.calculator;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CalculatorActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CalculatorActivity target, Object source) {
    // Each lookup throws, naming the field, if the layout lacks the id. That is why the activity
    // must call setContentView before injecting.
    target.ivBack = (ImageView) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.tvActivityTitle = (TextView) finder.findRequiredView(source, R.id.tv_activity_title, "field 'tvActivityTitle'");
    target.rbCommercial = (RadioButton) finder.findRequiredView(source, R.id.rb_commercial, "field 'rbCommercial'");
    target.rbFundCredit = (RadioButton) finder.findRequiredView(source, R.id.rb_fund_credit, "field 'rbFundCredit'");
    target.rbCompose = (RadioButton) finder.findRequiredView(source, R.id.rb_compose, "field 'rbCompose'");
    target.rgCalculator = (RadioGroup) finder.findRequiredView(source, R.id.rg_calculator, "field 'rgCalculator'");
    target.flContainer = (FrameLayout) finder.findRequiredView(source, R.id.fl_container, "field 'flContainer'");
  }

  /**
   * Clearing the references lets the activity stop holding onto views it no longer uses.
   */
  public static void reset(CalculatorActivity target) {
    target.ivBack = null;
    target.tvActivityTitle = null;
    target.rbCommercial = null;
    target.rbFundCredit = null;
    target.rbCompose = null;
    target.rgCalculator = null;
    target.flContainer = null;
  }
}
