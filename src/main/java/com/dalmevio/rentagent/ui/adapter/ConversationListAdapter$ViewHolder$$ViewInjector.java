/*
 * Binds the six views of one conversation row to the fields of ConversationListAdapter.ViewHolder
 * and clears them again: inject looks up each id in source through the ButterKnife finder and
 * casts the view to the field's type, while reset nulls every field so the holder no longer keeps
 * those views.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.CircleImageView;

public class ConversationListAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup is required, so a row layout lacking any of these ids fails here. The quoted text
   * only labels that failure, and a view of another class fails at its cast with
   * ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final ConversationListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
    target.avatar = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.tv_agent_name, "field 'mTvAgentName'");
    target.agentName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_company, "field 'mTvCompany'");
    target.company = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.content = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.time = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_unread, "field 'mTvUnread'");
    target.unread = (TextView) view;
  }

  public static void reset(ConversationListAdapter.ViewHolder target) {
    target.avatar = null;
    target.agentName = null;
    target.company = null;
    target.content = null;
    target.time = null;
    target.unread = null;
  }
}
