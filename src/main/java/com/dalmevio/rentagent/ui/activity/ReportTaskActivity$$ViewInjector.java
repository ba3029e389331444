/*
 * Binds the eight views of a ReportTaskActivity to its package-private fields by resource id
 * through ButterKnife's Finder, and reset nulls the same fields. No click handlers are wired here;
 * the activity registers itself as listener in setListeners.
 */
package com.dalmevio.rentagent.ui.activity;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class ReportTaskActivity$$ViewInjector {
  /**
   * Must run after the layout is set; each description string names the field for the error raised
   * when its id is absent.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.ReportTaskActivity target, Object source) {
    target.backView = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.titleView = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.recordView = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_record, "field 'ivRecord'");
    target.reportTypeGrid = (com.dalmevio.rentagent.widget.CAGridView) finder.findRequiredView(source, R.id.cagv_report_type, "field 'cagvReportType'");
    target.contentEdit = (android.widget.EditText) finder.findRequiredView(source, R.id.et_report_content, "field 'etReportContent'");
    target.submitView = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_report, "field 'tvReport'");
    target.centerLayout = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_center_view, "field 'llCenterView'");
    target.rootLayout = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_rootview, "field 'rlRootview'");
  }

  /**
   * Clears every field inject assigned, so the activity stops referencing its views.
   */
  public static void reset(com.dalmevio.rentagent.ui.activity.ReportTaskActivity target) {
    target.backView = null;
    target.titleView = null;
    target.recordView = null;
    target.reportTypeGrid = null;
    target.contentEdit = null;
    target.submitView = null;
    target.centerLayout = null;
    target.rootLayout = null;
  }
}
