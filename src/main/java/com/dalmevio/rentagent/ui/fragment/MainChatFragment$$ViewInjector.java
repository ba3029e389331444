/*
 * Binds MainChatFragment's five view fields to views in its inflated layout by id, casting each
 * one to the field's type. inject requires every view to exist. reset sets all five fields back to
 * null so the fragment stops holding views once its view is gone.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.swipemenulistview.SwipeMenuListView;

public class MainChatFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MainChatFragment target, Object source) {
    View view;
    // The last argument names the target field, so the failure message identifies which view was
    // missing.
    view = finder.findRequiredView(source, R.id.smlv_conversation, "field 'smlvConversation'");
    target.listView = (SwipeMenuListView) view;
    view = finder.findRequiredView(source, R.id.iv_loading_data, "field 'ivLoadingData'");
    target.loadingImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'");
    target.emptyTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_nodata, "field 'rlNodata'");
    target.noDataLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = (ChowTitleBar) view;
  }

  public static void reset(MainChatFragment target) {
    target.listView = null;
    target.loadingImage = null;
    target.emptyTextView = null;
    target.noDataLayout = null;
    target.titleBar = null;
  }
}
