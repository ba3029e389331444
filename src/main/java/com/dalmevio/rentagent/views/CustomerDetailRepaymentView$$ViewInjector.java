/*
 * Binds the three views of a CustomerDetailRepaymentView from an inflated source by id and wires
 * the tv_more click to showMoreDataOperation; reset clears those fields again so the target no
 * longer holds the views.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CustomerDetailRepaymentView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.CustomerDetailRepaymentView target, Object source) {
    // findRequiredView throws when the id is missing, and the quoted text names the target in that
    // error, so the layout must contain every id looked up here.
    target.llContent = (LinearLayout) finder.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'showMoreDataOperation'");
    target.tvMore = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.showMoreDataOperation();
        }
      });
    target.llContainer = (LinearLayout) finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
  }

  public static void reset(com.dalmevio.rentagent.views.CustomerDetailRepaymentView target) {
    target.llContent = null;
    target.tvMore = null;
    target.llContainer = null;
  }
}
