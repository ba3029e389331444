/*
 * Binds WriteRemarkDialog to its inflated layout. The input edit text, submit button, close image
 * and title text are found in source, cast and stored in the dialog's package-private fields.
 * Submit clicks go to submitInfo and close clicks go to closeOperation. reset nulls the four
 * fields and leaves the listeners on the views.
 */
package com.dalmevio.rentagent.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class WriteRemarkDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WriteRemarkDialog target, Object source) {
    View view;
    // These are the same ids SelfIntroduceDialog binds: et_introduce, btn_save, iv_close and
    // tv_title. This layout must define all four, or findRequiredView throws.
    view = finder.findRequiredView(source, R.id.et_introduce, "field 'mEtIntroduce'");
    target.inputEdit = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'submitInfo'");
    target.submitButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.submitInfo();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'closeOperation'");
    target.closeIcon = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.closeOperation();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.titleView = (TextView) view;
  }

  public static void reset(WriteRemarkDialog target) {
    target.inputEdit = null;
    target.submitButton = null;
    target.closeIcon = null;
    target.titleView = null;
  }
}
