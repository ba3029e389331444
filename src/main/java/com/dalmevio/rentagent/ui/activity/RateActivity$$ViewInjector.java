/*
 * Binds RateActivity's rating header to views found by id in a source, and sets the same fields to
 * null on reset. The header has a good-rate text, a count text, and three rating bars, each with
 * its own level text. RateActivity passes its inflated header view as the source, so these ids
 * must exist in that header layout.
 */
package com.dalmevio.rentagent.ui.activity;

import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class RateActivity$$ViewInjector {
  /**
   * Every lookup is required, so one missing id makes the whole injection fail.
   */
  public static void inject(ButterKnife.Finder finder, final RateActivity target, Object source) {
    target.tvGoodEvaluationRate = (TextView) finder.findRequiredView(source, R.id.tv_good_evaluation_rate, "field 'tvGoodEvaluationRate'");
    target.tvEvaluationCount = (TextView) finder.findRequiredView(source, R.id.tv_evaluation_count, "field 'tvEvaluationCount'");
    target.rbServiceGrade = (RatingBar) finder.findRequiredView(source, R.id.rb_service_grade, "field 'rbServiceGrade'");
    target.tvServiceText = (TextView) finder.findRequiredView(source, R.id.tv_service_text, "field 'tvServiceText'");
    target.rbProfessionalGrade = (RatingBar) finder.findRequiredView(source, R.id.rb_professional_grade, "field 'rbProfessionalGrade'");
    target.tvProfessionalText = (TextView) finder.findRequiredView(source, R.id.tv_professional_text, "field 'tvProfessionalText'");
    target.rbHonestGrade = (RatingBar) finder.findRequiredView(source, R.id.rb_honest_grade, "field 'rbHonestGrade'");
    target.tvHonestText = (TextView) finder.findRequiredView(source, R.id.tv_honest_text, "field 'tvHonestText'");
  }

  /**
   * Only the field references are cleared. The views stay in whatever hierarchy holds them.
   */
  public static void reset(RateActivity target) {
    target.tvGoodEvaluationRate = null;
    target.tvEvaluationCount = null;
    target.rbServiceGrade = null;
    target.tvServiceText = null;
    target.rbProfessionalGrade = null;
    target.tvProfessionalText = null;
    target.rbHonestGrade = null;
    target.tvHonestText = null;
  }
}
