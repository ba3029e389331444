/*
 * Binds RateAgentActivity's header fields by id from a source and makes a click on the rating-info
 * layout call stepIntoRateCountActivity. reset sets the same five fields to null. The view found
 * for rlRateInfo is both stored in the field and given the listener.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.MyRelativeLayout;

public class RateAgentActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RateAgentActivity target, Object source) {
    target.tvGoodEvaluationRate = (TextView) finder.findRequiredView(source, R.id.tv_good_evaluation_rate, "field 'tvGoodEvaluationRate'");
    target.tvEvaluationCount = (TextView) finder.findRequiredView(source, R.id.tv_evaluation_count, "field 'tvEvaluationCount'");
    target.rbServiceGrade = (RatingBar) finder.findRequiredView(source, R.id.rb_service_grade, "field 'rbServiceGrade'");
    target.tvServiceText = (TextView) finder.findRequiredView(source, R.id.tv_service_text, "field 'tvServiceText'");
    View view;
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this id.
    view = finder.findRequiredView(source, R.id.rl_rate_info, "field 'rlRateInfo' and method 'stepIntoRateCountActivity'");
    target.rlRateInfo = (MyRelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.stepIntoRateCountActivity();
        }
      });
  }

  /**
   * The click listener stays on the view; only the field references are cleared.
   */
  public static void reset(RateAgentActivity target) {
    target.tvGoodEvaluationRate = null;
    target.tvEvaluationCount = null;
    target.rbServiceGrade = null;
    target.tvServiceText = null;
    target.rlRateInfo = null;
  }
}
