/*
 * Binds SelectOrderHouseActivity's title bar and confirm button by resource id, and routes the
 * button's clicks to selectOperation. reset clears both fields again.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class SelectOrderHouseActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.SelectOrderHouseActivity target, Object source) {
    target.mTitleBar = (com.galmerel.ui.ChowTitleBar) finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    View view;
    // One lookup serves both purposes: it fills confirmBtn and receives the click listener, so the
    // field and the handler always refer to the same view.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'selectOperation'");
    target.confirmBtn = (android.widget.Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View view) {
          target.selectOperation();
        }
      });
  }

  public static void reset(com.dalmevio.rentagent.ui.activity.SelectOrderHouseActivity target) {
    target.mTitleBar = null;
    target.confirmBtn = null;
  }
}
