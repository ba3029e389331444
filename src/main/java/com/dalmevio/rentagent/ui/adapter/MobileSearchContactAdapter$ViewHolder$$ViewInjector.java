/*
 * Binds a search result row's name, phone and content layout views to
 * MobileSearchContactAdapter.ViewHolder. inject finds each one by id in source and casts it,
 * throwing if any is missing. reset nulls all three fields.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class MobileSearchContactAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MobileSearchContactAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.nameText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.phoneText = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_content, "field 'mRlContent'");
    target.contentLayout = (RelativeLayout) view;
  }

  public static void reset(MobileSearchContactAdapter.ViewHolder target) {
    target.nameText = null;
    target.phoneText = null;
    target.contentLayout = null;
  }
}
