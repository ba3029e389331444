/*
 * Shows where a location message was shared. It puts a marker at the "lat"/"lon" extras, centres
 * the map there at zoom 16, titles the screen with "nickname", and passes the activity's lifecycle
 * on to the MapView.
 */
package com.dalmevio.rentagent.im.ui.activity;

import android.os.Bundle;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.activity.BaseActivity;
import com.dalmevio.rentagent.ui.control.BaseControl;

/**
 * Shows the place of a location message ("lat", "lon") on the map with a marker; the title names
 * who shared it ("nickname").
 */
public class ShowLocationPageActivity extends BaseActivity<BaseControl> {

    private MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_location_page);
        ChowTitleBar titleBar = (ChowTitleBar) findViewById(R.id.titleBar);
        titleBar.setParentActivity(this);
        titleBar.setTitle(getIntent().getStringExtra("nickname"));
        mapView = (MapView) findViewById(R.id.bmapView);
        // A missing extra becomes 0, so a message without coordinates is shown at 0,0.
        LatLng place = new LatLng(getIntent().getDoubleExtra("lat", 0), getIntent().getDoubleExtra("lon", 0));
        mapView.getMap().addOverlay(new MarkerOptions().position(place)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker)));
        mapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLngZoom(place, 16));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView's resume, pause and destroy have to follow the activity's.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy tears down the activity.
        mapView.onDestroy();
        super.onDestroy();
    }
}
