/*
 * Binds each view of a house listing row to a field of LookComeHouseAdapter.ViewHolder, and clears
 * those fields again. inject looks up fourteen views by resource id in the given source through
 * the Finder and casts each one to its field's widget type. reset sets the same fourteen fields
 * back to null. ButterKnife.inject, called from the ViewHolder constructor, dispatches to inject,
 * so every field is set before the adapter binds data.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class LookComeHouseAdapter$ViewHolder$$ViewInjector {
  /**
   * findRequiredView throws when an id is not found in source, and the quoted text names the field
   * in that error. Every id here must therefore exist in the row layout. A cast throws
   * ClassCastException if the layout uses a different widget type for that id.
   */
  public static void inject(ButterKnife.Finder finder, final LookComeHouseAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'mTvIntroduce'");
    target.introduceText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'");
    target.stateText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
    target.locationText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_house_type, "field 'mTvHouseType'");
    target.houseTypeText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_area, "field 'mTvArea'");
    target.areaText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_rent_type, "field 'mTvRentType'");
    target.rentTypeText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_free_time, "field 'mTvFreeTime'");
    target.freeTimeText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.dateText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.priceText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_with_look_count, "field 'mTvWithLookCount'");
    target.withLookCountText = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_house, "field 'mIvHouse'");
    target.houseImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ll_free, "field 'mLlFree'");
    target.freeLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_choice, "field 'ivChoice'");
    target.choiceIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ll_choice_back_content, "field 'llChoiceBackContent'");
    target.choiceBackContent = (LinearLayout) view;
  }

  /**
   * Only the holder's references are dropped; the views themselves are left as they are.
   */
  public static void reset(LookComeHouseAdapter.ViewHolder target) {
    target.introduceText = null;
    target.stateText = null;
    target.locationText = null;
    target.houseTypeText = null;
    target.areaText = null;
    target.rentTypeText = null;
    target.freeTimeText = null;
    target.dateText = null;
    target.priceText = null;
    target.withLookCountText = null;
    target.houseImage = null;
    target.freeLayout = null;
    target.choiceIcon = null;
    target.choiceBackContent = null;
  }
}
