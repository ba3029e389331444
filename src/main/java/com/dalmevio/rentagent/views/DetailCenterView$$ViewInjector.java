/*
 * Binds the tv_title text view of a DetailCenterView into titleView and nulls it on reset. If the
 * layout lacks that id, findRequiredView fails with an error that names the field.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailCenterView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.DetailCenterView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.titleView = (TextView) view;
  }

  public static void reset(com.dalmevio.rentagent.views.DetailCenterView target) {
    target.titleView = null;
  }
}
