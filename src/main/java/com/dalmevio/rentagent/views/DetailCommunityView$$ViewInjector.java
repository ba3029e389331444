/*
 * Binds the four views of a DetailCommunityView row into its fields and nulls each one on reset: a
 * divider, a title, a content text and an action text. The divider is stored as a plain View with
 * no cast. Every id is required, so a layout missing any of them makes findRequiredView fail.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailCommunityView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.DetailCommunityView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    target.dividerView = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.titleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.contentView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_more_action, "field 'mTvMoreAction'");
    target.actionView = (TextView) view;
  }

  public static void reset(com.dalmevio.rentagent.views.DetailCommunityView target) {
    target.dividerView = null;
    target.titleView = null;
    target.contentView = null;
    target.actionView = null;
  }
}
