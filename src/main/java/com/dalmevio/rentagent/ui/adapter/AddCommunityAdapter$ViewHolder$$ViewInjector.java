/*
 * Binds the three row views of an AddCommunityAdapter holder by resource id through ButterKnife's
 * finder, and clears those references again in reset.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class AddCommunityAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, so a row layout that lacks any of these ids fails here
   * instead of leaving a null field. The quoted text only labels the field in that error message.
   */
  public static void inject(ButterKnife.Finder finder, final AddCommunityAdapter.ViewHolder target, Object source) {
    target.tvCommunityName = (TextView) finder.findRequiredView(source, R.id.tv_community_name, "field 'mTvCommunityName'");
    target.closeButton = (ImageView) finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose'");
    target.communityLayout = (RelativeLayout) finder.findRequiredView(source, R.id.rl_community, "field 'mRlCommunity'");
  }

  /**
   * Nulls every bound view so the holder no longer keeps the row's views reachable.
   */
  public static void reset(AddCommunityAdapter.ViewHolder target) {
    target.tvCommunityName = null;
    target.closeButton = null;
    target.communityLayout = null;
  }
}
