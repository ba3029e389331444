/*
 * Binds the holder's left title, right hint and group container fields to their views in the row
 * layout, failing if any of them is absent, and nulls all three again on reset.
 */
package com.dalmevio.rentagent.ui.calculator.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class ExpandableListAdapter$ViewHolder$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, ExpandableListAdapter.ViewHolder target, Object source) {
    target.leftTitle = (TextView)finder.findRequiredView(source, R.id.tv_left_title, "field 'tvLeftTitle'");
    target.rightHint = (TextView)finder.findRequiredView(source, R.id.tv_right_hint, "field 'tvRightHint'");
    target.groupItem = (RelativeLayout)finder.findRequiredView(source, R.id.rl_group_item, "field 'rlGroupItem'");
  }

    public static void reset(ExpandableListAdapter.ViewHolder target) {
    target.leftTitle = null;
    target.rightHint = null;
    target.groupItem = null;
  }
}
