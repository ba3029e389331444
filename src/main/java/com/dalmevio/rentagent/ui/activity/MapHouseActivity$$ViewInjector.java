/*
 * Binds MapHouseActivity's view fields to layout views by id and attaches click listeners that
 * call the activity's handlers. reset clears those fields again.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.dalmevio.rentagent.R;

public class MapHouseActivity$$ViewInjector {
  /**
   * Each lookup goes through finder.findRequiredView, which fails with the quoted description when
   * the id is absent from source, so the layout must contain every id listed here. Each listener
   * holds target through the final parameter and calls one of its public methods on every tap.
   */
  public static void inject(ButterKnife.Finder finder, final MapHouseActivity target, Object source) {
    target.mapView = (MapView) finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'");
    View view;
    view = finder.findRequiredView(source, R.id.nearby, "field 'mNearby' and method 'nearbyClick'");
    target.nearbyButton = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v) {
          target.nearbyClick();
        }
      });
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'back'");
    target.backButton = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v) {
          target.back();
        }
      });
    view = finder.findRequiredView(source, R.id.search, "field 'mapSearch' and method 'mapSearch'");
    target.searchButton = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v) {
          target.mapSearch();
        }
      });
    target.communityList = (LinearLayout) finder.findRequiredView(source, R.id.community_list, "field 'mCommunityList'");
    target.flContainer = (FrameLayout) finder.findRequiredView(source, R.id.fl_container, "field 'mFlContainer'");
    target.communityNameView = (TextView) finder.findRequiredView(source, R.id.map_search_community_name, "field 'mMapSearchCommunityName'");
    target.communityTypeView = (TextView) finder.findRequiredView(source, R.id.map_search_community_type, "field 'mMapSearchCommunityType'");
    target.typeParentView = (LinearLayout) finder.findRequiredView(source, R.id.map_search_type_parrent_view, "field 'mapSearchTypeParrentView'");
    view = finder.findRequiredView(source, R.id.change_list, "field 'mChangeList' and method 'changeList'");
    target.changeListButton = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v) {
          target.changeList();
        }
      });
    // The cover view gets only a click listener and no field keeps it, so reset has nothing to
    // clear for it. Its clickCover handler on the activity has an empty body.
    view = finder.findRequiredView(source, R.id.cover, "method 'clickCover'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v) {
          target.clickCover();
        }
      });
  }
  /**
   * Nulls the view fields so the activity drops its view references. The click listeners already
   * set on those views are left in place.
   */
  public static void reset(MapHouseActivity target) {
    target.mapView = null;
    target.nearbyButton = null;
    target.backButton = null;
    target.searchButton = null;
    target.communityList = null;
    target.flContainer = null;
    target.communityNameView = null;
    target.communityTypeView = null;
    target.typeParentView = null;
    target.changeListButton = null;
  }
}
