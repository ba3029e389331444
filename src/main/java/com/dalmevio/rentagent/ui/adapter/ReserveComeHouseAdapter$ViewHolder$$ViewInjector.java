/*
 * Fills the twelve view fields of the reserved-house row holder from an inflated row and clears
 * them again. inject looks up each id as a required view and casts it to the field's type; reset
 * nulls the same fields.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class ReserveComeHouseAdapter$ViewHolder$$ViewInjector {
  /**
   * The description strings give the fields an "m" prefix, so an error about a missing id names
   * mTvIntroduce and the like, not the field names such as tvIntroduce.
   */
  public static void inject(ButterKnife.Finder finder, final ReserveComeHouseAdapter.ViewHolder target, Object source) {
    target.tvIntroduce = (TextView) finder.findRequiredView(source, R.id.tv_introduce, "field 'mTvIntroduce'");
    target.tvLocation = (TextView) finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
    target.tvHouseType = (TextView) finder.findRequiredView(source, R.id.tv_house_type, "field 'mTvHouseType'");
    target.tvArea = (TextView) finder.findRequiredView(source, R.id.tv_area, "field 'mTvArea'");
    target.tvRentType = (TextView) finder.findRequiredView(source, R.id.tv_rent_type, "field 'mTvRentType'");
    target.tvEarnestPrice = (TextView) finder.findRequiredView(source, R.id.tv_earnest_price, "field 'mTvEarnestPrice'");
    target.llEarnest = (LinearLayout) finder.findRequiredView(source, R.id.ll_earnest, "field 'mLlEarnest'");
    target.tvRentPrice = (TextView) finder.findRequiredView(source, R.id.tv_rent_price, "field 'mTvRentPrice'");
    target.tvRentCustomer = (TextView) finder.findRequiredView(source, R.id.tv_rent_customer, "field 'mTvRentCustomer'");
    target.llContent = (LinearLayout) finder.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
    target.tvRentTime = (TextView) finder.findRequiredView(source, R.id.tv_rent_time, "field 'mTvRentTime'");
    target.ivHouse = (ImageView) finder.findRequiredView(source, R.id.iv_house, "field 'mIvHouse'");
  }

  /**
   * Clears exactly the fields inject assigned, leaving the holder with no view references.
   */
  public static void reset(ReserveComeHouseAdapter.ViewHolder target) {
    target.tvIntroduce = null;
    target.tvLocation = null;
    target.tvHouseType = null;
    target.tvArea = null;
    target.tvRentType = null;
    target.tvEarnestPrice = null;
    target.llEarnest = null;
    target.tvRentPrice = null;
    target.tvRentCustomer = null;
    target.llContent = null;
    target.tvRentTime = null;
    target.ivHouse = null;
  }
}
