/*
 * Binds the password screen's views from the layout to ModifyPasswordActivity's package-visible
 * fields and makes the modify button call modifyOperation. reset nulls the same six fields, so the
 * activity no longer holds its views.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;

public class ModifyPasswordActivity$$ViewInjector {
  /**
   * target is final because the anonymous click listener below captures it. Each findRequiredView
   * fails with the quoted field description if its id is absent from source, so every id here must
   * exist in the layout.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.ModifyPasswordActivity target, Object source) {
    target.mChowTitleBar = (ChowTitleBar) finder.findRequiredView(source, R.id.chow_title_bar, "field 'mChowTitleBar'");
    target.mEtNowPs = (EditText) finder.findRequiredView(source, R.id.et_now_ps, "field 'mEtNowPs'");
    target.mEtNewPs = (EditText) finder.findRequiredView(source, R.id.et_new_ps, "field 'mEtNewPs'");
    target.mEtConfirmPs = (EditText) finder.findRequiredView(source, R.id.et_confirm_ps, "field 'mEtConfirmPs'");
    // A single lookup supplies both the field and the click binding, which is why its description
    // names both the field and the method.
    View view;
    view = finder.findRequiredView(source, R.id.btn_modify, "field 'mBtnModify' and method 'modifyOperation'");
    target.mBtnModify = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.modifyOperation();
        }
      });
    target.mScrollView = (ScrollView) finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
  }

  public static void reset(com.dalmevio.rentagent.ui.activity.ModifyPasswordActivity target) {
    target.mChowTitleBar = null;
    target.mEtNowPs = null;
    target.mEtNewPs = null;
    target.mEtConfirmPs = null;
    target.mBtnModify = null;
    target.mScrollView = null;
  }
}
