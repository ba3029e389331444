/*
 * Binds the views of SearchCommunityActivity. inject looks up each view by resource id in the
 * source, casts it and stores it in the matching activity field, and routes clicks on the
 * clear-history button to the activity's clearHistory method. reset sets the same twelve fields
 * back to null. inject needs the content view to be in place, since findRequiredView throws when
 * an id is missing; the text passed with each lookup names the field in that error.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class SearchCommunityActivity$$ViewInjector {
  /**
   * target is final because the anonymous click listener below captures it and calls back into the
   * activity long after inject returns.
   */
  public static void inject(ButterKnife.Finder finder, final SearchCommunityActivity target, Object source) {
    target.ivClose = (ImageView) finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
    target.etSearch = (EditText) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.llSearch = (LinearLayout) finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.tvResult = (TextView) finder.findRequiredView(source, R.id.tv_result, "field 'tvResult'");
    target.lvSearchList = (ListView) finder.findRequiredView(source, R.id.lv_search_list, "field 'lvSearchList'");
    target.llContentview = (LinearLayout) finder.findRequiredView(source, R.id.ll_contentview, "field 'llContentview'");
    target.llRootview = (LinearLayout) finder.findRequiredView(source, R.id.ll_rootview, "field 'llRootview'");
    target.tvHistoryNoData = (TextView) finder.findRequiredView(source, R.id.tv_history_no_data, "field 'mTvHistoryNoData'");
    target.lvHistoryList = (ListView) finder.findRequiredView(source, R.id.lv_history_list, "field 'mLvHistoryList'");
    View view;
    // The lookup is kept in a plain View so it can be cast into the field and also receive the
    // click listener; each click on it calls clearHistory on the activity.
    view = finder.findRequiredView(source, R.id.btn_clear_history, "field 'mBtnClearHistory' and method 'clearHistory'");
    target.btnClearHistory = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.clearHistory();
        }
      });
    target.rlHistory = (RelativeLayout) finder.findRequiredView(source, R.id.rl_history, "field 'mRlHistory'");
    target.tvCity = (TextView) finder.findRequiredView(source, R.id.tv_city, "field 'mTvCity'");
  }

  public static void reset(SearchCommunityActivity target) {
    target.ivClose = null;
    target.etSearch = null;
    target.llSearch = null;
    target.tvResult = null;
    target.lvSearchList = null;
    target.llContentview = null;
    target.llRootview = null;
    target.tvHistoryNoData = null;
    target.lvHistoryList = null;
    target.btnClearHistory = null;
    target.rlHistory = null;
    target.tvCity = null;
  }
}
