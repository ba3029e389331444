/*
 * Binds the customer detail screen's eight views to CustomerDetailActivity fields and routes taps
 * on the order-house text to orderHouse. reset nulls the fields but leaves the click listener on
 * the view.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;

public class CustomerDetailActivity$$ViewInjector {
  /**
   * target is final so the anonymous click listener can capture it. Each lookup fails with the
   * quoted description if its id is missing from the layout.
   */
  public static void inject(ButterKnife.Finder finder, final CustomerDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chow_title_bar, "field 'mChowTitleBar'");
    target.mChowTitleBar = (ChowTitleBar) view;
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
    target.mLlContainer = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
    target.mScrollView = (ScrollView) view;
    view = finder.findRequiredView(source, R.id.iv_fail, "field 'mIvFail'");
    target.mIvFail = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_fail, "field 'mTvFail'");
    target.mTvFail = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_load_fail, "field 'mLlLoadFail'");
    target.mLlLoadFail = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
    target.mLlBottom = (LinearLayout) view;
    // The description names both a field and a method, because this one view supplies the field
    // and the click handler.
    view = finder.findRequiredView(source, R.id.tv_order_house, "field 'mTvOrderHouse' and method 'orderHouse'");
    target.mTvOrderHouse = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // Calls orderHouse on each tap; that method returns early until a detail has loaded.
          target.orderHouse();
        }
      });
  }

  public static void reset(CustomerDetailActivity target) {
    target.mChowTitleBar = null;
    target.mLlContainer = null;
    target.mScrollView = null;
    target.mIvFail = null;
    target.mTvFail = null;
    target.mLlLoadFail = null;
    target.mLlBottom = null;
    target.mTvOrderHouse = null;
  }
}
