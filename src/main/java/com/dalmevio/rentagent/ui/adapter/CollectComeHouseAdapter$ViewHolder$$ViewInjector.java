/*
 * Binds the sixteen views of a come-house agent list row to CollectComeHouseAdapter.ViewHolder and
 * clears them again. inject finds each view in source by resource id and casts it to the type of
 * its field, in the order the holder declares them. reset nulls the same sixteen fields.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CollectComeHouseAdapter$ViewHolder$$ViewInjector {
  /**
   * findRequiredView makes every id mandatory, so a row layout that lacks any of them fails during
   * inject. The quoted label only names the field in that failure, and several labels carry a
   * prefix that the real field names do not have.
   */
  public static void inject(ButterKnife.Finder finder, final CollectComeHouseAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'mTvIntroduce'");
    target.tvIntroduce = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'");
    target.tvState = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
    target.tvLocation = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_house_type, "field 'mTvHouseType'");
    target.tvHouseType = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_area, "field 'mTvArea'");
    target.tvArea = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_rent_type, "field 'mTvRentType'");
    target.tvRentType = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_rent_free_day, "field 'mTvRentFreeDay'");
    target.tvRentFreeDay = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_free_day, "field 'mLlFreeDay'");
    target.llFreeDay = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_empty_time, "field 'mTvEmptyTime'");
    target.tvEmptyTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_empty_day, "field 'mLlEmptyDay'");
    target.llEmptyDay = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_remain_time, "field 'mTvRemainTime'");
    target.tvRemainTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_remain_day, "field 'mLlRemainDay'");
    target.llRemainDay = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_price_every_month, "field 'mTvPriceEveryMonth'");
    target.tvPriceEveryMonth = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_house, "field 'mIvHouse'");
    target.ivHouse = (ImageView) view;
    // The choice check box and its container are looked up like every other view, so they must
    // exist in the layout even when the adapter keeps them hidden.
    view = finder.findRequiredView(source, R.id.iv_choice, "field 'ivChoice'");
    target.ivChoice = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ll_choice_back_content, "field 'llChoiceBackContent'");
    target.llChoiceBackContent = (LinearLayout) view;
  }

  /**
   * Nulls every field that inject set, so the holder stops referring to the row's views. Keep both
   * lists in step when the row layout changes.
   */
  public static void reset(CollectComeHouseAdapter.ViewHolder target) {
    target.tvIntroduce = null;
    target.tvState = null;
    target.tvLocation = null;
    target.tvHouseType = null;
    target.tvArea = null;
    target.tvRentType = null;
    target.tvRentFreeDay = null;
    target.llFreeDay = null;
    target.tvEmptyTime = null;
    target.llEmptyDay = null;
    target.tvRemainTime = null;
    target.llRemainDay = null;
    target.tvPriceEveryMonth = null;
    target.ivHouse = null;
    target.ivChoice = null;
    target.llChoiceBackContent = null;
  }
}
