/*
 * Binds the eight views of a CDWheelView's inflated layout to its package-private fields, and
 * clears them again. inject looks up each id in the source view through the ButterKnife finder,
 * casts it to the field's widget type and assigns it. reset nulls those same eight fields.
 */
package com.dalmevio.rentagent.widget;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.solok.datetime.WheelView;

public class CDWheelView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.widget.CDWheelView target, Object source) {
    View view;
    // findRequiredView fails with an error carrying this quoted field description if the id is not
    // in the layout; the cast fails if the widget type differs.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel'");
    target.cancelButton = (Button) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.titleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm'");
    target.confirmButton = (Button) view;
    view = finder.findRequiredView(source, R.id.wv_day, "field 'mWvDay'");
    target.dayWheel = (WheelView) view;
    view = finder.findRequiredView(source, R.id.wv_start_time, "field 'mWvStartTime'");
    target.startTimeWheel = (WheelView) view;
    view = finder.findRequiredView(source, R.id.wv_end_time, "field 'mWvEndTime'");
    target.endTimeWheel = (WheelView) view;
    view = finder.findRequiredView(source, R.id.ll_wheelView, "field 'mLlWheelView'");
    target.wheelLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_panel, "field 'mLlPanel'");
    target.panelLayout = (LinearLayout) view;
  }

  /**
   * Clears exactly the fields inject set, so the target no longer references the inflated views.
   */
  public static void reset(com.dalmevio.rentagent.widget.CDWheelView target) {
    target.cancelButton = null;
    target.titleView = null;
    target.confirmButton = null;
    target.dayWheel = null;
    target.startTimeWheel = null;
    target.endTimeWheel = null;
    target.wheelLayout = null;
    target.panelLayout = null;
  }
}
