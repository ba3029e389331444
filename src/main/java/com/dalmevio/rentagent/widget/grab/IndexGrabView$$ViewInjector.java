/*
 * ButterKnife injector for IndexGrabView. It runs the base injector, then stores the more text,
 * whose taps call onClickMore, and the extra info container. reset clears the base fields and
 * these two.
 */
package com.dalmevio.rentagent.widget.grab;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class IndexGrabView$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final IndexGrabView target, Object source) {
    BaseGrabView$$ViewInjector.inject(finder, target, source);
    // One required lookup serves both the moreView field and its click binding.
    View view = finder.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onClickMore'");
    target.moreView = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View view) {
          target.onClickMore();
        }
      });
    target.moreInfoLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_container_more_info, "field 'mLlMore'");
  }

  public static void reset(IndexGrabView target) {
    BaseGrabView$$ViewInjector.reset(target);
    target.moreView = null;
    target.moreInfoLayout = null;
  }
}
