/*
 * Binds a list row's description label by id inside the row view given as source, and reset drops
 * the holder's reference to it.
 */
package com.dalmevio.rentagent.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class MultilineDisplayTextView$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MultilineDisplayTextView.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'mTvIntroduce'");
    target.introduceText = (TextView) view;
  }

  public static void reset(MultilineDisplayTextView.ViewHolder target) {
    target.introduceText = null;
  }
}
