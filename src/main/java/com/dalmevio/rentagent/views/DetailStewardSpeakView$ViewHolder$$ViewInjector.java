/*
 * Binds the name and value TextViews of one steward row's DetailStewardSpeakView.ViewHolder, and
 * reset clears both. The ViewHolder constructor calls inject, so each holder is bound as soon as
 * it is built from a row view.
 */
package com.dalmevio.rentagent.views;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailStewardSpeakView$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.DetailStewardSpeakView.ViewHolder target, Object source) {
    target.name = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.value = (TextView) finder.findRequiredView(source, R.id.tv_value, "field 'mTvValue'");
  }

  public static void reset(com.dalmevio.rentagent.views.DetailStewardSpeakView.ViewHolder target) {
    target.name = null;
    target.value = null;
  }
}
