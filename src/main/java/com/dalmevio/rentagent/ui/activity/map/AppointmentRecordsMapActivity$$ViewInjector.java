/*
 * Binds the appointment map screen's title bar, map view, tip panel and five text views from the
 * inflated layout into AppointmentRecordsMapActivity's fields, and clears them again.
 */
package com.dalmevio.rentagent.ui.activity.map;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class AppointmentRecordsMapActivity$$ViewInjector {
  /**
   * Each view comes from finder.findRequiredView, which throws when the ID is not in the layout.
   * The quoted string only names the field in that error message, so it need not match the field
   * it fills.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.map.AppointmentRecordsMapActivity target, Object source) {
    target.titleBar = ((com.galmerel.ui.ChowTitleBar) finder.findRequiredView(source, R.id.chow_title_bar, "field 'mChowTitleBar'"));
    target.mapView = ((com.baidu.mapapi.map.MapView) finder.findRequiredView(source, R.id.baiduMapView, "field 'mMapView'"));
    target.tipLayout = ((android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_tip, "field 'll_tip'"));
    target.houseNameView = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_house_name, "field 'tvHouseName'"));
    target.housePriceView = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_house_price, "field 'tvHousePrice'"));
    target.positionView = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_house_position, "field 'tvHousePosition'"));
    target.timeTitleView = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_time_title, "field 'tvTimeTitle'"));
    target.timeView = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"));
  }

  /**
   * Nulls each field that inject set, so the activity stops holding views from the old layout. The
   * view fields must not be used after this.
   */
  public static void reset(com.dalmevio.rentagent.ui.activity.map.AppointmentRecordsMapActivity target) {
    target.titleBar = null;
    target.mapView = null;
    target.tipLayout = null;
    target.houseNameView = null;
    target.housePriceView = null;
    target.positionView = null;
    target.timeTitleView = null;
    target.timeView = null;
  }
}
