/*
 * Binds the four views of the customer head layout to fields of CustomerDetailHeadView by id,
 * casting each found view to its widget type, and reset clears those fields again.
 */
package com.dalmevio.rentagent.views;

import android.view.View;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CustomerDetailHeadView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.CustomerDetailHeadView target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source and puts the quoted label in its
    // error, so every id here must exist in the layout passed in.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.nameText = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'");
    target.stateText = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_view_count, "field 'mTvCount'");
    target.countText = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
    target.containerLayout = (android.widget.LinearLayout) view;
  }

  public static void reset(com.dalmevio.rentagent.views.CustomerDetailHeadView target) {
    target.nameText = null;
    target.stateText = null;
    target.countText = null;
    target.containerLayout = null;
  }
}
