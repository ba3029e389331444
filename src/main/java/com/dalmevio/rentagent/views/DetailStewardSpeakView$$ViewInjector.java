/*
 * Binds the fields of DetailStewardSpeakView and wires up its two buttons. The add and edit
 * TextViews each get a click listener that calls addStewardOperation or editStewardOperation on
 * the target captured when inject ran. The three layouts are plain field bindings. reset nulls the
 * fields but does not remove the listeners from the views.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailStewardSpeakView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.DetailStewardSpeakView target, Object source) {
    View view;
    // One lookup serves both the field and the listener, so the view is kept in a local before it
    // is cast and assigned.
    view = finder.findRequiredView(source, R.id.tv_add_steward, "field 'mTvAddSteward' and method 'addStewardOperation'");
    target.addStewardButton = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.addStewardOperation();
        }
      }
    );
    target.emptyContentLayout = (RelativeLayout) finder.findRequiredView(source, R.id.ll_empty_content, "field 'mLlEmptyContent'");
    target.contentLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
    view = finder.findRequiredView(source, R.id.tv_edit_steward, "field 'mTvEditSteward' and method 'editStewardOperation'");
    target.editStewardButton = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.editStewardOperation();
        }
      }
    );
    target.specificContentLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_specific_content, "field 'mLlSpecificContent'");
  }

  /**
   * The listeners set in inject stay on the views, so a click after reset still calls into target.
   */
  public static void reset(com.dalmevio.rentagent.views.DetailStewardSpeakView target) {
    target.addStewardButton = null;
    target.emptyContentLayout = null;
    target.contentLayout = null;
    target.editStewardButton = null;
    target.specificContentLayout = null;
  }
}
