/*
 * Binds a layout action row's icon and name views to MainLayoutActionAdapter.ViewHolder. inject
 * finds both by id in source and casts them, throwing if either is missing. reset sets both fields
 * back to null.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class MainLayoutActionAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MainLayoutActionAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_action, "field 'mIvAction'");
    target.actionIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_action_name, "field 'mTvActionName'");
    target.actionName = (TextView) view;
  }

  public static void reset(MainLayoutActionAdapter.ViewHolder target) {
    target.actionIcon = null;
    target.actionName = null;
  }
}
