/*
 * Binds the customer list activity's title bar texts, add button, title and load-failed layout
 * into its fields, and wires click handlers to its back, add and search methods; reset clears the
 * fields again.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class ComeHouseCustomerListActivity$$ViewInjector {
  /**
   * Each id is looked up in source. findRequiredView fails when an id is absent, and its
   * description string, which names the field and, where one exists, the method, serves only that
   * failure message.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.ComeHouseCustomerListActivity target, Object source) {
    View view;
    // The back, add and search texts are clickable, and each one calls the matching method on the
    // activity. btnAdd, tvTitle, titleBarLayout and loadFailedLayout are only bound, with no
    // click handler.
    view = finder.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'backOperation'");
    target.tvLeft = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // The listener captures the final target parameter, so a click always calls back into
          // the activity instance that was injected.
          target.backOperation();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'addCustomerOperation'");
    target.tvAdd = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.addCustomerOperation();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'searchCustomerOperation'");
    target.tvSearch = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.searchCustomerOperation();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_title_bar, "field 'mRlTitleBar'");
    target.titleBarLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd'");
    target.btnAdd = (Button) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.load_failed, "field 'mLoadFailed'");
    target.loadFailedLayout = (RelativeLayout) view;
  }

  /**
   * Nulls all seven fields but leaves the click listeners on their views, and those listeners
   * still hold target.
   */
  public static void reset(com.dalmevio.rentagent.ui.activity.ComeHouseCustomerListActivity target) {
    target.tvLeft = null;
    target.tvAdd = null;
    target.tvSearch = null;
    target.titleBarLayout = null;
    target.btnAdd = null;
    target.tvTitle = null;
    target.loadFailedLayout = null;
  }
}
