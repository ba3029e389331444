/*
 * Binds the title and subtitle TextViews of an HListViewAdapter row holder: inject looks each one
 * up by id in the inflated row and stores it in the holder, and reset sets both fields back to
 * null.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class HListViewAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HListViewAdapter.ViewHolder target, Object source) {
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvSubtitle = (TextView) finder.findRequiredView(source, R.id.tv_subtitle, "field 'tvSubtitle'");
  }

  public static void reset(HListViewAdapter.ViewHolder target) {
    target.tvTitle = null;
    target.tvSubtitle = null;
  }
}
