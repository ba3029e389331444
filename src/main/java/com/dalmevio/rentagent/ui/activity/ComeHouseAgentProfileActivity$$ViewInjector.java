/*
 * Binds the profile activity's content container, title bar and bottom share button from the
 * layout into the activity's fields, and reset clears those fields again.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;

public class ComeHouseAgentProfileActivity$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, which fails when the id is absent from source. The
   * quoted description is only the text reported in that failure; it does not decide which field
   * gets assigned.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.ComeHouseAgentProfileActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_container, "field 'mFlContainer'");
    target.container = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.chow_title_bar, "field 'mChowTitleBar'");
    target.titleBar = (ChowTitleBar) view;
    view = finder.findRequiredView(source, R.id.btn_bottom_share, "field 'mBottomButton'");
    target.bottomButton = (Button) view;
  }

  public static void reset(com.dalmevio.rentagent.ui.activity.ComeHouseAgentProfileActivity target) {
    target.container = null;
    target.titleBar = null;
    target.bottomButton = null;
  }
}
