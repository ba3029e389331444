/*
 * Binds CustomerModifyStatusActivity's views for ButterKnife. inject looks up the introduce edit
 * text, the submit button and the close icon by id, casts them and stores them in the target. It
 * also makes a click on submit call target.submit(). reset nulls all three references.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CustomerModifyStatusActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CustomerModifyStatusActivity target, Object source) {
    // findRequiredView fails when the id is missing from source, and the quoted text names the
    // binding in that error.
    target.introduceEdit = ((EditText) finder.findRequiredView(source, R.id.et_introduce, "field 'mEtIntroduce'"));
    View view;
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    target.submitButton = ((Button) view);
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clickedView) {
          target.submit();
        }
      });
    target.closeIcon = ((ImageView) finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose'"));
  }
  public static void reset(CustomerModifyStatusActivity target) {
    target.introduceEdit = null;
    target.submitButton = null;
    target.closeIcon = null;
  }
}
