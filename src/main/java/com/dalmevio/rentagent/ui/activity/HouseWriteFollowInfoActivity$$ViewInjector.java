/*
 * Binds HouseWriteFollowInfoActivity's title bar, follow-type list, time row, text box and save
 * button by id, and wires their clicks. The two time labels open the picker, the reason box raises
 * the keyboard and the save button submits. reset sets to null every field that inject assigned.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.HListViewLayout;

public class HouseWriteFollowInfoActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HouseWriteFollowInfoActivity target, Object source) {
    // The quoted text only describes each binding for the finder's error message; the target field
    // named on the left is what the activity reads.
    target.titleBar = (ChowTitleBar) finder.findRequiredView(source, R.id.chow_title_bar, "field 'chowTitleBar'");
    target.followTypeList = (HListViewLayout) finder.findRequiredView(source, R.id.hlv_follow_type, "field 'hlvFollowType'");
    View view;
    // One view both fills startTimeView and, when clicked, calls choiseStartTime, which marks the
    // start slot before showing the picker.
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'choiseStartTime'");
    target.startTimeView = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.choiseStartTime();
        }
      });
    // Same pattern for the end label: choiseEndTime clears pickingStart so that the next confirm
    // fills the end time.
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'choiseEndTime'");
    target.endTimeView = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.choiseEndTime();
        }
      });
    target.timeContentLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_time_content, "field 'llTimeContent'");
    // A click on the reason box calls inputContent, which shows the soft keyboard for it.
    view = finder.findRequiredView(source, R.id.et_reason, "field 'etReason' and method 'inputContent'");
    target.reasonEdit = (EditText) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.inputContent();
        }
      });
    // The save button goes through submitFollowInfo, which validates first and only then calls the
    // control.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'submitFollowInfo'");
    target.saveButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.submitFollowInfo();
        }
      });
  }

  /**
   * Dropping the view references lets the activity's views be released after reset.
   */
  public static void reset(HouseWriteFollowInfoActivity target) {
    target.titleBar = null;
    target.followTypeList = null;
    target.startTimeView = null;
    target.endTimeView = null;
    target.timeContentLayout = null;
    target.reasonEdit = null;
    target.saveButton = null;
  }
}
