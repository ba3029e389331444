/*
 * Binds the order widget's views after its layout is inflated: inject looks up the content
 * container and the more label by id in source and stores them in contentLayout and moreText, and
 * reset sets both fields back to null.
 */
package com.dalmevio.rentagent.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class MultilineDisplayOrderTextView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MultilineDisplayOrderTextView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
    target.contentLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_more, "field 'mTvMore'");
    target.moreText = (TextView) view;
  }

  public static void reset(MultilineDisplayOrderTextView target) {
    target.contentLayout = null;
    target.moreText = null;
  }
}
