/*
 * Generated ButterKnife binder that assigns the back icon, title text and list view of the
 * data-choice screen, and nulls them again in reset.
 */
package com.dalmevio.rentagent.ui.calculator;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CalculatorDataActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CalculatorDataActivity target, Object source) {
    // A missing id throws naming the field, so injection needs the content view set first.
    target.ivBack = (ImageView) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.tvActivityTitle = (TextView) finder.findRequiredView(source, R.id.tv_activity_title, "field 'tvActivityTitle'");
    target.lvListView = (ListView) finder.findRequiredView(source, R.id.lv_listView, "field 'lvListView'");
  }

  public static void reset(CalculatorDataActivity target) {
    target.ivBack = null;
    target.tvActivityTitle = null;
    target.lvListView = null;
  }
}
