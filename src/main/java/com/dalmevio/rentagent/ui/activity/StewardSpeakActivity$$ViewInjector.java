/*
 * Binds the steward-speech screen's title bar, content layout, scroll view and submit button to
 * StewardSpeakActivity fields. It also wires the button's click to the target's submitOperation.
 * reset nulls the four fields but leaves that listener on the button.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;

public class StewardSpeakActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.StewardSpeakActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chow_title_bar, "field 'mChowTitleBar'");
    target.titleBar = (ChowTitleBar) view;
    view = finder.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
    target.contentLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
    target.scrollView = (ScrollView) view;
    // The description names both the field and the method; a missing btn_submit fails inject
    // before the click listener is set.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submitOperation'");
    target.submitButton = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View v
        ) {
          target.submitOperation();
        }
      }
    );
  }

  public static void reset(com.dalmevio.rentagent.ui.activity.StewardSpeakActivity target) {
    target.titleBar = null;
    target.contentLayout = null;
    target.scrollView = null;
    target.submitButton = null;
  }
}
