/*
 * Fills the pay screen's eight view fields from the inflated layout and clears them again. inject
 * looks up each id through the given Finder and casts the view to the field's declared type, so a
 * view of another class at that id fails with a ClassCastException. Every lookup is required, and
 * the quoted text only names the binding in the error raised when an id is missing.
 */
package com.dalmevio.rentagent.ui.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.HorizontalViewLayout;

public class ReserveHousePayActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.ReserveHousePayActivity target, Object source) {
    target.backButton = (ImageView) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.titleBarLayout = (RelativeLayout) finder.findRequiredView(source, R.id.rl_title_bar, "field 'rlTitleBar'");
    target.dealPayTypeView = (HorizontalViewLayout) finder.findRequiredView(source, R.id.hv_deal_pay_type, "field 'hvDealPayType'");
    target.latestDealTimeTitle = (TextView) finder.findRequiredView(source, R.id.tv_latest_deal_time_title, "field 'tvLatestDealTimeTitle'");
    target.latestDealTimeText = (TextView) finder.findRequiredView(source, R.id.tv_latest_deal_time, "field 'tvLatestDealTime'");
    target.noCashLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_no_cash, "field 'llNoCash'");
    target.timeTipText = (TextView) finder.findRequiredView(source, R.id.tv_time_tip, "field 'tvTimeTip'");
    target.commitButton = (TextView) finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit'");
  }

  /**
   * Nulls exactly the eight fields that inject assigns, so a field added to one method must also
   * be added to the other.
   */
  public static void reset(com.dalmevio.rentagent.ui.activity.ReserveHousePayActivity target) {
    target.backButton = null;
    target.titleBarLayout = null;
    target.dealPayTypeView = null;
    target.latestDealTimeTitle = null;
    target.latestDealTimeText = null;
    target.noCashLayout = null;
    target.timeTipText = null;
    target.commitButton = null;
  }
}
