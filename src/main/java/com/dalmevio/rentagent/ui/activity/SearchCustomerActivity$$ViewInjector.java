/*
 * Binds the seven view fields of SearchCustomerActivity: inject looks up each view by resource id
 * in the source and casts it into its field, with findRequiredView throwing, using the given field
 * description, when an id is missing; reset sets the same seven fields back to null. No listener
 * is attached here, so all event wiring happens in the activity's setListeners.
 */
package com.dalmevio.rentagent.ui.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class SearchCustomerActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, SearchCustomerActivity target, Object source) {
    target.ivClose = (ImageView) finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
    target.etSearch = (EditText) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.llSearch = (LinearLayout) finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.tvResult = (TextView) finder.findRequiredView(source, R.id.tv_result, "field 'tvResult'");
    target.lvSearchList = (ListView) finder.findRequiredView(source, R.id.lv_search_list, "field 'lvSearchList'");
    target.llContentview = (LinearLayout) finder.findRequiredView(source, R.id.ll_contentview, "field 'llContentview'");
    target.llRootview = (LinearLayout) finder.findRequiredView(source, R.id.ll_rootview, "field 'llRootview'");
  }

  public static void reset(SearchCustomerActivity target) {
    target.ivClose = null;
    target.etSearch = null;
    target.llSearch = null;
    target.tvResult = null;
    target.lvSearchList = null;
    target.llContentview = null;
    target.llRootview = null;
  }
}
