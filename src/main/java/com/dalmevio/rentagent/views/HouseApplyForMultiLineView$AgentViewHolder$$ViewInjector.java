/*
 * Looks up the seven child views of one contact row and stores them on an AgentViewHolder. reset
 * nulls the same seven fields, so the holder no longer references that row's views.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class HouseApplyForMultiLineView$AgentViewHolder$$ViewInjector {
  /**
   * Each lookup fails with an error quoting the label text if its id is missing, so the contact
   * row layout must contain all seven ids.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.HouseApplyForMultiLineView.AgentViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    // The divider needs no cast because its field is a plain View, and createAgentView only
    // changes its visibility.
    target.dividerView = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.titleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.nameView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_group_info, "field 'mTvGroupInfo'");
    target.groupInfoView = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_call, "field 'mIvCall'");
    target.callView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_msg, "field 'mIvMsg'");
    target.msgView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ll_right, "field 'mLlRight'");
    target.rightLayout = (LinearLayout) view;
  }

  public static void reset(com.dalmevio.rentagent.views.HouseApplyForMultiLineView.AgentViewHolder target) {
    target.dividerView = null;
    target.titleView = null;
    target.nameView = null;
    target.groupInfoView = null;
    target.callView = null;
    target.msgView = null;
    target.rightLayout = null;
  }
}
