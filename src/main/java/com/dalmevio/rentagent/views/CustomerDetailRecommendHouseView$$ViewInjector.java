/*
 * Binds the recommend section's add link, horizontal list, container and look-more link to
 * CustomerDetailRecommendHouseView. Clicks on the two links go to addNewRecommendHouse and
 * lookMoreRecommendHouse. reset only nulls the four fields.
 */
package com.dalmevio.rentagent.views;

import android.view.View;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CustomerDetailRecommendHouseView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.CustomerDetailRecommendHouseView target, Object source) {
    View view;
    // The lookup label names both the field and the click method, so a missing id reports both in
    // the error.
    view = finder.findRequiredView(source, R.id.tv_add_recommend, "field 'mTvAddRecommend' and method 'addNewRecommendHouse'");
    target.addRecommendText = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.addNewRecommendHouse();
        }
      });
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.recyclerView = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
    target.containerLayout = (android.widget.LinearLayout) view;
    // As with the add link, the listener keeps target and calls it on every click, even after
    // reset has cleared the fields.
    view = finder.findRequiredView(source, R.id.tv_look_more_record, "field 'mTvLookMoreRecord' and method 'lookMoreRecommendHouse'");
    target.lookMoreText = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.lookMoreRecommendHouse();
        }
      });
  }

  public static void reset(com.dalmevio.rentagent.views.CustomerDetailRecommendHouseView target) {
    target.addRecommendText = null;
    target.recyclerView = null;
    target.containerLayout = null;
    target.lookMoreText = null;
  }
}
