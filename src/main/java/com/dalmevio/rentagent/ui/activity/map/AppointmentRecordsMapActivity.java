/*
 * Shows house viewing records on a Baidu map. Each visit that has both a sign-in position and a
 * finish position becomes a straight line between two markers, and a tip panel shows one visit's
 * title, price, time and street address. onCreate reads the intent extras, loads resources and
 * then builds the map, showing either a single record (no type) or a whole month (type "month").
 * The marker bundles written by addMarker are read back by the marker click listener. Both that
 * listener and showFirstHouseInfo resolve the address on a worker thread, using lookupSeq so only
 * the newest lookup reaches positionView.
 */
package com.dalmevio.rentagent.ui.activity.map;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.HouseLookedInfoDetailEntity;
import com.dalmevio.rentagent.entity.HouseLookedInfoEntity;
import com.dalmevio.rentagent.entity.HouseLookedInfoWithLocationEntity;
import com.dalmevio.rentagent.entity.LocationEntity;
import com.dalmevio.rentagent.ui.activity.BaseActivity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.BaiduLocationParser;
import com.dalmevio.rentagent.util.FormatUtil;
import com.dalmevio.rentagent.util.HttpClientCustomUtils;
import com.dalmevio.rentagent.util.IsNullOrEmpty;

import java.util.ArrayList;
import java.util.List;

public class AppointmentRecordsMapActivity extends BaseActivity {

    ChowTitleBar titleBar;
    MapView mapView;
    LinearLayout tipLayout;
    TextView houseNameView;
    TextView housePriceView;
    TextView positionView;
    TextView timeTitleView;
    TextView timeView;
    //百度地图
    private BaiduMap baiduMap;
    private List<HouseLookedInfoDetailEntity> houses;
    private List<HouseLookedInfoEntity> records;
    private String type;
    private String agentId;
    private Resources resources;
    /**
     * Counts address lookups on the UI thread; only the latest one may set positionView.
     */
    private int lookupSeq;

    /**
     * 画线
     *
     * @param start
     * @param end
     */
    private void drawRoute(LatLng start, LatLng end) {

        // A two-point polyline: one straight segment from the sign-in point to the finish point,
        // with width 10 and the fixed colour value below.
        List<LatLng> list = new ArrayList<LatLng>();
        list.add(start);
        list.add(end);
        PolylineOptions mOverlayOptions = new PolylineOptions()
                .width(10)
                .color(0xFF069991)
                .points(list);
        baiduMap.addOverlay(mOverlayOptions);
    }

    /**
     * 增加路线起点和终点图标
     *
     * @param start
     * @param end
     * @param entity
     */
    private void drawRouteMarkers(LatLng start, LatLng end, HouseLookedInfoDetailEntity entity) {
        // The start marker uses the sign-in icon and the end marker the appointment-over icon.
        // Both carry the same entity, so clicking either one shows the same house with a different
        // time.
        BitmapDescriptor bitmapStart = BitmapDescriptorFactory
                .fromResource(R.drawable.agent_signin);
        BitmapDescriptor bitmapEnd = BitmapDescriptorFactory
                .fromResource(R.drawable.appointment_over);
        addMarker("start", start, bitmapStart, entity);
        addMarker("end", end, bitmapEnd, entity);
    }

    /**
     * 画一条线路
     *
     * @param entity
     */
    private void drawEntityRoute(HouseLookedInfoDetailEntity entity) {
        // A visit missing either position is skipped and nothing is drawn for it. Positions are
        // stored as "longitude,latitude", so index 1 is the latitude: "116.4,39.9" becomes
        // LatLng(39.9, 116.4).
        if (!IsNullOrEmpty.isEmpty(entity.getAgent_signin_position()) && !IsNullOrEmpty.isEmpty(entity.getAppointment_over_position())) {
            String positionStr = entity.getAgent_signin_position();
            String[] positions = positionStr.split(",");
            String positionStrEnd = entity.getAppointment_over_position();
            String[] positionsEnd = positionStrEnd.split(",");
            LatLng start = new LatLng(Double.valueOf(positions[1]), Double.valueOf(positions[0]));
            LatLng end = new LatLng(Double.valueOf(positionsEnd[1]), Double.valueOf(positionsEnd[0]));
            drawRoute(start, end);
            drawRouteMarkers(start, end, entity);
        }
    }

    private void showAddress(final String location) {
        // Queued on positionView, so both the address lookup and setText run on the UI thread. The
        // callers already run inside a posted Runnable, so this runs one message later.
        positionView.post(new Runnable() {
            @Override
            public void run() {
                final String text = BaiduLocationParser.getLocationInfoByLatlng(location);
                positionView.setText(text);
            }
        });
    }

