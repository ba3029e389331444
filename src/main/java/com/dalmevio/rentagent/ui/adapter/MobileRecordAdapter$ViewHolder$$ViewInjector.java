/*
 * Binds a call record row's name, location and date views to MobileRecordAdapter.ViewHolder.
 * inject finds each one by id in source, throwing if any is missing. reset nulls all three fields.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class MobileRecordAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MobileRecordAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.nameText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
    target.locationText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.dateText = (TextView) view;
  }

  public static void reset(MobileRecordAdapter.ViewHolder target) {
    target.nameText = null;
    target.locationText = null;
    target.dateText = null;
  }
}
