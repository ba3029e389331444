/*
 * Binds the evaluation card's three rating bars and its content, name, time and more texts into
 * DetailHouseEvaluationView, and makes a tap on the more text call lookMoreEvaluation. reset sets
 * the seven view fields to null but does not remove the click listener from the view.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailHouseEvaluationView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailHouseEvaluationView target, Object source) {
    View view;
    // Each lookup is required, so inject fails as soon as any id is missing from the inflated
    // layout.
    view = finder.findRequiredView(source, R.id.rb_total_evaluation, "field 'mRbTotalEvaluation'");
    target.totalRating = (RatingBar) view;
    view = finder.findRequiredView(source, R.id.rb_evaluation_decoration, "field 'mRbEvaluationDecoration'");
    target.decorationRating = (RatingBar) view;
    view = finder.findRequiredView(source, R.id.rb_evaluation_health, "field 'mRbEvaluationHealth'");
    target.healthRating = (RatingBar) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.contentText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.nameText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.timeText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'lookMoreEvaluation'");
    target.moreText = (TextView) view;
    // target is final because the anonymous listener captures it. Every click calls
    // lookMoreEvaluation on the same target, and the listener stays on the view after reset.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.lookMoreEvaluation();
      }
    });
  }

  public static void reset(DetailHouseEvaluationView target) {
    target.totalRating = null;
    target.decorationRating = null;
    target.healthRating = null;
    target.contentText = null;
    target.nameText = null;
    target.timeText = null;
    target.moreText = null;
  }
}
