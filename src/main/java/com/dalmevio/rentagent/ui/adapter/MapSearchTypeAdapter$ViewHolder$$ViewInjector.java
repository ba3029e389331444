/*
 * Binds a search type row's icon and name views to MapSearchTypeAdapter.ViewHolder. inject finds
 * both by id in source and casts them, throwing if either is missing. reset nulls both fields.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class MapSearchTypeAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MapSearchTypeAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_group_icon, "field 'ivGroupIcon'");
    target.groupIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_group_name, "field 'tvGroupName'");
    target.groupName = (TextView) view;
  }

  public static void reset(MapSearchTypeAdapter.ViewHolder target) {
    target.groupIcon = null;
    target.groupName = null;
  }
}
