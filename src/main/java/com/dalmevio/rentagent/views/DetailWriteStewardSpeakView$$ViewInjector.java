/*
 * Binds DetailWriteStewardSpeakView's contentLayout, the container the child rows are added to, to
 * the ll_content view in source; reset clears it.
 */
package com.dalmevio.rentagent.views;

import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailWriteStewardSpeakView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailWriteStewardSpeakView target, Object source) {
    target.contentLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
  }

  public static void reset(DetailWriteStewardSpeakView target) {
    target.contentLayout = null;
  }
}
