/*
 * Binds the profile fragment's eight views into its fields through the finder, which demands that
 * every id exist. Five of these views also get click listeners that forward to the fragment's
 * matching step or change method. reset nulls all eight fields when the fragment drops its view.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.CircleImageView;

// Injector for com.dalmevio.rentagent.ui.fragment.MainMeFragment
public class MainMeFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.fragment.MainMeFragment target, Object source) {
    // view is reused for each binding that also needs a click listener. The listeners capture
    // target, which is why target is declared final.
    View view;
    view = finder.findRequiredView(source, R.id.civ_image, "field 'civImage' and method 'changePersonImage'");
    target.avatarImage = (CircleImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.changePersonImage();
        }
      });
    target.nameText = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_rate, "field 'tvRate' and method 'stepIntoRate'");
    target.rateText = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.stepIntoRate();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_my_house, "field 'tvMyHouse' and method 'stepToMyHouseLists'");
    target.myHouseText = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.stepToMyHouseLists();
        }
      });
    // The work-set text and the come-house-type layout are bound without listeners.
    target.workSetText = (TextView) finder.findRequiredView(source, R.id.tv_dr_come_house_work_set, "field 'tvDrComeHouseWorkSet'");
    view = finder.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'stepToSettingActivity'");
    target.settingLayout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.stepToSettingActivity();
        }
      });
    target.comeHouseTypeLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_come_house_type, "field 'llComeHouseType'");
    view = finder.findRequiredView(source, R.id.tv_scan_qrcode, "field 'tvScanQrcode' and method 'stepToQrCodeActivity'");
    target.scanQrcodeText = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.stepToQrCodeActivity();
        }
      });
  }

  /**
   * Clears every field set by inject, including the clickable ones; the listeners stay on the
   * views themselves.
   */
  public static void reset(com.dalmevio.rentagent.ui.fragment.MainMeFragment target) {
    target.avatarImage = null;
    target.nameText = null;
    target.rateText = null;
    target.myHouseText = null;
    target.workSetText = null;
    target.settingLayout = null;
    target.comeHouseTypeLayout = null;
    target.scanQrcodeText = null;
  }
}
