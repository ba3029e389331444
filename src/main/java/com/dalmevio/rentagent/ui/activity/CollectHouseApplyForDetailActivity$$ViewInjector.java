/*
 * Copies views from the inflated layout into the detail activity's package-private fields. It
 * routes clicks on the reject and confirm buttons to the activity's rejectOperation and
 * confirmOperation, and reset clears the same six fields so the activity stops holding the views.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;

public class CollectHouseApplyForDetailActivity$$ViewInjector {
  /**
   * Every lookup is required, so a layout missing one of these ids fails here with the quoted
   * field description instead of leaving a null field for later code.
   */
  public static void inject(ButterKnife.Finder finder, final CollectHouseApplyForDetailActivity target, Object source) {
    target.titleBar = (ChowTitleBar) finder.findRequiredView(source, R.id.chow_title_bar, "field 'mChowTitleBar'");
    target.contentLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
    // One local is reused for both buttons because each one needs both a field assignment and a
    // click listener.
    View view;
    view = finder.findRequiredView(source, R.id.btn_reject, "field 'mBtnReject' and method 'rejectOperation'");
    target.rejectButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override 
        public void onClick(
          android.view.View p0
        ) {
          target.rejectOperation();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'confirmOperation'");
    target.confirmButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override 
        public void onClick(
          android.view.View p0
        ) {
          target.confirmOperation();
        }
      });
    target.bottomLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
    target.failContentLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_fail_content, "field 'mLlFailContent'");
  }

  public static void reset(CollectHouseApplyForDetailActivity target) {
    target.titleBar = null;
    target.contentLayout = null;
    target.rejectButton = null;
    target.confirmButton = null;
    target.bottomLayout = null;
    target.failContentLayout = null;
  }
}
