/*
 * Binds the house detail activity's container, scroll view, title bar and go-to-top image from the
 * layout, and routes taps on the image to gotoTopOnClick; reset nulls those four fields.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.manuelpeinado.fadingactionbar.view.ObservableScrollView;

public class CollectHouseDetailActivity$$ViewInjector {
  /**
   * Each view is required, so a layout without one of these ids fails at binding with the quoted
   * field description.
   */
  public static void inject(ButterKnife.Finder finder, final CollectHouseDetailActivity target, Object source) {
    target.containerLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
    target.scrollView = (ObservableScrollView) finder.findRequiredView(source, R.id.wrap_scroll, "field 'wrapScroll'");
    target.titleBar = (ChowTitleBar) finder.findRequiredView(source, R.id.chow_title_bar, "field 'mChowTitleBar'");
    View view;
    view = finder.findRequiredView(source, R.id.goto_top, "field 'gotoTop' and method 'gotoTopOnClick'");
    target.gotoTopView = (ImageView) view;
    // The listener captures the final target, so taps always reach the activity that was bound.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override 
        public void onClick(
          android.view.View p0
        ) {
          target.gotoTopOnClick();
        }
      });
  }

  public static void reset(CollectHouseDetailActivity target) {
    target.containerLayout = null;
    target.scrollView = null;
    target.titleBar = null;
    target.gotoTopView = null;
  }
}
