/*
 * Looks up the nine views of a CustomerDetailSignHouseView in the source by id and stores them in
 * its fields. No click handlers are attached, and reset nulls every field so the target no longer
 * holds the views.
 */
package com.dalmevio.rentagent.views;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CustomerDetailSignHouseView$$ViewInjector {
  /**
   * Every call is findRequiredView, so the inflated layout must hold all nine ids or inject throws
   * at the first missing one; the quoted text only labels the field in that error.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.CustomerDetailSignHouseView target, Object source) {
    target.typeView = (TextView) finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    target.introduceView = (TextView) finder.findRequiredView(source, R.id.tv_introduce, "field 'mTvIntroduce'");
    target.locationView = (TextView) finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
    target.houseCountView = (TextView) finder.findRequiredView(source, R.id.tv_house_count, "field 'mTvHouseCount'");
    target.areaView = (TextView) finder.findRequiredView(source, R.id.tv_area, "field 'mTvArea'");
    target.rentTypeView = (TextView) finder.findRequiredView(source, R.id.tv_rent_type, "field 'mTvRentType'");
    target.priceView = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    // iv_house is cast to ImageView and ll_container to LinearLayout, so a view of another type
    // under either id fails the cast.
    target.houseImage = (ImageView) finder.findRequiredView(source, R.id.iv_house, "field 'mIvHouse'");
    target.containerLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
  }

  public static void reset(com.dalmevio.rentagent.views.CustomerDetailSignHouseView target) {
    target.typeView = null;
    target.introduceView = null;
    target.locationView = null;
    target.houseCountView = null;
    target.areaView = null;
    target.rentTypeView = null;
    target.priceView = null;
    target.houseImage = null;
    target.containerLayout = null;
  }
}
