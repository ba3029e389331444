/*
 * Connects the six view fields of ComeHouseCustomerAdapter.ViewHolder to the children of an
 * inflated row by resource id, and clears them again. inject runs when the holder's constructor
 * calls ButterKnife.inject, so the fields are set before getView writes to them. reset sets every
 * field back to null.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.CircleImageView;

public class ComeHouseCustomerAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup is required: ButterKnife's findRequiredView raises an error quoting the given
   * description if the id is absent from the source.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.adapter.ComeHouseCustomerAdapter.ViewHolder target, Object source) {
    target.nameView = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.statusView = (TextView) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.houseInfoView = (TextView) finder.findRequiredView(source, R.id.tv_house_info, "field 'tvHouseInfo'");
    target.visitCountView = (TextView) finder.findRequiredView(source, R.id.tv_have_with_look_status_with_look_count, "field 'tvHaveWithLookStatusWithLookCount'");
    target.leftLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.avatarView = (CircleImageView) finder.findRequiredView(source, R.id.civ_image, "field 'civImage'");
  }

  public static void reset(com.dalmevio.rentagent.ui.adapter.ComeHouseCustomerAdapter.ViewHolder target) {
    target.nameView = null;
    target.statusView = null;
    target.houseInfoView = null;
    target.visitCountView = null;
    target.leftLayout = null;
    target.avatarView = null;
  }
}
