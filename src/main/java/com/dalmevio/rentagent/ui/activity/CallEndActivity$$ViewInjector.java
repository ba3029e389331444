/*
 * Binds CallEndActivity's four views to its fields by resource ID with inject, and nulls the same
 * four fields with reset.
 */
package com.dalmevio.rentagent.ui.activity;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CallEndActivity$$ViewInjector {
  /**
   * Each lookup raises an error naming the quoted field if the content view lacks that ID.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.CallEndActivity target, Object source) {
    target.tvConfirmTask = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_confirm_task, "field 'tvConfirmTask'");
    target.tvCallLater = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_call_later, "field 'tvCallLater'");
    target.llCenterView = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_center_view, "field 'llCenterView'");
    target.tvReportTask = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_report_task, "field 'tvReportTask'");
  }

  public static void reset(com.dalmevio.rentagent.ui.activity.CallEndActivity target) {
    target.tvConfirmTask = null;
    target.tvCallLater = null;
    target.llCenterView = null;
    target.tvReportTask = null;
  }
}
