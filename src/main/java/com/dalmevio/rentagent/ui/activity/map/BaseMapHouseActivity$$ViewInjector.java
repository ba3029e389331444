/*
 * Binds the house map screen's map view, four toolbar buttons, agent avatar, name, department,
 * location icon and text, and the bottom detail frame into BaseMapHouseActivity's fields, and
 * clears them again.
 */
package com.dalmevio.rentagent.ui.activity.map;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class BaseMapHouseActivity$$ViewInjector {
  /**
   * Each view comes from finder.findRequiredView, which throws when the ID is missing from the
   * layout. The quoted string only names the field in that error message and differs from the
   * field it fills. Because all eleven views are required, any layout used by a subclass must
   * contain every one of these IDs.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.map.BaseMapHouseActivity target, Object source) {
    target.mapView = ((com.baidu.mapapi.map.MapView) finder.findRequiredView(source, R.id.baiduMapView, "field 'mBaiduMapView'"));
    target.backButton = ((android.widget.ImageView) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'"));
    target.searchButton = ((android.widget.ImageView) finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'"));
    target.filterButton = ((android.widget.ImageView) finder.findRequiredView(source, R.id.iv_filter, "field 'ivFilter'"));
    target.changeListButton = ((android.widget.ImageView) finder.findRequiredView(source, R.id.iv_change_list, "field 'ivChangeList'"));
    target.agentAvatarView = ((android.widget.ImageView) finder.findRequiredView(source, R.id.iv_agent_anytime_agent_avator_image, "field 'ivAgentAnytimeAgentAvatorImage'"));
    target.agentNameView = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_agent_anytime_name, "field 'tvAgentAnytimeName'"));
    target.agentDepartmentView = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_agent_anytime_department, "field 'tvAgentAnytimeDepartment'"));
    target.locationIconView = ((android.widget.ImageView) finder.findRequiredView(source, R.id.iv_agent_anytime_location, "field 'ivAgentAnytimeLocation'"));
    target.locationInfoView = ((android.widget.TextView) finder.findRequiredView(source, R.id.tv_agent_anytime_location_info, "field 'tvAgentAnytimeLocationInfo'"));
    target.bottomView = ((android.widget.FrameLayout) finder.findRequiredView(source, R.id.ll_agent_anytime_bottom_view, "field 'llAgentAnytimeBottomView'"));
  }

  /**
   * Nulls each field that inject set, so the activity stops holding views from the old layout.
   */
  public static void reset(com.dalmevio.rentagent.ui.activity.map.BaseMapHouseActivity target) {
    target.mapView = null;
    target.backButton = null;
    target.searchButton = null;
    target.filterButton = null;
    target.changeListButton = null;
    target.agentAvatarView = null;
    target.agentNameView = null;
    target.agentDepartmentView = null;
    target.locationIconView = null;
    target.locationInfoView = null;
    target.bottomView = null;
  }
}
