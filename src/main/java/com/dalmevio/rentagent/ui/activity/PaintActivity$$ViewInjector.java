/*
 * Looks up the title bar and the paint view in the source by id and stores them in PaintActivity's
 * titleBar and paintView fields. findRequiredView fails with the quoted field text when a view is
 * missing, and reset clears both fields.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.PaintView;

public class PaintActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PaintActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chow_title_bar, "field 'mChowTitleBar'");
    target.titleBar = (ChowTitleBar) view;
    view = finder.findRequiredView(source, R.id.paint_view, "field 'mPaintView'");
    target.paintView = (PaintView) view;
  }

  public static void reset(PaintActivity target) {
    target.titleBar = null;
    target.paintView = null;
  }
}
