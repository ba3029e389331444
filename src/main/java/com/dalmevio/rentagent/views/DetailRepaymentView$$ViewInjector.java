/*
 * Binds DetailRepaymentView's status, title, date, content and state texts, the latest-record
 * layout, the more link and the money layout by resource id, and reset clears all eight fields.
 * The more link also gets a click listener that calls the host's moreRecord, so that method runs
 * on each tap once injection is done.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailRepaymentView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailRepaymentView target, Object source) {
    View view;
    target.statusText = ((TextView) finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'"));
    target.rentTitleText = ((TextView) finder.findRequiredView(source, R.id.tv_rent_title, "field 'mTvRentTitle'"));
    target.nextDateText = ((TextView) finder.findRequiredView(source, R.id.tv_next_date, "field 'mTvNextDate'"));
    target.currentContentText = ((TextView) finder.findRequiredView(source, R.id.tv_current_content, "field 'mTvCurrentContent'"));
    target.currentStatusText = ((TextView) finder.findRequiredView(source, R.id.tv_current_status, "field 'mTvCurrentStatus'"));
    target.newestInfoLayout = ((RelativeLayout) finder.findRequiredView(source, R.id.rl_newest_info, "field 'mRlNewestInfo'"));
    // One lookup serves both the field and the listener, and target is final so the listener can
    // call it later.
    view = finder.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'moreRecord'");
    target.moreText = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.moreRecord();
        }
      });
    target.moneyLayout = ((LinearLayout) finder.findRequiredView(source, R.id.ll_money, "field 'mLlMoney'"));
  }

  /**
   * reset nulls the fields but leaves the click listener on the view itself.
   */
  public static void reset(DetailRepaymentView target) {
    target.statusText = null;
    target.rentTitleText = null;
    target.nextDateText = null;
    target.currentContentText = null;
    target.currentStatusText = null;
    target.newestInfoLayout = null;
    target.moreText = null;
    target.moneyLayout = null;
  }
}
