/*
 * Binds the info view's title and value labels by id from the inflated layout in source into
 * titleText and nameText, and reset nulls both.
 */
package com.dalmevio.rentagent.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class SingleDisplayInfoView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SingleDisplayInfoView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.titleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.nameText = (TextView) view;
  }

  public static void reset(SingleDisplayInfoView target) {
    target.titleText = null;
    target.nameText = null;
  }
}
