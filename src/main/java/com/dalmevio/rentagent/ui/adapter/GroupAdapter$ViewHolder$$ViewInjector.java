/*
 * Binds the icon ImageView and the name TextView of a GroupAdapter row holder: inject looks each
 * one up by id in the inflated row and stores it in the holder, and reset sets both fields back to
 * null.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class GroupAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GroupAdapter.ViewHolder target, Object source) {
    target.ivGroupIcon = (ImageView) finder.findRequiredView(source, R.id.iv_group_icon, "field 'ivGroupIcon'");
    target.tvGroupName = (TextView) finder.findRequiredView(source, R.id.tv_group_name, "field 'tvGroupName'");
  }

  public static void reset(GroupAdapter.ViewHolder target) {
    target.ivGroupIcon = null;
    target.tvGroupName = null;
  }
}
