/*
 * Binds the title text view and the confirm button of a HintMessageDialog from an inflated view
 * and sends confirm clicks to onClickOperation. reset clears both fields.
 */
package com.dalmevio.rentagent.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class HintMessageDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HintMessageDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.tvTitle = (TextView) view;
    // The lookup fails with this description when the layout lacks btn_confirm.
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
  }

  public static void reset(HintMessageDialog target) {
    target.tvTitle = null;
    target.btnConfirm = null;
  }
}
