/*
 * Binds the tv_item TextView of a FilterAdapter row holder: inject looks it up by id in the
 * inflated row, and reset clears the reference again.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class FilterAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FilterAdapter.ViewHolder target, Object source) {
    target.tvItem = (TextView) finder.findRequiredView(source, R.id.tv_item, "field 'mTvItem'");
  }

  public static void reset(FilterAdapter.ViewHolder target) {
    target.tvItem = null;
  }
}
