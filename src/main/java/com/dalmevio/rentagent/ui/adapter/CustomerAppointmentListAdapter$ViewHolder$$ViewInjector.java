/*
 * Fills CustomerAppointmentListAdapter.ViewHolder from one appointment row: inject finds the time
 * text, the change-appointment button, the sub-title layout and the nested house ListView by id
 * and casts each one, failing if any id is absent, while reset nulls all four fields.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CustomerAppointmentListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CustomerAppointmentListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_appointment_time, "field 'tvAppointmentTime'");
    target.appointmentTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_alter_appointment_hosue, "field 'tvAlterAppointmentHosue'");
    target.alterAppointmentHouse = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_sub_title, "field 'rlSubTitle'");
    target.subTitle = (RelativeLayout) view;
    // The ListView cast here is what lets bindView attach a separate house adapter to each
    // appointment row.
    view = finder.findRequiredView(source, R.id.lv_house_info, "field 'lvHouseInfo'");
    target.houseInfoList = (ListView) view;
  }

  public static void reset(CustomerAppointmentListAdapter.ViewHolder target) {
    target.appointmentTime = null;
    target.alterAppointmentHouse = null;
    target.subTitle = null;
    target.houseInfoList = null;
  }
}
