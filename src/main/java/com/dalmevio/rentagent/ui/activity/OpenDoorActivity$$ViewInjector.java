/*
 * Binds OpenDoorActivity's title bar from its layout by id. Injection fails with the quoted
 * description if the id is missing, and reset nulls the field again.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;

public class OpenDoorActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.OpenDoorActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.titleBar = (ChowTitleBar) view;
  }

  public static void reset(com.dalmevio.rentagent.ui.activity.OpenDoorActivity target) {
    target.titleBar = null;
  }
}
