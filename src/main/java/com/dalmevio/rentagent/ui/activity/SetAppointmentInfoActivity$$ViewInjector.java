/*
 * Binds the views of SetAppointmentInfoActivity for ButterKnife: inject looks up twelve view ids
 * in source through the finder and casts each result into the matching activity field, and reset
 * sets those same twelve fields back to null. The quoted text passed with each lookup names the
 * field and only appears in the error ButterKnife's findRequiredView raises when an id is not
 * found.
 */
package com.dalmevio.rentagent.ui.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.CAEditText;
import com.dalmevio.rentagent.widget.HListViewLayout;

public class SetAppointmentInfoActivity$$ViewInjector {
  /**
   * Each cast assumes the layout declares that id with the given view class; a view of another
   * class fails here with a ClassCastException, before the activity can use it.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.SetAppointmentInfoActivity target, Object source) {
    target.ivBack = (ImageView) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.ivRecord = (ImageView) finder.findRequiredView(source, R.id.iv_record, "field 'ivRecord'");
    target.hlvAgentInfo = (HListViewLayout) finder.findRequiredView(source, R.id.hlv_agent_info, "field 'hlvAgentInfo'");
    target.caetViewTime = (CAEditText) finder.findRequiredView(source, R.id.caet_view_time, "field 'caetViewTime'");
    target.tvAppointmentTitle = (TextView) finder.findRequiredView(source, R.id.tv_appointment_title, "field 'tvAppointmentTitle'");
    target.llAppointmentInfo = (LinearLayout) finder.findRequiredView(source, R.id.ll_appointment_info, "field 'llAppointmentInfo'");
    target.tvAddMore = (TextView) finder.findRequiredView(source, R.id.tv_add_more, "field 'tvAddMore'");
    target.llAppointmentLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_appointment_layout, "field 'llAppointmentLayout'");
    target.etNote = (EditText) finder.findRequiredView(source, R.id.et_note, "field 'etNote'");
    target.tvComplete = (TextView) finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete'");
    target.svRootView = (ScrollView) finder.findRequiredView(source, R.id.sv_rootView, "field 'svRootView'");
  }

  /**
   * Only the field references are cleared; inject attached no listeners, so nothing else on the
   * views points back to the activity.
   */
  public static void reset(com.dalmevio.rentagent.ui.activity.SetAppointmentInfoActivity target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRecord = null;
    target.hlvAgentInfo = null;
    target.caetViewTime = null;
    target.tvAppointmentTitle = null;
    target.llAppointmentInfo = null;
    target.tvAddMore = null;
    target.llAppointmentLayout = null;
    target.etNote = null;
    target.tvComplete = null;
    target.svRootView = null;
  }
}
