/*
 * Binds the tv_title TextView of a GirdConditionAdapter cell holder: inject looks it up by id in
 * the inflated cell, and reset clears the reference again.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class GirdConditionAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GirdConditionAdapter.ViewHolder target, Object source) {
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
  }

  public static void reset(GirdConditionAdapter.ViewHolder target) {
    target.tvTitle = null;
  }
}
