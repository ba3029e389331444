/*
 * Binds the type label and its container layout for one type item onto
 * RecommendHouseResourceRecyclerViewAdapter.ViewHolder, and nulls both in reset.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class RecommendHouseResourceRecyclerViewAdapter$ViewHolder$$ViewInjector {
  /**
   * findRequiredView fails with an error naming the quoted field if the item layout lacks that id.
   */
  public static void inject(ButterKnife.Finder finder, final RecommendHouseResourceRecyclerViewAdapter.ViewHolder target, Object source) {
    target.typeText = (TextView) finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    target.containerLayout = (RelativeLayout) finder.findRequiredView(source, R.id.rl_container, "field 'mRlContainer'");
  }

  public static void reset(RecommendHouseResourceRecyclerViewAdapter.ViewHolder target) {
    target.typeText = null;
    target.containerLayout = null;
  }
}
