/*
 * Binds DetailTitleView's six TextView fields to the views with matching ids inside source, and
 * reset clears them again. inject must run after the layout holding those ids has been inflated;
 * reset sets every field to null so the target no longer holds the views.
 */
package com.dalmevio.rentagent.views;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailTitleView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailTitleView target, Object source) {
    // Every lookup is required: a missing id makes findRequiredView fail, and the quoted text
    // names the field in that error.
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvStatus = (TextView) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvLedgerCode = (TextView) finder.findRequiredView(source, R.id.tv_ledger_code, "field 'tvLedgerCode'");
    target.tvMoneyStatus = (TextView) finder.findRequiredView(source, R.id.tv_money_status, "field 'mTvMoneyStatus'");
    target.tvMoneyReason = (TextView) finder.findRequiredView(source, R.id.tv_money_reason, "field 'mTvMoneyReason'");
    target.tvRenewStatus = (TextView) finder.findRequiredView(source, R.id.tv_renew_status, "field 'mTvRenewStatus'");
  }

  public static void reset(DetailTitleView target) {
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvLedgerCode = null;
    target.tvMoneyStatus = null;
    target.tvMoneyReason = null;
    target.tvRenewStatus = null;
  }
}
