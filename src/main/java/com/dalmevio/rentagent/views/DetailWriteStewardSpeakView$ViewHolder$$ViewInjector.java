/*
 * Binds a steward row's title TextView and EditText by the ids tv_title and edit within one
 * inflated row, so each ViewHolder holds only its own row's views; reset clears both.
 */
package com.dalmevio.rentagent.views;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailWriteStewardSpeakView$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailWriteStewardSpeakView.ViewHolder target, Object source) {
    target.titleView = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.editView = (EditText) finder.findRequiredView(source, R.id.edit, "field 'mEdit'");
  }

  public static void reset(DetailWriteStewardSpeakView.ViewHolder target) {
    target.titleView = null;
    target.editView = null;
  }
}
