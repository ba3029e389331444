/*
 * Copies the home fragment's container layout and action grid out of an inflated view into its
 * fields through the finder, which demands that both ids exist, and later sets both fields back to
 * null so the fragment stops holding those views.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

// Injector for com.dalmevio.rentagent.ui.fragment.MainHomeFragment
public class MainHomeFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.fragment.MainHomeFragment target, Object source) {
    target.llContainer = (LinearLayout) finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
    target.recyclerActions = (RecyclerView) finder.findRequiredView(source, R.id.main_house_fragment_rv_action_list, "field 'mainHouseFragmentRvActionList'");
  }

  public static void reset(com.dalmevio.rentagent.ui.fragment.MainHomeFragment target) {
    target.llContainer = null;
    target.recyclerActions = null;
  }
}
