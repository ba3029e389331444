/*
 * Binds the three text views and the divider of LookedHouseInfoLinearLayout by id, and can clear
 * them again. The constructor of that class calls the binding right after inflating its layout.
 */
package com.dalmevio.rentagent.widget;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class LookedHouseInfoLinearLayout$$ViewInjector {
  /**
   * findRequiredView fails immediately, naming the quoted field, if an id is missing from the
   * inflated layout.
   */
  public static void inject(ButterKnife.Finder finder, final LookedHouseInfoLinearLayout target, Object source) {

    target.tvHouseName = ((TextView) finder.findRequiredView(source, R.id.tv_house_name, "field 'tvHouseName'"));
    target.tvHousePrice = ((TextView) finder.findRequiredView(source, R.id.tv_house_price, "field 'tvHousePrice'"));
    target.tvHouseAppointmentRecorde = ((TextView) finder.findRequiredView(source, R.id.tv_house_appointment_record, "field 'tvHouseAppointmentRecorde'"));
    target.mView_line = finder.findRequiredView(source, R.id.view_line, "field 'mView_line'");
  }

  public static void reset(LookedHouseInfoLinearLayout target) {
    target.tvHouseName = null;
    target.tvHousePrice = null;
    target.tvHouseAppointmentRecorde = null;
    target.mView_line = null;
  }
}
