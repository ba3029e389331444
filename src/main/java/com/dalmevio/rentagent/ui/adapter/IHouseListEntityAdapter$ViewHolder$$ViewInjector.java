/*
 * Binds the seven views of an IHouseListEntityAdapter.ViewHolder to the ids in a row. Five are
 * text views, for title, status label, info, description and rent price, and two are image views,
 * for the cover photo and the today-status mark. inject looks each one up with findRequiredView,
 * which fails if the id is missing, and casts it to the field's type. reset sets all seven fields
 * to null, so the holder no longer refers to the row's views.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class IHouseListEntityAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final IHouseListEntityAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_rent_price, "field 'tvRentPrice'");
    target.tvRentPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_cover_photo, "field 'ivCoverPhoto'");
    target.ivCoverPhoto = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_today_status, "field 'ivTodayStatus'");
    target.ivTodayStatus = (ImageView) view;
  }

  public static void reset(IHouseListEntityAdapter.ViewHolder target) {
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvInfo = null;
    target.tvDes = null;
    target.tvRentPrice = null;
    target.ivCoverPhoto = null;
    target.ivTodayStatus = null;
  }
}
