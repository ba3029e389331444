/*
 * Fills NewCommentListActivity's title bar, list view and scroll view from its layout by resource
 * id, and reset nulls all three. It runs from ButterKnife.inject in onCreate after setContentView,
 * and findRequiredView fails if any id is missing.
 */
package com.dalmevio.rentagent.ui.activity.dynamic;

import android.widget.ListView;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;

public class NewCommentListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NewCommentListActivity target, Object source) {
    target.titleBar = (ChowTitleBar) finder.findRequiredView(source, R.id.chow_title_bar, "field 'chowTitleBar'");
    target.newCommentList = (ListView) finder.findRequiredView(source, R.id.lv_new_comment, "field 'lvNewComment'");
    target.scrollView = (ScrollView) finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
  }

  public static void reset(NewCommentListActivity target) {
    target.titleBar = null;
    target.newCommentList = null;
    target.scrollView = null;
  }
}
