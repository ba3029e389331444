/*
 * Connects the seven view fields of ComeHouseCustomerDetailRecommendRecyclerAdapter.ViewHolder to
 * the children of an inflated recommended-house item by resource id. inject is reached through
 * ButterKnife.inject in the holder's constructor, after super(view), so every field is set before
 * onBindViewHolder uses it. reset nulls them all. Each lookup is required, and the quoted
 * description names the field in the error ButterKnife raises when an id is missing.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class ComeHouseCustomerDetailRecommendRecyclerAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.adapter.ComeHouseCustomerDetailRecommendRecyclerAdapter.ViewHolder target, Object source) {
    target.ivHouse = (ImageView) finder.findRequiredView(source, R.id.iv_house, "field 'mIvHouse'");
    target.tvIntroduce = (TextView) finder.findRequiredView(source, R.id.tv_introduce, "field 'mTvIntroduce'");
    target.tvLocation = (TextView) finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
    target.tvHouseCount = (TextView) finder.findRequiredView(source, R.id.tv_house_count, "field 'mTvHouseCount'");
    target.tvArea = (TextView) finder.findRequiredView(source, R.id.tv_area, "field 'mTvArea'");
    target.tvRentType = (TextView) finder.findRequiredView(source, R.id.tv_rent_type, "field 'mTvRentType'");
    target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
  }

  public static void reset(com.dalmevio.rentagent.ui.adapter.ComeHouseCustomerDetailRecommendRecyclerAdapter.ViewHolder target) {
    target.ivHouse = null;
    target.tvIntroduce = null;
    target.tvLocation = null;
    target.tvHouseCount = null;
    target.tvArea = null;
    target.tvRentType = null;
    target.tvPrice = null;
  }
}
