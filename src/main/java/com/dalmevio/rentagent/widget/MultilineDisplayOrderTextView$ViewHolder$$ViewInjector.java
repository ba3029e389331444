/*
 * Binds one order row: inject finds the description and state labels by id inside the row view
 * passed as source and stores them on the ViewHolder, and reset nulls both so the holder drops its
 * references to that row's views.
 */
package com.dalmevio.rentagent.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class MultilineDisplayOrderTextView$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MultilineDisplayOrderTextView.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'mTvIntroduce'");
    target.introduceText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'");
    target.stateText = (TextView) view;
  }

  public static void reset(MultilineDisplayOrderTextView.ViewHolder target) {
    target.introduceText = null;
    target.stateText = null;
  }
}
