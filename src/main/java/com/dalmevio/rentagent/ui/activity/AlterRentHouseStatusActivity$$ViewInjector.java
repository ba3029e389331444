/*
 * Binds the activity's views and click handlers from a layout source. inject looks up each of the
 * six view ids, casts the view into the matching target field, and gives three of them (start
 * time, reason input, save button) click listeners that call target methods. reset clears the same
 * six fields to null.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.HListViewLayout;

public class AlterRentHouseStatusActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.AlterRentHouseStatusActivity target, Object source) {
    View view;
    // Each description string names the field, and any method, that the lookup serves; ButterKnife
    // puts it in the error it raises when the id is absent, so a missing view fails here rather
    // than later.
    view = finder.findRequiredView(source, R.id.chow_title_bar, "field 'chowTitleBar'");
    target.titleBar = (ChowTitleBar) view;
    view = finder.findRequiredView(source, R.id.hlv_follow_type, "field 'hlvFollowType'");
    target.followTypeLayout = (HListViewLayout) view;
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'choiseStartTime'");
    target.startTimeView = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clicked
        ) {
          target.choiseStartTime();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_time_content, "field 'llTimeContent'");
    target.timeContentLayout = (RelativeLayout) view;
    // A click on the reason field calls inputContent, so tapping it opens the soft keyboard.
    view = finder.findRequiredView(source, R.id.et_reason, "field 'etReason' and method 'inputContent'");
    target.reasonInput = (EditText) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clicked
        ) {
          target.inputContent();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'submitFollowInfo'");
    target.saveButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clicked
        ) {
          target.submitFollowInfo();
        }
      });
  }

  /**
   * This clears only the view fields; the click listeners set in inject stay attached to their
   * views.
   */
  public static void reset(com.dalmevio.rentagent.ui.activity.AlterRentHouseStatusActivity target) {
    target.titleBar = null;
    target.followTypeLayout = null;
    target.startTimeView = null;
    target.timeContentLayout = null;
    target.reasonInput = null;
    target.saveButton = null;
  }
}
