/*
 * Binds QRCodeScanActivity's title bar, company caption and QR image to views found by id in a
 * source, and sets those three fields back to null. ButterKnife.inject and ButterKnife.reset reach
 * these two methods.
 */
package com.dalmevio.rentagent.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;

public class QRCodeScanActivity$$ViewInjector {
  /**
   * findRequiredView fails when an id is absent from source, so the layout needs all three ids.
   */
  public static void inject(ButterKnife.Finder finder, final QRCodeScanActivity target, Object source) {
    target.titleBar = (ChowTitleBar) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.tvCompanyTitle = (TextView) finder.findRequiredView(source, R.id.tv_company_title, "field 'tvCompanyTitle'");
    target.ivQrcode = (ImageView) finder.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode'");
  }

  public static void reset(QRCodeScanActivity target) {
    target.titleBar = null;
    target.tvCompanyTitle = null;
    target.ivQrcode = null;
  }
}
