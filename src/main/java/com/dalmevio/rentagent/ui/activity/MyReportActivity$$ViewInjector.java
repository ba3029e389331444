/*
 * Binds the report screen's title bar and fragment container to MyReportActivity's fields and
 * clears them in reset. The activity adds its report fragment into that container.
 */
package com.dalmevio.rentagent.ui.activity;

import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;

public class MyReportActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.MyReportActivity target, Object source) {
    target.mChowTitleBar = (ChowTitleBar) finder.findRequiredView(source, R.id.chow_title_bar, "field 'mChowTitleBar'");
    target.mFlContainer = (FrameLayout) finder.findRequiredView(source, R.id.fl_container, "field 'mFlContainer'");
  }

  public static void reset(com.dalmevio.rentagent.ui.activity.MyReportActivity target) {
    target.mChowTitleBar = null;
    target.mFlContainer = null;
  }
}
