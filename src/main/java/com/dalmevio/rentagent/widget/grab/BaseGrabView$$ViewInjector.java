/*
 * ButterKnife view injector for BaseGrabView. inject looks up the four shared views in the
 * inflated root and wires taps on the accept area to onClickAccept, and reset nulls those fields
 * again. Each subclass injector calls both before handling its own views.
 */
package com.dalmevio.rentagent.widget.grab;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class BaseGrabView$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final BaseGrabView target, Object source) {
    target.pointTimeView = (TextView) finder.findRequiredView(source, R.id.tv_info_point, "field 'mTvInfoPoint'");
    target.infoContainer = (LinearLayout) finder.findRequiredView(source, R.id.ll_container_info, "field 'mLlContainerDesc'");
    target.remindTimeView = (TextView) finder.findRequiredView(source, R.id.tv_remind_time, "field 'mTvRemindTime'");
    target.actionView = (TextView) finder.findRequiredView(source, R.id.tv_action, "field 'mTvAction'");
    // The accept click is bound to the ll_action_accept container, not to the action text view.
    // findRequiredView fails with the given description if the layout lacks that id.
    finder.findRequiredView(source, R.id.ll_action_accept, "method 'onClickAccept'").setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View view) {
          target.onClickAccept();
        }
      });
  }

  /**
   * Clears only the field references; the accept click listener stays attached to its view.
   */
  public static void reset(BaseGrabView target) {
    target.pointTimeView = null;
    target.infoContainer = null;
    target.remindTimeView = null;
    target.actionView = null;
  }
}
