/*
 * Binds the three views of a BenchActionView by id from the given source and clears them again on
 * reset. findRequiredView fails when an id is missing, naming the field in its message.
 */
package com.dalmevio.rentagent.ui.activity.bench.view;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class BenchActionView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BenchActionView target, Object source) {
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.tvApprovalNumber = (TextView) finder.findRequiredView(source, R.id.tv_approval_number, "field 'mTvApprovalNumber'");
    target.rlApprovalRedBack = (RelativeLayout) finder.findRequiredView(source, R.id.rl_approval_red_back, "field 'mRlApprovalRedBack'");
  }

  /**
   * Nulling the fields drops the references to the inflated views.
   */
  public static void reset(BenchActionView target) {
    target.tvTitle = null;
    target.tvApprovalNumber = null;
    target.rlApprovalRedBack = null;
  }
}
