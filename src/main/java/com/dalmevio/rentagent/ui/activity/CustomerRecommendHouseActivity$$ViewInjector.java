/*
 * Binds tv_name and tv_info into nameView and infoView of CustomerRecommendHouseActivity on
 * inject, failing when either id is missing, and nulls both fields on reset.
 */
package com.dalmevio.rentagent.ui.activity;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CustomerRecommendHouseActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CustomerRecommendHouseActivity target, Object source) {
    target.nameView = ((TextView) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"));
    target.infoView = ((TextView) finder.findRequiredView(source, R.id.tv_info, "field 'mTvInfo'"));
  }
  public static void reset(CustomerRecommendHouseActivity target) {
    target.nameView = null;
    target.infoView = null;
  }
}
