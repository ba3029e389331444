/*
 * Binds the name text, close icon and row layout of an AddDistrictBizAdapter holder by id through
 * ButterKnife's finder, and clears them in reset.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class AddDistrictBizAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AddDistrictBizAdapter.ViewHolder target, Object source) {
    // The business-area row uses the same view ids as the community row. Each lookup throws if the
    // inflated layout lacks the id, so a missing view shows up at bind time.
    target.tvBizName = (TextView) finder.findRequiredView(source, R.id.tv_community_name, "field 'mTvCommunityName'");
    target.closeButton = (ImageView) finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose'");
    target.bizLayout = (LinearLayout) finder.findRequiredView(source, R.id.rl_community, "field 'mRlCommunity'");
  }

  /**
   * Releases all three view references held by the holder.
   */
  public static void reset(AddDistrictBizAdapter.ViewHolder target) {
    target.tvBizName = null;
    target.closeButton = null;
    target.bizLayout = null;
  }
}
