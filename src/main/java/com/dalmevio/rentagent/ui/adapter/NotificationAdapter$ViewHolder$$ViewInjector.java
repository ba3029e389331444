/*
 * Binds the nine views of a notification list row to the matching NotificationAdapter.ViewHolder
 * fields, and clears them again. inject looks up each id in the source through the ButterKnife
 * finder and casts it to the field's widget type, while reset sets every field back to null.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class NotificationAdapter$ViewHolder$$ViewInjector {
  public static void reset(NotificationAdapter.ViewHolder target) {
    target.title = null;
    target.deadlineDate = null;
    target.content = null;
    target.renter = null;
    target.tel = null;
    target.time = null;
    target.rent = null;
    target.renew = null;
    target.contentLayout = null;
  }

  /**
   * Every lookup is required, so the row layout must contain all nine ids. A missing id makes the
   * finder fail with a message that names the quoted field. Eight views are cast to TextView and
   * the last one to LinearLayout, so a widget of another type at any of these ids fails the cast.
   */
  public static void inject(ButterKnife.Finder finder, final NotificationAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_contract_title, "field 'mTvContractTitle'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_contract_deadline_date, "field 'mTvContractDeadlineDate'");
    target.deadlineDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_contract_content, "field 'mTvContractContent'");
    target.content = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_contract_renter, "field 'mTvContractRenter'");
    target.renter = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_contract_tel, "field 'mTvContractTel'");
    target.tel = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_contract_time, "field 'mTvContractTime'");
    target.time = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_contract_rent, "field 'mTvContractRent'");
    target.rent = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_contract_renew, "field 'mTvContractRenew'");
    target.renew = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_contract_content, "field 'mLlContractContent'");
    target.contentLayout = (LinearLayout) view;
  }
}
