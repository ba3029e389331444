/*
 * Binds the eight views CallLaterActivity reads to its fields by resource ID, and reset nulls each
 * of them so the activity stops holding those views.
 */
package com.dalmevio.rentagent.ui.activity;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CallLaterActivity$$ViewInjector {
  /**
   * findRequiredView raises an error naming the quoted field when the content view lacks an ID.
   * The layout must therefore contain all eight, including the title and record views the activity
   * later hides.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.CallLaterActivity target, Object source) {
    target.ivBack = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.tvTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.ivRecord = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_record, "field 'ivRecord'");
    target.tvTime = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.ivCalendar = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_calendar, "field 'ivCalendar'");
    target.tvConfirm = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.llCenterView = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_center_view, "field 'llCenterView'");
    target.rlCalendar = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_calendar, "field 'rlCalendar'");
  }

  /**
   * Mirrors inject field for field; both lists must change together when views are added or
   * removed.
   */
  public static void reset(com.dalmevio.rentagent.ui.activity.CallLaterActivity target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRecord = null;
    target.tvTime = null;
    target.ivCalendar = null;
    target.tvConfirm = null;
    target.llCenterView = null;
    target.rlCalendar = null;
  }
}
