/*
 * Binds the follow-info section's six TextViews and its follow-info LinearLayout from source by
 * id, and reset clears all seven fields.
 */
package com.dalmevio.rentagent.views;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailWriteFollowInfoView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailWriteFollowInfoView target, Object source) {
    // inject must come before any use of these fields, because DetailWriteFollowInfoView sets
    // click listeners on tvSecondTitle and tvMore right after it. Every id is required, so a
    // layout missing one makes the lookup fail.
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvSecondTitle = (TextView) finder.findRequiredView(source, R.id.tv_second_title, "field 'tvSecondTitle'");
    target.tvTime = (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvDes = (TextView) finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvMore = (TextView) finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
    target.llFollowInfo = (LinearLayout) finder.findRequiredView(source, R.id.ll_follow_info, "field 'llFollowInfo'");
    target.tvFollowType = (TextView) finder.findRequiredView(source, R.id.tv_follow_type, "field 'tvFollowType'");
  }

  public static void reset(DetailWriteFollowInfoView target) {
    target.tvTitle = null;
    target.tvSecondTitle = null;
    target.tvTime = null;
    target.tvDes = null;
    target.tvMore = null;
    target.llFollowInfo = null;
    target.tvFollowType = null;
  }
}
