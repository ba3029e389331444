/*
 * Binds a vertical radio row's title and container into a VerticalRadioViewAdapter.ViewHolder by
 * id, and reset nulls both fields. findRequiredView fails when either id is missing from the row.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class VerticalRadioViewAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final VerticalRadioViewAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_container, "field 'mRlContainer'");
    target.rlContainer = (RelativeLayout) view;
  }

  public static void reset(VerticalRadioViewAdapter.ViewHolder target) {
    target.tvTitle = null;
    target.rlContainer = null;
  }
}
