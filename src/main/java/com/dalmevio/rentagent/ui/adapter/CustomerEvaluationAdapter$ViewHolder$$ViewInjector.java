/*
 * Binds one customer evaluation row to CustomerEvaluationAdapter.ViewHolder: inject looks up three
 * rating bars and three text views by id through the ButterKnife finder, casting each to its field
 * type and failing when any id is missing, and reset nulls all six fields so the holder releases
 * the views. CustomerEvaluationAdapter.getView then fills these fields for each row.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CustomerEvaluationAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CustomerEvaluationAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rb_total_evaluation, "field 'mRbTotalEvaluation'");
    target.totalEvaluation = (RatingBar) view;
    view = finder.findRequiredView(source, R.id.rb_evaluation_decoration, "field 'mRbEvaluationDecoration'");
    target.decorationEvaluation = (RatingBar) view;
    view = finder.findRequiredView(source, R.id.rb_evaluation_health, "field 'mRbEvaluationHealth'");
    target.healthEvaluation = (RatingBar) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.content = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.time = (TextView) view;
  }

  public static void reset(CustomerEvaluationAdapter.ViewHolder target) {
    target.totalEvaluation = null;
    target.decorationEvaluation = null;
    target.healthEvaluation = null;
    target.content = null;
    target.name = null;
    target.time = null;
  }
}
