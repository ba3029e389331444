/*
 * Binds one RateCountAdapter row's title text, rating bar and count text by id from the inflated
 * row view, and clears them on reset. The ViewHolder constructor triggers the injection.
 */
package com.dalmevio.rentagent.ui.activity;

import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class RateCountAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RateCountAdapter.ViewHolder target, Object source) {
    target.tvRateCountTitle = (TextView) finder.findRequiredView(source, R.id.tv_rate_count_title, "field 'tvRateCountTitle'");
    target.rbRate = (RatingBar) finder.findRequiredView(source, R.id.rb_rate, "field 'rbRate'");
    target.tvRateCount = (TextView) finder.findRequiredView(source, R.id.tv_rate_count, "field 'tvRateCount'");
  }

  public static void reset(RateCountAdapter.ViewHolder target) {
    target.tvRateCountTitle = null;
    target.rbRate = null;
    target.tvRateCount = null;
  }
}
