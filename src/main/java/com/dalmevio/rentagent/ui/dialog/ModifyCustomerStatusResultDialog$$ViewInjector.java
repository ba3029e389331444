/*
 * Binds ModifyCustomerStatusResultDialog to its inflated layout. inject looks up the title text
 * view and the confirm and cancel buttons inside source, stores them in the dialog's
 * package-private fields, and sends each button's clicks to a dialog method. reset clears those
 * three fields.
 */
package com.dalmevio.rentagent.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class ModifyCustomerStatusResultDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ModifyCustomerStatusResultDialog target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source and puts the quoted description in
    // its message, so the layout must hold all three ids.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.titleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_confirm_change, "field 'mBtnConfirmChange' and method 'onClickConfirmOperation'");
    target.confirmButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.onClickConfirmOperation();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_cancel_change, "field 'mBtnCancel' and method 'onClickCancelOperation'");
    target.cancelButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.onClickCancelOperation();
        }
      });
  }

  public static void reset(ModifyCustomerStatusResultDialog target) {
    target.titleView = null;
    target.confirmButton = null;
    target.cancelButton = null;
  }
}
