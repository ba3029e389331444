/*
 * Binds the two TextView fields of a StepView to the views found by id in the given source,
 * failing when either is missing, and reset clears both fields again.
 */
package com.dalmevio.rentagent.widget;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class StepView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.widget.StepView target, Object source) {
    target.tvBack = (TextView) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvFront = (TextView) finder.findRequiredView(source, R.id.tv_front, "field 'tvFront'");
  }

  public static void reset(com.dalmevio.rentagent.widget.StepView target) {
    target.tvBack = null;
    target.tvFront = null;
  }
}
