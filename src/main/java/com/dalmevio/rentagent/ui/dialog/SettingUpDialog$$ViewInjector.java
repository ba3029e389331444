/*
 * Binds SettingUpDialog's cancel and set-up buttons from the inflated layout into its
 * package-private fields. Their clicks go to cancelOperation and setUpOperation. reset nulls both
 * fields, while the click listeners stay attached to the views.
 */
package com.dalmevio.rentagent.ui.dialog;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class SettingUpDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SettingUpDialog target, Object source) {
    View view;
    // findRequiredView throws when the id is missing and puts the quoted description in its
    // message, so the layout must define both button ids.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'cancelOperation'");
    target.cancelButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.cancelOperation();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_set_up, "field 'mBtnSetUp' and method 'setUpOperation'");
    target.setUpButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.setUpOperation();
        }
      });
  }

  public static void reset(SettingUpDialog target) {
    target.cancelButton = null;
    target.setUpButton = null;
  }
}
