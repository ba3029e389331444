/*
 * Binds each view field of a HouseListAdapter.ViewHolder to its child in an inflated item row, and
 * clears those fields again. inject looks up twelve views by resource id through the Finder, casts
 * each one to the field's widget type and stores it on the target. reset sets the same twelve
 * fields to null. The ViewHolder constructor reaches inject through ButterKnife.inject, so the
 * fields are filled before any bind method in the adapter reads them.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class HouseListAdapter$ViewHolder$$ViewInjector {
  /**
   * findRequiredView fails for any id that is missing from source, and its message carries the
   * quoted field description. The layout must therefore hold every one of these ids, and each cast
   * assumes the id names a view of the declared class.
   */
  public static void inject(ButterKnife.Finder finder, final HouseListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_choice, "field 'ivChoice'");
    target.ivChoice = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_community, "field 'tvCommunity'");
    target.tvCommunity = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_room, "field 'tvRoom'");
    target.tvRoom = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_rent_type, "field 'tvRentType'");
    target.tvRentType = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_house_other, "field 'tvHouseOther'");
    target.tvHouseOther = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_house_rent_price, "field 'tvHouseRentPrice'");
    target.tvHouseRentPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_cover_photo, "field 'ivCoverPhoto'");
    target.ivCoverPhoto = (ImageView) view;
    // tvStatus is bound to R.id.tv_state and tvInvalid below to R.id.invalid, so renaming either
    // id in the layout needs the matching change here.
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvStatus'");
    target.tvStatus = (TextView) view;
    view = finder.findRequiredView(source, R.id.invalid, "field 'tvInvalid'");
    target.tvInvalid = (TextView) view;
    view = finder.findRequiredView(source, R.id.choice_layout, "field 'choiceLayout'");
    target.choiceLayout = (FrameLayout) view;
  }

  /**
   * Nulls the same fields that inject set, which drops the holder's references to the row's views.
   */
  public static void reset(HouseListAdapter.ViewHolder target) {
    target.ivChoice = null;
    target.tvTitle = null;
    target.tvCommunity = null;
    target.tvRoom = null;
    target.tvArea = null;
    target.tvRentType = null;
    target.tvHouseOther = null;
    target.tvHouseRentPrice = null;
    target.ivCoverPhoto = null;
    target.tvStatus = null;
    target.tvInvalid = null;
    target.choiceLayout = null;
  }
}
