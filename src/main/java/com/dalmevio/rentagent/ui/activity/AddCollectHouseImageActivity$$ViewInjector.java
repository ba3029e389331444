/*
 * Binds three views from the layout into AddCollectHouseImageActivity's fields and makes a click
 * on the commit button call submitOperation. reset clears those fields. findRequiredView looks
 * each view up by id in source, and its string names the field and method in the error raised when
 * the id is missing.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;

public class AddCollectHouseImageActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AddCollectHouseImageActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chow_title_bar, "field 'mChowTitleBar'");
    target.titleBar = (ChowTitleBar) view;
    view = finder.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
    target.contentLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'submitOperation'");
    target.commitButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clickedView
        ) {
          target.submitOperation();
        }
      });
  }

  /**
   * Nulls only the three view fields; the click listener set on the button in inject stays
   * attached.
   */
  public static void reset(AddCollectHouseImageActivity target) {
    target.titleBar = null;
    target.contentLayout = null;
    target.commitButton = null;
  }
}
