/*
 * Fills the six view fields of an AgentInfoViewHolder from one inflated contact layout by resource
 * id, and clears them again in reset. The holder's constructor calls ButterKnife.inject, which
 * leads here, so the fields are set before DetailInfoItemView writes names, phone numbers and call
 * listeners into them.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailInfoItemView$AgentInfoViewHolder$$ViewInjector {
  /**
   * Every lookup is required, and each cast assumes the id belongs to the declared widget type, so
   * changing a widget type in the layout makes this fail with a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.DetailInfoItemView.AgentInfoViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_agent_identity, "field 'tvAgentIdentity'");
    target.tvAgentIdentity = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_agent_name, "field 'tvAgentName'");
    target.tvAgentName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_agent_gender, "field 'tvAgentGender'");
    target.tvAgentGender = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_agent_department, "field 'tvAgentDepartment'");
    target.tvAgentDepartment = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_call, "field 'ivCall'");
    target.ivCall = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ll_call_msg, "field 'llCallMsg'");
    target.llCallMsg = (LinearLayout) view;
  }

  public static void reset(com.dalmevio.rentagent.views.DetailInfoItemView.AgentInfoViewHolder target) {
    target.tvAgentIdentity = null;
    target.tvAgentName = null;
    target.tvAgentGender = null;
    target.tvAgentDepartment = null;
    target.ivCall = null;
    target.llCallMsg = null;
  }
}
