/*
 * Binds the single tvName text view of a HouseStatusAdapter.ViewHolder to R.id.tv_name in a row,
 * failing if that id is absent; reset sets the field back to null.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class HouseStatusAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HouseStatusAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.tvName = (TextView) view;
  }

  public static void reset(HouseStatusAdapter.ViewHolder target) {
    target.tvName = null;
  }
}
