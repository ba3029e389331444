/*
 * Copies the ten views of a recommended-house row into CustomerRecommendHouseAdapter.ViewHolder,
 * reading each by its resource id from the source, and reset clears all ten. The holder's
 * constructor reaches inject through ButterKnife.inject, which looks this class up by the holder's
 * name.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CustomerRecommendHouseAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CustomerRecommendHouseAdapter.ViewHolder target, Object source) {
    View view;
    // The quoted text is the description findRequiredView puts in its error when the id is
    // missing; it is only a message and does not decide which field is set.
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'mTvIntroduce'");
    target.titleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
    target.regionView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_house_type, "field 'mTvHouseType'");
    target.houseTypeView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_area, "field 'mTvArea'");
    target.areaView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_rent_type, "field 'mTvRentType'");
    target.rentTypeView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_free_time, "field 'mTvFreeTime'");
    target.freeDayView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.dateView = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_free, "field 'mLlFree'");
    target.freeLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.priceView = (TextView) view;
    // The image view is assigned last; getView passes it to the image loader for the cover photo.
    view = finder.findRequiredView(source, R.id.iv_house, "field 'mIvHouse'");
    target.houseImageView = (ImageView) view;
  }

  public static void reset(CustomerRecommendHouseAdapter.ViewHolder target) {
    target.titleView = null;
    target.regionView = null;
    target.houseTypeView = null;
    target.areaView = null;
    target.rentTypeView = null;
    target.freeDayView = null;
    target.dateView = null;
    target.freeLayout = null;
    target.priceView = null;
    target.houseImageView = null;
  }
}
