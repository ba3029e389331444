/*
 * Fills the task-list row holder's view fields from an inflated row and clears them again. inject
 * looks up each id as a required view and casts it to the field's widget type. reset sets the same
 * ten fields back to null. The ButterKnife.inject call in the holder's constructor leads here.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class RentTaskEntityAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup passes the field's name as a description for the error raised when that id is
   * absent, so a row layout without any of these ten ids fails at bind time. The holder's
   * boundItem is not a view and is left alone.
   */
  public static void inject(ButterKnife.Finder finder, final RentTaskEntityAdapter.ViewHolder target, Object source) {
    target.tvClockText = (TextView) finder.findRequiredView(source, R.id.tv_clock_text, "field 'tvClockText'");
    target.tvAppointTime = (TextView) finder.findRequiredView(source, R.id.tv_appoint_time, "field 'tvAppointTime'");
    target.llContainer = (LinearLayout) finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
    target.tvReception = (TextView) finder.findRequiredView(source, R.id.tv_reception, "field 'tvReception'");
    target.rlInfo = (RelativeLayout) finder.findRequiredView(source, R.id.rl_info, "field 'rlInfo'");
    target.ivCall = (ImageView) finder.findRequiredView(source, R.id.iv_call, "field 'ivCall'");
    target.ivMsg = (ImageView) finder.findRequiredView(source, R.id.iv_msg, "field 'ivMsg'");
    target.ivSet = (ImageView) finder.findRequiredView(source, R.id.iv_set, "field 'ivSet'");
    target.llIcon = (LinearLayout) finder.findRequiredView(source, R.id.ll_icon, "field 'llIcon'");
    target.rlRootView = (RelativeLayout) finder.findRequiredView(source, R.id.rl_root_view, "field 'rlRootView'");
  }

  /**
   * Only the view fields are cleared; boundItem keeps the task it last held.
   */
  public static void reset(RentTaskEntityAdapter.ViewHolder target) {
    target.tvClockText = null;
    target.tvAppointTime = null;
    target.llContainer = null;
    target.tvReception = null;
    target.rlInfo = null;
    target.ivCall = null;
    target.ivMsg = null;
    target.ivSet = null;
    target.llIcon = null;
    target.rlRootView = null;
  }
}
