/*
 * Looks up a VerticalRadioView's title text, value edit box and grid by id in the given source and
 * assigns them to its fields, failing if any view is missing. reset sets all three fields back to
 * null.
 */
package com.dalmevio.rentagent.widget;

import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class VerticalRadioView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.widget.VerticalRadioView target, Object source) {
    // The quoted strings only label the error raised when a view is missing. They are not used to
    // find the view.
    target.titleView = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.valueEdit = (EditText) finder.findRequiredView(source, R.id.et_value, "field 'mEtValue'");
    target.gridView = (GridView) finder.findRequiredView(source, R.id.gird_view, "field 'mGirdView'");
  }

  public static void reset(com.dalmevio.rentagent.widget.VerticalRadioView target) {
    target.titleView = null;
    target.valueEdit = null;
    target.gridView = null;
  }
}
