/*
 * Binds the house title text and the end-viewing button of one nested house row to
 * CustomerAppointmentListAdapter.ItemCustomerAdapter.ViewHolder; inject must find both ids in
 * source or fail, and reset sets both fields back to null.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CustomerAppointmentListAdapter$ItemCustomerAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CustomerAppointmentListAdapter.ItemCustomerAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_house_title, "field 'tvHouseTitle'");
    target.houseTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_end_look_hosue, "field 'tvEndLookHosue'");
    target.endLookHouse = (TextView) view;
  }

  public static void reset(CustomerAppointmentListAdapter.ItemCustomerAdapter.ViewHolder target) {
    target.houseTitle = null;
    target.endLookHouse = null;
  }
}
