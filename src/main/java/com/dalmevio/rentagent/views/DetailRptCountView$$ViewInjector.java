/*
 * Binds the five TextView fields of DetailRptCountView to views found by id in an inflated layout,
 * and reset clears them again. inject must run before DetailRptCountView writes any text, and
 * after reset every field is null until inject runs again.
 */
package com.dalmevio.rentagent.views;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailRptCountView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.DetailRptCountView target, Object source) {
    target.tvInSale = (TextView) finder.findRequiredView(source, R.id.tv_in_sale, "field 'tvInSale'");
    target.tvDeal = (TextView) finder.findRequiredView(source, R.id.tv_deal, "field 'tvDeal'");
    target.tvPriceRise = (TextView) finder.findRequiredView(source, R.id.tv_price_rise, "field 'tvPriceRise'");
    target.tvPriceFall = (TextView) finder.findRequiredView(source, R.id.tv_price_fall, "field 'tvPriceFall'");
    target.subTitle = (TextView) finder.findRequiredView(source, R.id.sub_title, "field 'mSubTitle'");
  }

  public static void reset(com.dalmevio.rentagent.views.DetailRptCountView target) {
    target.tvInSale = null;
    target.tvDeal = null;
    target.tvPriceRise = null;
    target.tvPriceFall = null;
    target.subTitle = null;
  }
}
