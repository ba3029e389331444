/*
 * Binds the twelve views of a customer list row to CustomerListAdapter.ViewHolder: inject resolves
 * each id in source through the ButterKnife finder and casts it to the matching TextView,
 * LinearLayout or ImageView field, and reset sets every field to null.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CustomerListAdapter$ViewHolder$$ViewInjector {
  /**
   * Every lookup is required, so a row layout lacking any of these ids fails when the holder is
   * built instead of leaving a null field; a view of the wrong class fails at its cast with
   * ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final CustomerListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_customer_name, "field 'tvCustomerName'");
    target.customerName = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_customer_name, "field 'llCustomerName'");
    target.customerNameLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_room_num, "field 'tvRoomNum'");
    target.roomNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.area = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.price = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_feature, "field 'llFeature'");
    target.featureLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.location = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_location, "field 'llLocation'");
    target.locationLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.time = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_followup, "field 'llFollowup'");
    target.followupLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_customer_head, "field 'ivCustomerHead'");
    target.customerHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_followup_number, "field 'tvFollowupNumber'");
    target.followupNumber = (TextView) view;
  }

  /**
   * Clearing the fields lets the holder drop its references to the row's views once the binding is
   * no longer needed.
   */
  public static void reset(CustomerListAdapter.ViewHolder target) {
    target.customerName = null;
    target.customerNameLayout = null;
    target.roomNum = null;
    target.area = null;
    target.price = null;
    target.featureLayout = null;
    target.location = null;
    target.locationLayout = null;
    target.time = null;
    target.followupLayout = null;
    target.customerHead = null;
    target.followupNumber = null;
  }
}
