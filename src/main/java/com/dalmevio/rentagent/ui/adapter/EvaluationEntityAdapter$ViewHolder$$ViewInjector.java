/*
 * Wires the three rating bars and the content, name and time text views of an evaluation row into
 * EvaluationEntityAdapter.ViewHolder by resource id, and reset nulls those six fields.
 * ButterKnife.inject in the holder's constructor is what runs inject.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class EvaluationEntityAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EvaluationEntityAdapter.ViewHolder target, Object source) {
    View view;
    // Each id must be present in item_evaluation_layout, the row the adapter inflates; otherwise
    // findRequiredView fails with an error quoting the description.
    view = finder.findRequiredView(source, R.id.rb_service_grade, "field 'rbServiceGrade'");
    target.serviceRatingBar = (RatingBar) view;
    view = finder.findRequiredView(source, R.id.rb_professional_grade, "field 'rbProfessionalGrade'");
    target.professionalRatingBar = (RatingBar) view;
    view = finder.findRequiredView(source, R.id.rb_honest_grade, "field 'rbHonestGrade'");
    target.honestRatingBar = (RatingBar) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.contentView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.nameView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.timeView = (TextView) view;
  }

  public static void reset(EvaluationEntityAdapter.ViewHolder target) {
    target.serviceRatingBar = null;
    target.professionalRatingBar = null;
    target.honestRatingBar = null;
    target.contentView = null;
    target.nameView = null;
    target.timeView = null;
  }
}
