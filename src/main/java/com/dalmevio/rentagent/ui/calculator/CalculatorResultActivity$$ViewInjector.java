/*
 * Generated ButterKnife binder that assigns the back icon, title text and expandable list of the
 * result screen, and clears them in reset.
 */
package com.dalmevio.rentagent.ui.calculator;

import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CalculatorResultActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CalculatorResultActivity target, Object source) {
    // Each required lookup throws, naming the field, if the id is absent from the content view.
    target.ivBack = (ImageView) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.tvActivityTitle = (TextView) finder.findRequiredView(source, R.id.tv_activity_title, "field 'tvActivityTitle'");
    target.expandableListView = (ExpandableListView) finder.findRequiredView(source, R.id.expandableListView, "field 'expandableListView'");
  }

  public static void reset(CalculatorResultActivity target) {
    target.ivBack = null;
    target.tvActivityTitle = null;
    target.expandableListView = null;
  }
}
