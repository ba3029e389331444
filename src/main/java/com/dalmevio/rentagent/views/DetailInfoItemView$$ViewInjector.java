/*
 * Looks up the four views that DetailInfoItemView declares, by resource id under the given source,
 * and stores them in its fields; reset sets the same fields back to null.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailInfoItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.DetailInfoItemView target, Object source) {
    View view;
    // The description string names the target field, so a missing id can be reported against that
    // field.
    view = finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
    target.llContainer = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_bottom_info, "field 'tvBottomInfo'");
    target.tvBottomInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    // mViewLine is declared as a plain View, so no cast is needed here.
    target.mViewLine = view;
    view = finder.findRequiredView(source, R.id.tv_look_more, "field 'tvLookMore'");
    target.tvLookMore = (TextView) view;
  }

  public static void reset(com.dalmevio.rentagent.views.DetailInfoItemView target) {
    target.llContainer = null;
    target.tvBottomInfo = null;
    target.mViewLine = null;
    target.tvLookMore = null;
  }
}
