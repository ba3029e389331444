/*
 * Binds the four views of the recommend section to a CustomerDetailRecommendHouseView.ViewHolder
 * by id, casting each to its widget type, with no click handling; reset nulls every field.
 */
package com.dalmevio.rentagent.views;

import android.view.View;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CustomerDetailRecommendHouseView$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.CustomerDetailRecommendHouseView.ViewHolder target, Object source) {
    View view;
    // findRequiredView throws when an id is absent, so any source given here must contain all four
    // ids. Unlike the outer view's binder, these labels name no click method.
    view = finder.findRequiredView(source, R.id.tv_add_recommend, "field 'mTvAddRecommend'");
    target.addRecommendText = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.recyclerView = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_look_more_record, "field 'mTvLookMoreRecord'");
    target.lookMoreText = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
    target.containerLayout = (android.widget.LinearLayout) view;
  }

  public static void reset(com.dalmevio.rentagent.views.CustomerDetailRecommendHouseView.ViewHolder target) {
    target.addRecommendText = null;
    target.recyclerView = null;
    target.lookMoreText = null;
    target.containerLayout = null;
  }
}
