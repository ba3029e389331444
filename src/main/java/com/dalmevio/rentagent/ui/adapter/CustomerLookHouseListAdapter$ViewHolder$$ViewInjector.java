/*
 * Binds the three views of a look-house list row to the fields of
 * CustomerLookHouseListAdapter.ViewHolder by resource id, and reset clears them again.
 * ButterKnife.inject in the holder's constructor finds this class by its name and calls inject.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CustomerLookHouseListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CustomerLookHouseListAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails with an error quoting this description when the id is not in the
    // inflated row.
    view = finder.findRequiredView(source, R.id.tv_take_look_time, "field 'tvTakeLookTime'");
    target.timeView = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_sub_title, "field 'rlSubTitle'");
    target.subTitleLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_house_title, "field 'tvHouseTitle'");
    target.houseTitleView = (TextView) view;
  }

  public static void reset(CustomerLookHouseListAdapter.ViewHolder target) {
    target.timeView = null;
    target.subTitleLayout = null;
    target.houseTitleView = null;
  }
}
