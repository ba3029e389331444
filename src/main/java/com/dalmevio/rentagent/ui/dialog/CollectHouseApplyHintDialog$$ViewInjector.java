/*
 * Binds the confirm button, title and content text views of a CollectHouseApplyHintDialog from an
 * inflated view, and sends confirm-button clicks to the dialog's onClickOperation. reset sets the
 * same three fields back to null.
 */
package com.dalmevio.rentagent.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CollectHouseApplyHintDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CollectHouseApplyHintDialog target, Object source) {
    View view;
    // The text passed here names the field and method that need this view, for the error raised
    // when the layout has no btn_confirm.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClickOperation'");
    target.btnConfirm = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClickOperation();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.tvContent = (TextView) view;
  }

  /**
   * Drops the dialog's references to the bound views, in the same order they were bound.
   */
  public static void reset(CollectHouseApplyHintDialog target) {
    target.btnConfirm = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
