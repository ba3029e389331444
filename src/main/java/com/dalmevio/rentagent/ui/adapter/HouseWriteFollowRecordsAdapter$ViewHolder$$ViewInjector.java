/*
 * Binds the four views of a HouseWriteFollowRecordsAdapter.ViewHolder to their resource ids in a
 * follow-record row: the time, follow-type and description texts and the llFollowInfo container.
 * reset clears all four fields. findRequiredView fails for any id the row lacks, and each cast
 * assumes the view has the declared type.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class HouseWriteFollowRecordsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HouseWriteFollowRecordsAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_follow_type, "field 'tvFollowType'");
    target.tvFollowType = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_follow_info, "field 'llFollowInfo'");
    target.llFollowInfo = (LinearLayout) view;
  }

  public static void reset(HouseWriteFollowRecordsAdapter.ViewHolder target) {
    target.tvTime = null;
    target.tvFollowType = null;
    target.tvDes = null;
    target.llFollowInfo = null;
  }
}