    /**
     * 增加单个Marker
     *
     * @param type
     * @param point
     * @param descriptor
     * @param entity
     */
    private void addMarker(String type, LatLng point, BitmapDescriptor descriptor, HouseLookedInfoDetailEntity entity) {
        // Anchor (0.5, 0.5) centres the icon on the point, so the start and end icons sit on the
        // ends of the line.
        MarkerOptions overlayOptions = new MarkerOptions()
                .position(point)
                .icon(descriptor)
                .anchor(0.5f, 0.5f);
        Marker marker = (Marker) baiduMap.addOverlay(overlayOptions);
        // The click listener reads this bundle back: type picks the time label, position feeds the
        // address lookup, and title, price and time fill the tip panel.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        // Built with the longitude string first and the latitude second, the same order in which
        // showFirstHouseInfo passes the split position string.
        bundle.putSerializable("position", new LocationEntity(String.valueOf(point.longitude), String.valueOf(point.latitude)));
        bundle.putString("title", entity.getTitle());
        bundle.putString("price", entity.getRent_price() + entity.getRent_unit());
        // Only "start" and "end" store a time. A marker of any other type would have none, and the
        // click listener's getLong would then give 0.
        if ("start".equals(type))
            bundle.putLong("time", entity.getAgent_signin_time());
        else if ("end".equals(type)) bundle.putLong("time", entity.getAppointment_over_time());
        marker.setExtraInfo(bundle);
    }

    /**
     * 在地图上显示本月带看记录
     *
     * @param records
     */
    private void showMonthRecords(List<HouseLookedInfoEntity> records) {
        // Centres on the first record that has a complete visit and shows that visit in the panel;
        // records after it are not checked. If no record has one, the map is not moved and the
        // panel is not touched.
        for (HouseLookedInfoEntity entity : records) {
            List<HouseLookedInfoDetailEntity> houses = entity.getHouses();
            boolean moved = moveToFirstHouse(houses);
            if (moved) {
                showFirstHouseInfo(houses);
                break;
            }
        }
        // Routes are drawn for every record, whichever one the camera moved to.
        for (HouseLookedInfoEntity entity : records) {
            List<HouseLookedInfoDetailEntity> houses = entity.getHouses();
            drawAllRoutes(houses);
        }
    }

    /**
     * 在地图上显示单个带看记录
     *
     * @param houses
     */
    private void showHouses(List<HouseLookedInfoDetailEntity> houses) {
        // houses comes from the "records" extra and must be non-null here. The camera and the
        // panel land on the same visit because moveToFirstHouse and showFirstHouseInfo skip the
        // same incomplete visits.
        moveToFirstHouse(houses);
        drawAllRoutes(houses);
        showFirstHouseInfo(houses);
    }

