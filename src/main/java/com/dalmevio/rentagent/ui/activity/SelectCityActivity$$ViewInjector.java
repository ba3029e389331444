/*
 * Binds the title bar, city list and failure layout of SelectCityActivity by resource id, with
 * findRequiredView throwing if any is missing; reset sets the same three fields back to null.
 */
package com.dalmevio.rentagent.ui.activity;

import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;

public class SelectCityActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, SelectCityActivity target, Object source) {
    target.mTitleBar = (ChowTitleBar) finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mListView = (ListView) finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mLlFailContent = (LinearLayout) finder.findRequiredView(source, R.id.ll_fail_content, "field 'mLlFailContent'");
  }

  public static void reset(SelectCityActivity target) {
    target.mTitleBar = null;
    target.mListView = null;
    target.mLlFailContent = null;
  }
}
