/*
 * Binds each of the fourteen view fields of RentReceiveTaskListAdapter.ViewHolder to a view found
 * by resource id in a row layout, and clears them again. ButterKnife.inject, called from the
 * ViewHolder constructor, resolves to the inject method here.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class RentReceiveTaskListAdapter$ViewHolder$$ViewInjector {
  /**
   * Looks up each view under source and casts it to the field's declared type. The quoted string
   * is the field description ButterKnife uses in its error when a required id is absent from the
   * layout. A layout whose view has another class fails at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final RentReceiveTaskListAdapter.ViewHolder target, Object source) {
    target.clockText = (TextView) finder.findRequiredView(source, R.id.tv_clock_text, "field 'mTvClockText'");
    target.infoDetail = (TextView) finder.findRequiredView(source, R.id.info_detail, "field 'mInfoDetail'");
    target.statusText = (TextView) finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.seeFollowText = (TextView) finder.findRequiredView(source, R.id.tv_see_follow, "field 'mTvSeeFollow'");
    target.writeText = (TextView) finder.findRequiredView(source, R.id.tv_write, "field 'mTvWrite'");
    target.statusLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_status, "field 'mLlStatus'");
    target.receptionText = (TextView) finder.findRequiredView(source, R.id.tv_reception, "field 'mTvReception'");
    target.infoLayout = (RelativeLayout) finder.findRequiredView(source, R.id.rl_info, "field 'mRlInfo'");
    target.callIcon = (ImageView) finder.findRequiredView(source, R.id.iv_call, "field 'mIvCall'");
    target.msgIcon = (ImageView) finder.findRequiredView(source, R.id.iv_msg, "field 'mIvMsg'");
    target.setIcon = (ImageView) finder.findRequiredView(source, R.id.iv_set, "field 'mIvSet'");
    target.deleteIcon = (ImageView) finder.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete'");
    target.iconLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_icon, "field 'mLlIcon'");
    target.rootLayout = (RelativeLayout) finder.findRequiredView(source, R.id.rl_root_view, "field 'mRlRootView'");
  }

  /**
   * Nulls every field that inject set, so the holder stops holding the row's views.
   */
  public static void reset(RentReceiveTaskListAdapter.ViewHolder target) {
    target.clockText = null;
    target.infoDetail = null;
    target.statusText = null;
    target.seeFollowText = null;
    target.writeText = null;
    target.statusLayout = null;
    target.receptionText = null;
    target.infoLayout = null;
    target.callIcon = null;
    target.msgIcon = null;
    target.setIcon = null;
    target.deleteIcon = null;
    target.iconLayout = null;
    target.rootLayout = null;
  }
}
