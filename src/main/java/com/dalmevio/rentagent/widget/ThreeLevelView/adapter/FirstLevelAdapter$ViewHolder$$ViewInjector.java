/*
 * Binds and clears the single title TextView of a first-level row holder, which the holder's
 * constructor reaches through ButterKnife.inject.
 */
package com.dalmevio.rentagent.widget.ThreeLevelView.adapter;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class FirstLevelAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.widget.ThreeLevelView.adapter.FirstLevelAdapter.ViewHolder target, Object source) {
    // findRequiredView fails if a row layout lacks this id, so every inflated row must contain it.
    target.titleView = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_item, "field 'tvItem'");
  }

  public static void reset(com.dalmevio.rentagent.widget.ThreeLevelView.adapter.FirstLevelAdapter.ViewHolder target) {
    target.titleView = null;
  }
}
