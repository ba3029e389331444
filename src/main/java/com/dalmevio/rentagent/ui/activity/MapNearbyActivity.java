/*
 * Shows one community on a map. onCreate builds an address from the district, business area and
 * community name in the intent and starts an asynchronous geocode in the given city. The geocoder
 * reports to this activity through onGetGeoCodeResult, which either shows a toast or places a
 * single marker at the location and centres the map there at zoom 16. The lifecycle methods
 * forward resume, pause and destroy to the map view, and destroy also releases the geocoder.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.TipTool;
import com.galmerel.ui.ChowTitleBar;

/**
 * 小区周边地图：按城市、区域、商圈和小区名找到小区的位置，标记在地图中央
 */
public class MapNearbyActivity extends BaseActivity<SingleControl> implements OnGetGeoCoderResultListener {

    private MapView mapView;
    private BaiduMap baiduMap;
    private GeoCoder geoCoder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_nearby);
        String community = getIntent().getStringExtra("community");
        ChowTitleBar titleBar = (ChowTitleBar) findViewById(R.id.chow_title_bar);
        titleBar.setParentActivity(this);
        titleBar.setTitle(community);
        mapView = (MapView) findViewById(R.id.bmapView);
        baiduMap = mapView.getMap();
        geoCoder = GeoCoder.newInstance();
        // The listener is set before geocode is called, so the result has a receiver.
        geoCoder.setOnGetGeoCodeResultListener(this);
        // The address narrows from district to community; a missing part is left out.
        geoCoder.geocode(new GeoCodeOption().city(getIntent().getStringExtra("city"))
                .address(join(getIntent().getStringExtra("district"), getIntent().getStringExtra("bizArea"), community)));
    }

    /**
     * Joins the parts with no separator and skips nulls. For example, ("district", null, "name")
     * gives "districtname", and all nulls give an empty string.
     */
    private static String join(String... parts) {
        StringBuilder address = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                address.append(part);
            }
        }
        return address.toString();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        // A null result, any error code, or a result with no location all lead to the same toast.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || result.getLocation() == null) {
            TipTool.onCreateToastDialog(this, "未能找到小区的位置");
            return;
        }
        // Clearing first leaves one marker even if several results arrive.
        baiduMap.clear();
        baiduMap.addOverlay(new MarkerOptions().position(result.getLocation())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker)));
        // Centres and zooms in a single status update.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(result.getLocation(), 16));
    }

    /**
     * This screen never asks for reverse geocoding, so there is nothing to handle.
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The geocoder and the map view are released before the activity's own teardown runs.
        geoCoder.destroy();
        mapView.onDestroy();
        super.onDestroy();
    }
}
