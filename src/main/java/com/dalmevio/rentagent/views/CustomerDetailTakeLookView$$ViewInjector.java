/*
 * Binds the six views of a CustomerDetailTakeLookView from the source by id into its fields,
 * attaching no listeners; reset sets them all back to null.
 */
package com.dalmevio.rentagent.views;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CustomerDetailTakeLookView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.CustomerDetailTakeLookView target, Object source) {
    // findRequiredView throws if an id is absent, so any layout passed in must define all six ids.
    target.titleView = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.appointmentTimeView = (TextView) finder.findRequiredView(source, R.id.tv_appointment_time, "field 'tvAppointmentTime'");
    // The three RelativeLayout casts fail if rl_sub_title, rl_content or rl_look_more is some
    // other view type.
    target.subTitleLayout = (RelativeLayout) finder.findRequiredView(source, R.id.rl_sub_title, "field 'rlSubTitle'");
    target.contentLayout = (RelativeLayout) finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.lookMoreView = (TextView) finder.findRequiredView(source, R.id.tv_look_more, "field 'tvLookMore'");
    target.lookMoreLayout = (RelativeLayout) finder.findRequiredView(source, R.id.rl_look_more, "field 'rlLookMore'");
  }

  public static void reset(com.dalmevio.rentagent.views.CustomerDetailTakeLookView target) {
    target.titleView = null;
    target.appointmentTimeView = null;
    target.subTitleLayout = null;
    target.contentLayout = null;
    target.lookMoreView = null;
    target.lookMoreLayout = null;
  }
}
