/*
 * Fills the three view fields of a WorkBenchAdapter row holder from a source view through
 * ButterKnife's Finder, and nulls them again.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class WorkBenchAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WorkBenchAdapter.ViewHolder target, Object source) {
    // findRequiredView throws when an id is absent from the source, so each field is non-null once
    // inject returns.
    target.titleView = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.approvalNumberView = (TextView) finder.findRequiredView(source, R.id.tv_approval_number, "field 'tvApprovalNumber'");
    target.approvalRedBack = (RelativeLayout) finder.findRequiredView(source, R.id.rl_approval_red_back, "field 'llApprovalRedBack'");
  }

  public static void reset(WorkBenchAdapter.ViewHolder target) {
    target.titleView = null;
    target.approvalNumberView = null;
    target.approvalRedBack = null;
  }
}
