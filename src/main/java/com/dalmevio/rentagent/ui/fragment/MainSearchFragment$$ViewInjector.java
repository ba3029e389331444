/*
 * Binds ten views from the inflated search layout to the matching package-visible fields of
 * MainSearchFragment, and nulls those fields again on reset. ButterKnife.inject in the fragment's
 * onCreateView leads here, and ButterKnife.reset in onDestroyView leads to reset, so the fields
 * are only non-null while the fragment's view exists.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class MainSearchFragment$$ViewInjector {
  /**
   * For a fragment, source is the inflated root view passed to ButterKnife.inject.
   * findRequiredView fails instead of returning null when an id is absent, and the quoted label is
   * used only in that failure message, so it need not match the Java field name. Each result is
   * cast to its field's widget type, so an id that points to another widget type throws
   * ClassCastException here.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.fragment.MainSearchFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.searchEdit = (EditText) view;
    view = finder.findRequiredView(source, R.id.ll_rootview, "field 'llRootview'");
    target.rootLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_contentview, "field 'llContentview'");
    target.contentLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_result, "field 'tvResult'");
    target.resultText = (TextView) view;
    view = finder.findRequiredView(source, R.id.lv_search_list, "field 'lvSearchList'");
    target.searchList = (ListView) view;
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.typeText = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.searchLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
    target.closeIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.search_icon, "field 'ivSearch'");
    target.searchIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.current_city, "field 'tvCurrentCity'");
    target.currentCityText = (TextView) view;
  }

  /**
   * Drops every reference set by inject, so the fragment keeps none of the destroyed views; any
   * later code that reads these fields gets null.
   */
  public static void reset(com.dalmevio.rentagent.ui.fragment.MainSearchFragment target) {
    target.searchEdit = null;
    target.rootLayout = null;
    target.contentLayout = null;
    target.resultText = null;
    target.searchList = null;
    target.typeText = null;
    target.searchLayout = null;
    target.closeIcon = null;
    target.searchIcon = null;
    target.currentCityText = null;
  }
}
