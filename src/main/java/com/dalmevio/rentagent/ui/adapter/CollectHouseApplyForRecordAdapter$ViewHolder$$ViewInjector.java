/*
 * Binds the seven text views of a collect-house application record row to
 * CollectHouseApplyForRecordAdapter.ViewHolder and clears them again. Each view is found by id
 * with findRequiredView, so all seven ids must exist in the row layout. reset nulls the same seven
 * fields.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CollectHouseApplyForRecordAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CollectHouseApplyForRecordAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.tvContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.tvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.tvStatus = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_collect_agent, "field 'mTvCollectAgent'");
    target.tvCollectAgent = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'mTvReason'");
    target.tvReason = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_collect_manager, "field 'mTvCollectManager'");
    target.tvCollectManager = (TextView) view;
  }

  /**
   * Must null exactly the fields that inject assigns, so the two methods stay in step with the
   * holder.
   */
  public static void reset(CollectHouseApplyForRecordAdapter.ViewHolder target) {
    target.tvName = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvStatus = null;
    target.tvCollectAgent = null;
    target.tvReason = null;
    target.tvCollectManager = null;
  }
}
