/*
 * Binds DetailQrcodeView's title, link text, empty-state layout, code image, re-link text and code
 * layout by resource id, and reset returns all six fields to null. fillContent runs the injection
 * right after inflating, and every visibility change and click listener it sets depends on these
 * fields being bound.
 */
package com.dalmevio.rentagent.views;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailQrcodeView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailQrcodeView target, Object source) {
    // A missing id makes the lookup fail, naming the quoted field.
    target.titleText = ((TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"));
    target.connectQrcodeText = ((TextView) finder.findRequiredView(source, R.id.tv_connect_qrcode, "field 'tvConnectQrcode'"));
    target.nullQrcodeLayout = ((LinearLayout) finder.findRequiredView(source, R.id.ll_null_qrcode, "field 'llNullQrcode'"));
    target.codeImage = ((ImageView) finder.findRequiredView(source, R.id.iv_code, "field 'ivCode'"));
    target.connectAgainText = ((TextView) finder.findRequiredView(source, R.id.tv_connect_qrcode_again, "field 'tvConnectQrcodeAgain'"));
    target.qrcodeLayout = ((LinearLayout) finder.findRequiredView(source, R.id.ll_qrcode, "field 'llQrcode'"));
  }

  public static void reset(DetailQrcodeView target) {
    target.titleText = null;
    target.connectQrcodeText = null;
    target.nullQrcodeLayout = null;
    target.codeImage = null;
    target.connectAgainText = null;
    target.qrcodeLayout = null;
  }
}
