/*
 * Binds the seven views of a FollowUpHouseListAdapter row holder: inject looks each one up by id
 * in the inflated row and assigns it to the matching holder field, failing with the quoted field
 * label if a view is absent. reset sets every field back to null. Both methods cover the same
 * fields, so no view reference outlives a reset.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class FollowUpHouseListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FollowUpHouseListAdapter.ViewHolder target, Object source) {
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.tvStatus = (TextView) finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.ivTodayStatus = (ImageView) finder.findRequiredView(source, R.id.iv_today_status, "field 'mIvTodayStatus'");
    target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'mTvInfo'");
    target.tvRentPrice = (TextView) finder.findRequiredView(source, R.id.tv_rent_price, "field 'mTvRentPrice'");
    target.llContent = (LinearLayout) finder.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
    target.ivCoverPhoto = (ImageView) finder.findRequiredView(source, R.id.iv_cover_photo, "field 'mIvCoverPhoto'");
  }

  public static void reset(FollowUpHouseListAdapter.ViewHolder target) {
    target.tvTitle = null;
    target.tvStatus = null;
    target.ivTodayStatus = null;
    target.tvInfo = null;
    target.tvRentPrice = null;
    target.llContent = null;
    target.ivCoverPhoto = null;
  }
}
