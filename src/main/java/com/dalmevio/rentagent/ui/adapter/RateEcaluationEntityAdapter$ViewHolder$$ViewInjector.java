/*
 * Binds the rating bar and three text views of one rating row onto
 * RateEcaluationEntityAdapter.ViewHolder fields by resource id, and nulls them in reset.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class RateEcaluationEntityAdapter$ViewHolder$$ViewInjector {
  /**
   * findRequiredView fails with an error naming the quoted field if the inflated row lacks that
   * id.
   */
  public static void inject(ButterKnife.Finder finder, final RateEcaluationEntityAdapter.ViewHolder target, Object source) {
    target.ratingBar = (RatingBar) finder.findRequiredView(source, R.id.rb_honest_grade, "field 'rbHonestGrade'");
    target.rankText = (TextView) finder.findRequiredView(source, R.id.tv_rate_rank, "field 'tvRateRank'");
    target.contentText = (TextView) finder.findRequiredView(source, R.id.tv_rate_content, "field 'tvRateContent'");
    target.customerAndTimeText = (TextView) finder.findRequiredView(source, R.id.tv_customer_and_time, "field 'tvCustomerAndTime'");
  }

  public static void reset(RateEcaluationEntityAdapter.ViewHolder target) {
    target.ratingBar = null;
    target.rankText = null;
    target.contentText = null;
    target.customerAndTimeText = null;
  }
}
