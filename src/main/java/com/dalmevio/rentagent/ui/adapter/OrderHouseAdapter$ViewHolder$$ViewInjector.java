/*
 * Binds the twelve views of an order-house list row to the fields of OrderHouseAdapter.ViewHolder,
 * and clears them again. inject resolves each id from the source with the ButterKnife finder and
 * casts it to the field's widget type, while reset sets every field back to null.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class OrderHouseAdapter$ViewHolder$$ViewInjector {
  /**
   * Sets all twelve fields to null, which drops every view reference the holder keeps.
   */
  public static void reset(OrderHouseAdapter.ViewHolder target) {
    target.choiceIcon = null;
    target.introduce = null;
    target.location = null;
    target.houseType = null;
    target.area = null;
    target.rentType = null;
    target.rentFree = null;
    target.rentFreeDay = null;
    target.time = null;
    target.rentFreeLayout = null;
    target.price = null;
    target.houseImage = null;
  }

  /**
   * Every id is required, so the row layout must contain all twelve. A missing id makes the finder
   * fail with a message naming the quoted field, and a widget of another type fails the cast. Two
   * ids are cast to ImageView, one to LinearLayout and the other nine to TextView.
   */
  public static void inject(ButterKnife.Finder finder, final OrderHouseAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_choice, "field 'mIvChoice'");
    target.choiceIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'mTvIntroduce'");
    target.introduce = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
    target.location = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_house_type, "field 'mTvHouseType'");
    target.houseType = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_area, "field 'mTvArea'");
    target.area = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_rent_type, "field 'mTvRentType'");
    target.rentType = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_rent_free, "field 'mTvRentFree'");
    target.rentFree = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_rent_free_day, "field 'mTvRentFreeDay'");
    target.rentFreeDay = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.time = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_rent_free, "field 'mLlRentFree'");
    target.rentFreeLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.price = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_house, "field 'mIvHouse'");
    target.houseImage = (ImageView) view;
  }
}
