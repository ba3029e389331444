/*
 * Binds the date label and the house-lines container of an AppointmentRecordsAdapter holder
 * through ButterKnife's finder, and clears both in reset.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class AppointmentRecordsAdapter$ViewHolder$$ViewInjector {
  /**
   * Both lookups are required, so the item layout must contain these ids or binding throws. The
   * quoted strings only name the fields in that error.
   */
  public static void inject(ButterKnife.Finder finder, final AppointmentRecordsAdapter.ViewHolder target, Object source) {
    target.dateText = (TextView) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.housesContainer = (LinearLayout) finder.findRequiredView(source, R.id.ll_looked_house_infos, "field 'llLookedHouseInfos'");
  }

  public static void reset(AppointmentRecordsAdapter.ViewHolder target) {
    target.dateText = null;
    target.housesContainer = null;
  }
}
