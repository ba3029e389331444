/*
 * Connects a CustomerDetailAppointAndTakeLookView to its appointment layout: eight views are bound
 * to fields. Three of them also get click listeners that call the view's inviteLookHouse,
 * alterAppointmentInfo and lookMoreHouse methods. Every lookup is required, so a layout lacking
 * any of these ids makes inject fail with the quoted description.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CustomerDetailAppointAndTakeLookView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.CustomerDetailAppointAndTakeLookView target, Object source) {
    target.titleView = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // view holds each clickable lookup long enough to store it in its field and attach its
    // listener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_invite_look_house, "field 'tvInviteLookHouse' and method 'inviteLookHouse'");
    target.inviteLookHouseView = (TextView) view;
    // The listener calls through the final target, so the target stays reachable from this view
    // for as long as the listener is attached.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(android.view.View view) {
        target.inviteLookHouse();
      }
    });
    target.appointmentTimeView = (TextView) finder.findRequiredView(source, R.id.tv_appointment_time, "field 'tvAppointmentTime'");
    view = finder.findRequiredView(source, R.id.tv_alter_appointment_hosue, "field 'tvAlterAppointmentHosue' and method 'alterAppointmentInfo'");
    target.alterAppointmentView = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(android.view.View view) {
        target.alterAppointmentInfo();
      }
    });
    target.subTitleLayout = (RelativeLayout) finder.findRequiredView(source, R.id.rl_sub_title, "field 'rlSubTitle'");
    // The view with id rl_content must be a LinearLayout for this cast to succeed.
    target.contentLayout = (LinearLayout) finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.lookMoreText = (TextView) finder.findRequiredView(source, R.id.tv_look_more, "field 'tvLookMore'");
    view = finder.findRequiredView(source, R.id.rl_look_more, "field 'rlLookMore' and method 'lookMoreHouse'");
    target.lookMoreLayout = (RelativeLayout) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(android.view.View view) {
        target.lookMoreHouse();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in inject stay on their views.
   */
  public static void reset(com.dalmevio.rentagent.views.CustomerDetailAppointAndTakeLookView target) {
    target.titleView = null;
    target.inviteLookHouseView = null;
    target.appointmentTimeView = null;
    target.alterAppointmentView = null;
    target.subTitleLayout = null;
    target.contentLayout = null;
    target.lookMoreText = null;
    target.lookMoreLayout = null;
  }
}