    /**
     * 在信息框显示第一套房子
     *
     * @param houses
     * @return
     */
    private boolean showFirstHouseInfo(List<HouseLookedInfoDetailEntity> houses) {
        boolean moved;
        // The loop returns at the first visit that has both positions, so only that visit is
        // shown. If no visit qualifies, the panel is hidden and false is returned.
        for (HouseLookedInfoDetailEntity entity : houses) {
            if (IsNullOrEmpty.isEmpty(entity.getAgent_signin_position()) || IsNullOrEmpty.isEmpty(entity.getAppointment_over_position())) {
                continue;
            } else {
                moved = true;
            }
            // The sign-in position is split into its longitude part and its latitude part, in the
            // same order that addMarker stores.
            final LocationEntity locationEntity = new LocationEntity(entity.getAgent_signin_position().split(",")[0], entity.getAgent_signin_position().split(",")[1]);
            houseNameView.setText(entity.getTitle());
            housePriceView.setText(entity.getRent_price() + entity.getRent_unit());
            // The panel starts on the sign-in time, matching the label of the start marker.
            timeTitleView.setText(resources.getString(R.string.time_sign));
            timeView.setText(FormatUtil.convertLongToSimpleString(entity.getAgent_signin_time()));
            if (locationEntity != null) {
                // The HTTP lookup runs off the main thread, and the result comes back through
                // showAddress.
                final int seq = ++lookupSeq;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        LatLng point = new LatLng(Double.parseDouble(locationEntity.getLatitude()), Double.parseDouble(locationEntity.getLongitude()));
                        // The network result becomes the location string that showAddress resolves
                        // on the UI thread.
                        final String location = HttpClientCustomUtils.getInstance().doGet(point);
                        positionView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (seq == lookupSeq) showAddress(location);
                            }
                        });
                    }
                }).start();
            }

            return moved;
        }
        // Reached only when no visit is complete, so the panel is hidden instead of showing layout
        // defaults.
        tipLayout.setVisibility(View.GONE);
        return false;
    }

    /**
     * 获取传入参数
     */
    private void readIntentExtras() {
        // type selects single-record or month mode in initMap. agent_id is used only by the
        // month-mode title bar button.
        type = getIntent().getStringExtra("type");
        agentId = getIntent().getStringExtra("agent_id");
        // The "records" extra carries one HouseLookedInfoEntity, and only its house list is kept.
        // The extra is read twice, once for the null check and once for the value.
        if (getIntent().getSerializableExtra("records") != null)
            houses = ((HouseLookedInfoEntity) getIntent().getSerializableExtra("records")).getHouses();
        // recordsForMonth carries the list of records used in month mode.
        HouseLookedInfoWithLocationEntity recordEntity = (HouseLookedInfoWithLocationEntity) getIntent().getSerializableExtra("recordsForMonth");
        if (recordEntity != null)
            records = recordEntity.getRecords();
    }

    /**
     * 移动到第一套房子的位置
     *
     * @param houses
     * @return
     */
    private boolean moveToFirstHouse(List<HouseLookedInfoDetailEntity> houses) {
        boolean moved;
        for (HouseLookedInfoDetailEntity entity : houses) {
            if (IsNullOrEmpty.isEmpty(entity.getAgent_signin_position()) || IsNullOrEmpty.isEmpty(entity.getAppointment_over_position())) {
                continue;
            } else {
                moved = true;
            }
            // Centres on the sign-in point at zoom 18, taking the latitude from index 1 as
            // drawEntityRoute does.
            LatLng pointFirst = new LatLng(Double.valueOf(entity.getAgent_signin_position().split(",")[1]), Double.valueOf(entity.getAgent_signin_position().split(",")[0]));
            MapStatus mapStatus = new MapStatus.Builder()
                    .target(pointFirst)
                    .zoom(18)
                    .build();
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
            baiduMap.setMapStatus(mapStatusUpdate);
            return moved;
        }
        return false;
    }

    /**
     * 获取资源
     */
    private void loadResources() {
        // Must run before initMap, because showFirstHouseInfo and the marker listener read
        // resources.
        resources = getResources();
    }

    /**
     * 画所有线路
     *
     * @param houses
     */
    private void drawAllRoutes(List<HouseLookedInfoDetailEntity> houses) {
        // drawEntityRoute skips incomplete visits, so this draws one line per complete visit.
        for (HouseLookedInfoDetailEntity entity : houses) {
            drawEntityRoute(entity);
        }
    }

    /**
     * 初始化地图并显示带看记录
     */
    private void initMap() {
        // baiduMap must be set before setMarkerClickListener and before any drawing. An empty type
        // shows the single record, "month" shows the month, and any other type leaves the map with
        // no routes.
        initTitleBar();
        baiduMap = mapView.getMap();
        mapView.showZoomControls(false);
        setMarkerClickListener();
        if (IsNullOrEmpty.isEmpty(type)) {
            showHouses(houses);
        } else {
            if ("month".equals(type)) {
                showMonthRecords(records);
            }
        }
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        titleBar.setParentActivity(this);
        // Only month mode gets the right-hand button. It opens the looked-house-source screen for
        // agentId and closes this map, and does nothing while agentId is null or empty.
        if (type != null && type.equals("month")) {
            titleBar.setRightFirstIcon(R.drawable.selector_menu_change);
            titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
                @Override
                public void onClickRightOne(View v) {
                    super.onClickRightOne(v);
                    if (agentId != null && !IsNullOrEmpty.isEmpty(agentId)) {
                        NavigateManager.gotoLookedHouseSourceActivity(AppointmentRecordsMapActivity.this, agentId);
                        closePage();
                    }
                }
            });
        }
    }

    /**
     * 关闭页面
     */
    private void closePage() {
        finish();
    }

    /**
     * marker点击监听
     */
    private void setMarkerClickListener() {
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The panel is shown on each marker click, even if showFirstHouseInfo hid it
                // earlier.
                tipLayout.setVisibility(View.VISIBLE);
                Bundle bundle = marker.getExtraInfo();
                houseNameView.setText(bundle.getString("title"));
                housePriceView.setText(bundle.getString("price"));
                timeView.setText(FormatUtil.convertLongToSimpleString(bundle.getLong("time")));
                // The time label follows the marker type: the sign-in label for start and the over
                // label for end.
                if ("start".equals(bundle.getString("type"))) {
                    timeTitleView.setText(resources.getString(R.string.time_sign));
                } else if ("end".equals(bundle.getString("type"))) {
                    timeTitleView.setText(resources.getString(R.string.time_over));
                }

                final LocationEntity locationEntity = (LocationEntity) bundle.getSerializable("position");
                if (locationEntity != null) {
                    // Same guarded lookup as in showFirstHouseInfo: each click bumps lookupSeq, so
                    // only the address of the marker clicked last is shown.
                    final int seq = ++lookupSeq;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            LatLng point = new LatLng(Double.parseDouble(locationEntity.getLatitude()), Double.parseDouble(locationEntity.getLongitude()));
                            final String location = HttpClientCustomUtils.getInstance().doGet(point);
                            positionView.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (seq == lookupSeq) showAddress(location);
                                }
                            });
                        }
                    }).start();
                }
                return true;
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_base_map_records_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.inject must come before any use of the views, and readIntentExtras and
        // loadResources must come before initMap, which uses type, houses, records and resources.
        setContentView(getLayoutResId());
        ButterKnife.inject(this);
        readIntentExtras();
        loadResources();
        initMap();
    }

    @Override
    protected void onDestroy() {
        // MapView needs the activity's lifecycle calls passed on to it. Here it is destroyed
        // before the base activity tears down.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }
}
