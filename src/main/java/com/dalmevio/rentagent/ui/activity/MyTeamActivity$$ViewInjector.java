/*
 * Binds the twelve views of MyTeamActivity's layout to its fields and clears them again. inject
 * looks each id up in source through the ButterKnife finder and casts the view to the field's
 * declared type, so the layout must contain all twelve ids with matching widget types. reset nulls
 * the same twelve fields so the activity no longer holds the views.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;

public class MyTeamActivity$$ViewInjector {
  /**
   * If an id is absent, findRequiredView fails with an error that includes the quoted description,
   * so injection stops at that step instead of leaving a null field. A view of a different class
   * makes the cast throw ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.MyTeamActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_title_search_content, "field 'mLLTitleSearchContent'");
    target.searchContentLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
    target.searchEditText = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_cancel_search, "field 'mTvCancelSearch'");
    target.cancelSearchView = (TextView) view;
    view = finder.findRequiredView(source, R.id.fl_container, "field 'mFlContener'");
    target.containerLayout = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.loading_nodate_img, "field 'mLoadingNodateImg'");
    target.loadingNoDataImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_nodate, "field 'mTvNodate'");
    target.noDataText = (TextView) view;
    view = finder.findRequiredView(source, R.id.no_team_user, "field 'mNo_team_user'");
    target.noTeamUserLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tab_team_user_listView, "field 'mTabAddressListView'");
    target.teamUserListView = (ListView) view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.titleBar = (ChowTitleBar) view;
    view = finder.findRequiredView(source, R.id.top_title, "field 'topTitle'");
    target.topTitleLayout = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.baiduMapView, "field 'mBaiduMapView'");
    target.mapView = (MapView) view;
    view = finder.findRequiredView(source, R.id.fl_map_container, "field 'flMapContainer'");
    target.mapContainer = (FrameLayout) view;
  }

  /**
   * Must mirror inject: every field set there is nulled here, so a new binding needs a line in
   * both methods.
   */
  public static void reset(com.dalmevio.rentagent.ui.activity.MyTeamActivity target) {
    target.searchContentLayout = null;
    target.searchEditText = null;
    target.cancelSearchView = null;
    target.containerLayout = null;
    target.loadingNoDataImage = null;
    target.noDataText = null;
    target.noTeamUserLayout = null;
    target.teamUserListView = null;
    target.titleBar = null;
    target.topTitleLayout = null;
    target.mapView = null;
    target.mapContainer = null;
  }
}
