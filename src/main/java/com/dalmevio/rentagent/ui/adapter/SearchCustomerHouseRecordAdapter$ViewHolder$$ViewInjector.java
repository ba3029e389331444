/*
 * Binds the twelve views of a customer house record row into a
 * SearchCustomerHouseRecordAdapter.ViewHolder and clears them again. inject finds each view by id
 * in the source and casts it to the type of its field. reset nulls every field, so the holder no
 * longer keeps the views. The quoted descriptions carry an m prefix that the assigned fields lack;
 * they serve only as labels in the error findRequiredView raises when an id is missing from the
 * layout.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class SearchCustomerHouseRecordAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SearchCustomerHouseRecordAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_choice, "field 'mIvChoice'");
    target.ivChoice = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'mTvIntroduce'");
    target.tvIntroduce = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
    target.tvLocation = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_house_type, "field 'mTvHouseType'");
    target.tvHouseType = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_area, "field 'mTvArea'");
    target.tvArea = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_rent_type, "field 'mTvRentType'");
    target.tvRentType = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_rent_free, "field 'mTvRentFree'");
    target.tvRentFree = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_rent_free_day, "field 'mTvRentFreeDay'");
    target.tvRentFreeDay = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.tvTime = (TextView) view;
    // ll_rent_free is the only container in the set and is cast to LinearLayout, so the layout
    // must use that class for this id.
    view = finder.findRequiredView(source, R.id.ll_rent_free, "field 'mLlRentFree'");
    target.llRentFree = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_house, "field 'mIvHouse'");
    target.ivHouse = (ImageView) view;
  }

  public static void reset(SearchCustomerHouseRecordAdapter.ViewHolder target) {
    target.ivChoice = null;
    target.tvIntroduce = null;
    target.tvLocation = null;
    target.tvHouseType = null;
    target.tvArea = null;
    target.tvRentType = null;
    target.tvRentFree = null;
    target.tvRentFreeDay = null;
    target.tvTime = null;
    target.llRentFree = null;
    target.tvPrice = null;
    target.ivHouse = null;
  }
}
