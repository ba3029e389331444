/*
 * Binds the follow-up screen's two option grids, text box, commit view, remaining-count view and
 * title bar into AddFollowUpActivity's fields, and reset nulls the same six fields.
 */
package com.dalmevio.rentagent.ui.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.CAGridView;

public class AddFollowUpActivity$$ViewInjector {
  /**
   * No click binding here; the commit click is registered in bindListeners and handled by
   * onClick.
   */
  public static void inject(ButterKnife.Finder finder, final AddFollowUpActivity target, Object source) {
    // findRequiredView throws when an id is absent, so the layout must contain all six ids.
    target.followWayGrid = (CAGridView) finder.findRequiredView(source, R.id.cagv_follow_way, "field 'cagv_follow_way'");
    target.signResultGrid = (CAGridView) finder.findRequiredView(source, R.id.cagv_sign_result, "field 'cagv_sign_result'");
    // The text box is looked up under tv_follow_content and cast to EditText, so that id must be
    // an EditText in the layout.
    target.contentEdit = (EditText) finder.findRequiredView(source, R.id.tv_follow_content, "field 'tv_follow_content'");
    target.commitButton = (TextView) finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit'");
    target.leftWordNumView = (TextView) finder.findRequiredView(source, R.id.left_word_num, "field 'left_word_num'");
    target.titleBar = (ChowTitleBar) finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
  }

  /**
   * Clearing the fields releases the activity's hold on the views.
   */
  public static void reset(AddFollowUpActivity target) {
    target.followWayGrid = null;
    target.signResultGrid = null;
    target.contentEdit = null;
    target.commitButton = null;
    target.leftWordNumView = null;
    target.titleBar = null;
  }
}
