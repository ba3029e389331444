/*
 * Binds the text input, submit button, content container and close image of a
 * ModifyCustomerStatusDialog from an inflated view. Submit clicks go to clickSubmitOperation and
 * close clicks go to clickCloseOperation. reset clears all four fields.
 */
package com.dalmevio.rentagent.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class ModifyCustomerStatusDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ModifyCustomerStatusDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_introduce, "field 'mEtIntroduce'");
    target.etIntroduce = (EditText) view;
    // One lookup serves both bindings: the same view is cast to Button and also gets the click
    // listener.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'clickSubmitOperation'");
    target.btnSubmit = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.clickSubmitOperation();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
    target.llContent = (LinearLayout) view;
    // The close image works as a button through its click listener, closing the dialog via
    // clickCloseOperation.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'clickCloseOperation'");
    target.ivClose = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.clickCloseOperation();
        }
      });
  }

  public static void reset(ModifyCustomerStatusDialog target) {
    target.etIntroduce = null;
    target.btnSubmit = null;
    target.llContent = null;
    target.ivClose = null;
  }
}
