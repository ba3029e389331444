/*
 * Binds the ten views in a CAWheelView's inflated layout to that object's package-private fields,
 * and clears them again. inject looks up each id in the source view through the ButterKnife
 * finder, casts the result to the widget type the field declares, and assigns it. reset sets those
 * same ten fields back to null.
 */
package com.dalmevio.rentagent.widget;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.solok.datetime.WheelView;

public class CAWheelView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.widget.CAWheelView target, Object source) {
    View view;
    // findRequiredView fails with an error carrying this quoted field description if the id is
    // absent from the layout. A wrong widget type fails at the cast that follows.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.cancelButton = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.confirmButton = (Button) view;
    view = finder.findRequiredView(source, R.id.wv_year, "field 'wvYear'");
    target.yearWheel = (WheelView) view;
    view = finder.findRequiredView(source, R.id.wv_month, "field 'wvMonth'");
    target.monthWheel = (WheelView) view;
    view = finder.findRequiredView(source, R.id.wv_day, "field 'wvDay'");
    target.dayWheel = (WheelView) view;
    view = finder.findRequiredView(source, R.id.wv_ampm, "field 'wvAmpm'");
    target.ampmWheel = (WheelView) view;
    view = finder.findRequiredView(source, R.id.wv_hour, "field 'wvHour'");
    target.hourWheel = (WheelView) view;
    view = finder.findRequiredView(source, R.id.wv_minute, "field 'wvMinute'");
    target.minuteWheel = (WheelView) view;
    view = finder.findRequiredView(source, R.id.ll_wheelView, "field 'llWheelView'");
    target.wheelLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_panel, "field 'llPanel'");
    target.panelLayout = (LinearLayout) view;
  }

  /**
   * Clears exactly the fields inject assigned, so the target no longer holds references to the
   * inflated views.
   */
  public static void reset(com.dalmevio.rentagent.widget.CAWheelView target) {
    target.cancelButton = null;
    target.confirmButton = null;
    target.yearWheel = null;
    target.monthWheel = null;
    target.dayWheel = null;
    target.ampmWheel = null;
    target.hourWheel = null;
    target.minuteWheel = null;
    target.wheelLayout = null;
    target.panelLayout = null;
  }
}
