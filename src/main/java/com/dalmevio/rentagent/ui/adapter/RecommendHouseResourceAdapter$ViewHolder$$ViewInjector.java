/*
 * Binds the fourteen views of a recommended-house row, namely the check icon, the texts, the
 * free-rent layout and the cover image, onto RecommendHouseResourceAdapter.ViewHolder fields by
 * resource id, and clears them in reset.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class RecommendHouseResourceAdapter$ViewHolder$$ViewInjector {
  /**
   * Every lookup goes through findRequiredView, so the row layout must define all fourteen ids; a
   * missing one fails with an error naming the quoted field instead of leaving that field null.
   */
  public static void inject(ButterKnife.Finder finder, final RecommendHouseResourceAdapter.ViewHolder target, Object source) {
    target.choiceIcon = (ImageView) finder.findRequiredView(source, R.id.iv_choice, "field 'mIvChoice'");
    target.introText = (TextView) finder.findRequiredView(source, R.id.tv_introduce, "field 'mTvIntroduce'");
    target.locationText = (TextView) finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
    target.houseTypeText = (TextView) finder.findRequiredView(source, R.id.tv_house_type, "field 'mTvHouseType'");
    target.areaText = (TextView) finder.findRequiredView(source, R.id.tv_area, "field 'mTvArea'");
    target.rentTypeText = (TextView) finder.findRequiredView(source, R.id.tv_rent_type, "field 'mTvRentType'");
    target.rentFreeText = (TextView) finder.findRequiredView(source, R.id.tv_rent_free, "field 'mTvRentFree'");
    target.rentFreeDayText = (TextView) finder.findRequiredView(source, R.id.tv_rent_free_day, "field 'mTvRentFreeDay'");
    target.timeText = (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.rentFreeLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_rent_free, "field 'mLlRentFree'");
    target.priceText = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.houseImage = (ImageView) finder.findRequiredView(source, R.id.iv_house, "field 'mIvHouse'");
    target.statusText = (TextView) finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.hintText = (TextView) finder.findRequiredView(source, R.id.tv_iv_hint, "field 'mTvIvHint'");
  }

  /**
   * Nulling each field drops the holder's references to the row's views.
   */
  public static void reset(RecommendHouseResourceAdapter.ViewHolder target) {
    target.choiceIcon = null;
    target.introText = null;
    target.locationText = null;
    target.houseTypeText = null;
    target.areaText = null;
    target.rentTypeText = null;
    target.rentFreeText = null;
    target.rentFreeDayText = null;
    target.timeText = null;
    target.rentFreeLayout = null;
    target.priceText = null;
    target.houseImage = null;
    target.statusText = null;
    target.hintText = null;
  }
}
