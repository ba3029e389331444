/*
 * Binds the eight views of one row of the awaiting-collection house list to
 * AwaitCollectHouseListAdapter.ViewHolder, and clears them again. inject finds each view in source
 * by resource id and casts it to the type of the holder field it fills. reset nulls the same eight
 * fields, so the holder no longer refers to the row's views.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class AwaitCollectHouseListAdapter$ViewHolder$$ViewInjector {
  /**
   * Every lookup goes through findRequiredView, so a row layout that lacks one of these ids fails
   * here instead of leaving a null field. The quoted text only labels the field in that failure
   * and does not have to match the field name.
   */
  public static void inject(ButterKnife.Finder finder, final AwaitCollectHouseListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.tvStatus = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_today_status, "field 'mIvTodayStatus'");
    target.ivTodayStatus = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_info, "field 'mTvInfo'");
    target.tvInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_rent_price, "field 'mTvRentPrice'");
    target.tvRentPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
    target.llContent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_cover_photo, "field 'mIvCoverPhoto'");
    target.ivCoverPhoto = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_survery_count, "field 'tvSurveryCount'");
    target.tvSurveryCount = (TextView) view;
  }

  /**
   * Must clear exactly the fields that inject assigns. A view added to one method needs the
   * matching line in the other.
   */
  public static void reset(AwaitCollectHouseListAdapter.ViewHolder target) {
    target.tvTitle = null;
    target.tvStatus = null;
    target.ivTodayStatus = null;
    target.tvInfo = null;
    target.tvRentPrice = null;
    target.llContent = null;
    target.ivCoverPhoto = null;
    target.tvSurveryCount = null;
  }
}
