/*
 * Binds the expandable text list's views after inflation: inject stores the content list, the
 * control label and the outer container by id from source, and wires the control label's click to
 * controlIsShowMore; reset nulls the three fields.
 */
package com.dalmevio.rentagent.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class MultilineDisplayTextView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MultilineDisplayTextView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
    target.contentLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_control, "field 'mTvControl' and method 'controlIsShowMore'");
    target.controlText = (TextView) view;
    // The listener calls target directly, so each tap on the control label toggles the list
    // through controlIsShowMore.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.controlIsShowMore();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
    target.containerLayout = (LinearLayout) view;
  }

  public static void reset(MultilineDisplayTextView target) {
    target.contentLayout = null;
    target.controlText = null;
    target.containerLayout = null;
  }
}
