/*
 * Shows the members of an agent's teams as markers on a Baidu map. Each marker is a bitmap drawn
 * from a small view holding the member's avatar and name. The team list comes from the intent.
 * updateView moves the camera to the team location, then clears the map and adds one marker per
 * member, each shifted by a random offset. Avatars load through ImageLoader, and once loaded they
 * redraw their marker, which is reached through the view's tag.
 */
package com.dalmevio.rentagent.ui.activity.map;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.map.MyTeamEntity;
import com.dalmevio.rentagent.entity.map.MyTeamMemberEntity;
import com.dalmevio.rentagent.entity.map.MyTeamsEntity;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.ui.control.MapControl;
import com.dalmevio.rentagent.util.MapUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

/**
 * 我的团队地图
 */
public class MyMapTeamActivity extends BaseMapHouseActivity<MapControl> implements View.OnClickListener, BaiduMap.OnMarkerClickListener {

    /**
     * Built in onCreate before super.onCreate, because the base onCreate calls initViews, which
     * reaches bindMemberView through updateView.
     */
    private DisplayImageOptions avatarOptions;
    /**
     * Zoom that moveToLocation uses when centring on the team.
     */
    float zoomLevel = 14;
    private List<MyTeamEntity> teams;
    private MyTeamsEntity teamsEntity;

    private void bindMemberView(final View pop, MyTeamMemberEntity entity) {
        ImageView photoView = (ImageView) pop.findViewById(R.id.iv_marker_agent_image);
        TextView titleView = (TextView) pop.findViewById(R.id.tv_marker_agent_name);

        // An empty avatar URL leaves the layout's default image in place.
        if(!entity.getUser_avatar().equals("")){
            ImageLoader.getInstance().displayImage(entity.getUser_avatar(), photoView, avatarOptions, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // Redraws the marker once an avatar that was not cached has loaded.
                    Object marker = pop.getTag();
                    if (marker instanceof Marker) {
                        ((Marker) marker).setIcon(BitmapDescriptorFactory.fromBitmap(MapUtil.getViewBitmap(pop)));
                    }
                }
            });
        }

        // An empty name leaves the title's default text in place.
        if(!entity.getUser_name().equals("")){
            titleView.setText(entity.getUser_name());
        }
    }

    private void moveToLocation(LatLng point) {
        // Animates to the point instead of jumping, at zoomLevel.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(point, zoomLevel);
        baiduMap.animateMapStatus(mapStatusUpdate);
    }

    private void addMemberMarker(LatLng point, MyTeamMemberEntity entity) {
        // The popup view is drawn into a bitmap, so the marker is redrawn when the avatar loads
        // later.
        View pop = LayoutInflater.from(this).inflate(R.layout.map_marker_popview_layout, null);
        bindMemberView(pop, entity);
        // The bitmap is taken after bindMemberView, so it shows whatever avatar the view holds at
        // that moment. The marker returned by addOverlay is stored as the view's tag so the
        // loading listener can redraw it later.
        BitmapDescriptor markerPop = BitmapDescriptorFactory.fromBitmap(MapUtil.getViewBitmap(pop));
        // 设置覆盖物图片
        MarkerOptions option = new MarkerOptions().position(point).icon(markerPop);
        // 在地图上显示
        pop.setTag(baiduMap.addOverlay(option));
    }

    private void addScatteredMarker(Double lat, Double lng, MyTeamMemberEntity entity) {
        // 同一个随机偏移同时加到纬度和经度上
        double random = Math.random();
        // Math.random() is in [0, 1), so markers land on a diagonal from the member's position. For
        // example, 0.25 gives lat + 0.25, lng + 0.25.
        double scatteredLat = lat + random;
        double scatteredLng = lng + random;
        addMemberMarker(new LatLng(scatteredLat, scatteredLng), entity);
    }

    private LatLng getTeamLocation() {
        // The team location is "longitude,latitude", so index 0 is the longitude.
        String[] strs = teamsEntity.getLocation().split(",");
        double lng = Double.parseDouble(strs[0]);
        double lat = Double.parseDouble(strs[1]);
        return new LatLng(lat, lng);
    }

    private void showTeamMembers() {
        // Because the map is cleared first, calling updateView again replaces the markers instead
        // of adding a second set.
        clearMap();

        //计算分散后坐标
        if (teams != null) {

            for (MyTeamEntity team : teams) {
                // Teams with no members are skipped. When teams is null nothing is added, but the
                // map is still cleared.
                if (team.getMembers().size() > 0) {
                    List<MyTeamMemberEntity> members = team.getMembers();
                    for (MyTeamMemberEntity member : members) {
                        // A member with an empty position is placed from (1, 1) plus the random
                        // offset.
                        if (member.getPosition().equals("")) {
                            addScatteredMarker(1d, 1d, member);
                            continue;
                        }
                        // Here the first part is read as the latitude and the second as the
                        // longitude: "39.9,116.4" gives lat 39.9 and lng 116.4 before scattering.
                        String[] strs = member.getPosition().split(",");
                        String lat = strs[0];
                        String lng = strs[1];
                        addScatteredMarker(Double.parseDouble(lat), Double.parseDouble(lng), member);
                    }
                }
            }
        }

    }


    private void clearMap() {
        baiduMap.clear();
    }


    @Override
    protected void readIntentExtras() {
        // Reads the team list. The base onCreate calls this first, before initViews
        // draws the members.
        teams = (List<MyTeamEntity>) getIntent().getSerializableExtra("myTeamEntityList");
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void bindListeners() {
        // Registers this activity for marker clicks. onMarkerClick returns false and does nothing
        // else.
        baiduMap.setOnMarkerClickListener(this);
        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        changeListButton.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        //经纪人为管理者时显示筛选按钮
        AccountSharePreference accountPreference = getSharePreference(AccountSharePreference.class);
        // Values above 1 show the filter button: 2 shows it, while 0 or 1 hide it.
        int is_manager = accountPreference.is_manager();


        if (is_manager > 1) {
            filterButton.setVisibility(View.VISIBLE);
        } else {
            filterButton.setVisibility(View.GONE);
        }


        // The camera move and the member markers are drawn right after the filter button is set
        // up.
        updateView();
    }

    @Override
    protected void handleBack() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the back button acts here. Clicks on search, filter and change-list are ignored.
        switch (v.getId()) {
            case R.id.iv_back:
                handleBack();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        avatarOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .showImageOnLoading(R.drawable.default_img_null)
                .showImageForEmptyUri(R.drawable.default_img_null)
                .showImageOnFail(R.drawable.default_img_null)
                .build();
        super.onCreate(savedInstanceState);

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    /**
     * Centres on the team location first, then clears the map and redraws every member marker.
     */
    public void updateView() {
        moveToLocation(getTeamLocation());
        showTeamMembers();
    }
}
