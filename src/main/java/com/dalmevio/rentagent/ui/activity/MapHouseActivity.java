/*
 * Shows rental listings on a Baidu map. Marker sets are requested through control.getCommunityMap,
 * and getCommunityMapCallBack reads a result list from modelMap and draws it with showOverlays.
 * The granularity is held in overlayType (city, district, biz_area or community) and tied to
 * zoomLevel. New requests come from pans and zooms ending in onMapStatusChangeFinish, from marker
 * taps, from filter results in onActivityResult and from the first location result. Tapping a
 * community, or a search result relayed through messageHandler, draws a highlighted marker and
 * recentres the map; a full selection also slides up communityList and loads
 * CommunityErpHouseFragment into flContainer with the community id and rentType.
 */
package com.dalmevio.rentagent.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.galmerel.ui.filter.entity.BizArea;
import com.galmerel.ui.filter.entity.District;
import com.galmerel.ui.filter.type.EFilterList;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.City;
import com.dalmevio.rentagent.entity.Community;
import com.dalmevio.rentagent.entity.ErpHouseListEntity;
import com.dalmevio.rentagent.entity.GroupItemEntity;
import com.dalmevio.rentagent.entity.SpecificBizEntity;
import com.dalmevio.rentagent.entity.map.MapOverlayEntity;
import com.dalmevio.rentagent.shareprefrence.LocationSharedPreference;
import com.dalmevio.rentagent.ui.adapter.GroupAdapter;
import com.dalmevio.rentagent.ui.adapter.HouseListAdapter;
import com.dalmevio.rentagent.ui.adapter.MapSearchTypeAdapter;
import com.dalmevio.rentagent.ui.control.FilterControl;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.ui.fragment.BaseSearchFragment;
import com.dalmevio.rentagent.ui.fragment.CommunityErpHouseFragment;
import com.dalmevio.rentagent.util.DisplayUtil;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.dalmevio.rentagent.util.MapUtil;
import com.dalmevio.rentagent.util.SpUtil;
import com.dalmevio.rentagent.util.TipDialog;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.widget.AreaSelectView;

import java.util.ArrayList;
import java.util.List;

public class MapHouseActivity extends BaseActivity<SingleControl> implements OnGetGeoCoderResultListener, AreaSelectView.OnClickAreaSelectViewItem {


    // 百度地图
    MapView mapView;
    // 附近
    ImageView nearbyButton;
    // 返回
    ImageView backButton;
    // 地图搜索
    ImageView searchButton;
    // 社区名列表
    LinearLayout communityList;
    // 引入房屋列表
    FrameLayout flContainer;
    // 社区名
    TextView communityNameView;
    // 出租类型
    TextView communityTypeView;
    /**
     * Anchor for the rent-type popup: bindListeners passes it to showTypePopup so the list drops
     * down under this row.
     */
    LinearLayout typeParentView;
    // 切换成列表看的按钮
    ImageView changeListButton;
    // 若第一次定位成功，则切换到定位地点
    public MyLocationListener locationListener = new MyLocationListener();
    /**
     * Map controller taken from mapView in initView, which must therefore run before initMap and
     * the listeners that use it.
     */
    private BaiduMap baiduMap;
    private LocationClient locationClient;
    /**
     * Cleared by the first location callback, so the initial recentre and map clear happen only
     * once.
     */
    private boolean firstLocate = true;
    private GeoCoder geoCoder = null;
    private PoiSearch poiSearch = null;
    LatLng currentCenter;
    float currentZoom;
    LatLng previousCenter;
    /**
     * Centre at which overlays were last fetched after a pan. It is seeded with myLatLng by the
     * location listener and advances only when a pan triggers a reload, so short pans add up
     * toward the reload threshold.
     */
    LatLng lastCenter;
    /**
     * Zoom that the current overlayType was chosen for. animateToLatLng zooms to it, and
     * onMapStatusChangeFinish compares each new zoom against it to tell a pan from a zoom.
     */
    float zoomLevel = 13;
    Community community;
    /**
     * Granularity of the drawn markers: city, district, biz_area or community. It picks the marker
     * layout in showOverlays and is sent with each fetch.
     */
    String overlayType = "biz_area";
    /**
     * Search radius sent with fetches as a metre string, e.g. "19990m". It is recomputed after
     * each map move as 1.5 times the centre-to-corner distance.
     */
    String searchDistance = "19990m";
    double moveDistance = 000.00;
    /**
     * Distance in metres from the top-left screen corner to the map centre, which is half the
     * visible diagonal.
     */
    double radius = 19990.0;
    double lastRadius = 0.0;
    /**
     * True while map moves should drive reloads. A marker tap sets it false so the one status
     * change caused by that tap is skipped; the change handler then flips it back.
     */
    boolean ignoreStatusChange = true;
    private String bizAreaName;
    private String districtName;
    private LatLng myLatLng;
    private boolean hasMyLocation = false; // 定位到的城市，是否跟选择城市是同一个城市
    private City selectedCity;
    /**
     * Set once a location result has been handled. Later results are ignored, and nearbyClick only
     * shows a waiting tip until it is set.
     */
    private boolean locationReceived = false;
    private BitmapDescriptor myLocationIcon = BitmapDescriptorFactory.fromResource(R.drawable.marker);
    private int screenHeight;
    /**
     * Latest overlay list from a non-search fetch; search results do not replace it.
     */
    private List<MapOverlayEntity> overlayEntities = new ArrayList<MapOverlayEntity>();
    private String cityName;
    private LatLng selectedLatLng;
    private Community selectedCommunity;
    /**
     * Read from the with_list extra, defaulting to true.
     */
    private boolean withList = true;
    /**
     * Community marker currently drawn with the red layout; addOverlayMarkers overwrites it with
     * its second argument.
     */
    private MapOverlayEntity redOverlayEntity;
    /**
     * Entity built for the most recently selected community, taken from a tapped marker or a
     * search result.
     */
    private MapOverlayEntity greenOverlayEntity;
    private PopupWindow typePopup;
    private View typePopupView;
    private ListView groupListView;
    private ArrayList<GroupItemEntity> groupItems;
    private GroupAdapter groupAdapter;
    private LinearLayout popupBackground;
    /**
     * Rent type picked in the popup. It stays empty until a choice is made and is passed to the
     * house list fragment as rent_type.
     */
    private String rentType = "";

    /**
     * Builds a point from string coordinates. Each coordinate whose string isEmptyZero rejects
     * falls back to the selected city's latitude or longitude, so a search result without a
     * position lands on the city itself.
     */
    private LatLng parseLatLng(String lat, String lon) {
        City selectedCity = SpUtil.getSelectedCity(this);
        double selectedLon = Double.parseDouble(selectedCity.getLongitude());
        double selectedLat = Double.parseDouble(selectedCity.getLatitude());
        double latitude = selectedLat;
        double longitude = selectedLon;
        if (!IsNullOrEmpty.isEmptyZero(lat)) {
            latitude = Double.parseDouble(lat);
        }
        if (!IsNullOrEmpty.isEmptyZero(lon)) {
            longitude = Double.parseDouble(lon);
        }
        return new LatLng(latitude, longitude);
    }

    /**
     * Messages 3 and 4 carry a SearchPoint in obj. Message 3 selects the community and opens its
     * house list; message 4 only redraws the markers and moves the map. Other codes and null
     * objects are ignored.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3:
                    // 改变地图位置并选中指定社区
                    if (msg.obj != null) {
                        SearchPoint searchPoint = (SearchPoint) msg.obj;
                        selectCommunity(searchPoint.latLng, searchPoint.communityId,
                                searchPoint.communityName, searchPoint.rentHouseCount);
                    }
                    break;
                case 4:
                    // 改变地图位置(不选中社区)
                    if (msg.obj != null) {
                        SearchPoint searchPoint = (SearchPoint) msg.obj;
                        selectCommunityOnly(searchPoint.latLng, searchPoint.communityId,
                                searchPoint.communityName, searchPoint.rentHouseCount);
                    }
                    break;
            }
        }
    };

    /**
     * rentHouseCount is parsed with Integer.parseInt, so houseCount must be a plain integer string
     * such as "12".
     */
    private SearchPoint buildSearchPoint(String communityName, String communityId, LatLng latLng, String houseCount) {
       SearchPoint searchPoint = new SearchPoint();
       searchPoint.latLng = latLng;
       searchPoint.communityId = communityId;
       searchPoint.communityName = communityName;
       searchPoint.rentHouseCount = Integer.parseInt(houseCount);
       return searchPoint;
    }

    /**
     * Nothing is posted when communityId is null. Type 3 maps to message 3, and any other type,
     * including the default 0, maps to message 4.
     */
    private void sendPointMessage(int type,String communityId,SearchPoint searchPoint) {
        if (communityId != null) {
            if (type == 3) {
                // 选中社区
                Message msg = messageHandler.obtainMessage();
                msg.what = 3;
                msg.obj = searchPoint;
                messageHandler.sendMessage(msg);
            } else {
                // 未选中社区
                Message msg = messageHandler.obtainMessage();
                msg.what = 4;
                msg.obj = searchPoint;
                messageHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Reads a search result returned for request 444 and posts it to messageHandler, so the map
     * change runs as a later message rather than inside onActivityResult.
     */
    private void handleSearchIntent(Intent data) {
        int type = data.getIntExtra("type", 0);
        String communityName = data.getStringExtra("community_name");
        String communityId = data.getStringExtra("community_id");
        String latStr = data.getStringExtra("search_lat");
        String lonStr = data.getStringExtra("search_lon");
        String rentHouseCountStr = data.getStringExtra("community_count");
        LatLng selectLatLng = parseLatLng(latStr,lonStr);
        SearchPoint searchPoint = buildSearchPoint(communityName,communityId,selectLatLng,rentHouseCountStr);
        sendPointMessage(type,communityId,searchPoint);
    }

    /**
     * Writes the entity title into the layout's title view and appends the rent count when it is
     * positive, e.g. title "A" with 12 gives "A 12". A null entity leaves the view untouched.
     */
    private void setOverlayTitle(View view, MapOverlayEntity entity) {
        if (entity != null) {
            int rentHouseCount = entity.getRent_house_count();
            if (rentHouseCount > 0) {
                ((TextView) view.findViewById(R.id.title)).setText(entity.getTitle() + " " + rentHouseCount);
            } else {
                ((TextView) view.findViewById(R.id.title)).setText(entity.getTitle());
            }
        }
    }

    /**
     * Zooms to the zoomLevel field, so a caller that changes zoomLevel first gets the new zoom.
     */
    private void animateToLatLng(LatLng position) {
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(position, zoomLevel);
        baiduMap.animateMapStatus(mapStatusUpdate);
    }

    private void selectCommunity(LatLng latLng, String communityId, String communityName, int rentHouseCount) {
        buildGreenOverlay(latLng, communityId, communityName, rentHouseCount);
        // Arguments go in as (green, red): the previously highlighted entity is redrawn with the
        // green layout, and the new one gets the red layout and becomes redOverlayEntity.
        addOverlayMarkers(redOverlayEntity, greenOverlayEntity);
        selectedCommunity = new Community();
        selectedCommunity.setCommunity_id(communityId);
        selectedLatLng = latLng;
        if (selectedLatLng != null) {
            centerOnLatLng(selectedLatLng);
        }
        // The count is turned into a string so isEmptyZero can test it. Otherwise the name gets a
        // suffix, e.g. 5 gives "Name (5套)".
        String houseCount = "" + rentHouseCount;
        if (IsNullOrEmpty.isEmptyZero(houseCount)) {
            communityNameView.setText(communityName);
        } else {
            communityNameView.setText(communityName + " (" + rentHouseCount + "套)");
        }
        if (communityList.getVisibility() != View.VISIBLE) {
            communityList.setVisibility(View.VISIBLE);
        }
        // The panel is made visible either way, but it only slides in when the community has
        // rentals.
        if (greenOverlayEntity.getRent_house_count() > 0) {
            YoYo.with(Techniques.SlideInUp)
                    .duration(500)
                    .playOn(communityList);
        }
        // Relies on selectedCommunity, which is set above.
        showCommunityHouseList();
    }

    /**
     * 添加标记物（第一个为绿色标记，可为空；第二个为红色标记，并记为 redOverlayEntity）
     *
     * @param green 绿色标记对应的实体
     * @param red   红色标记对应的实体
     */
    private void addOverlayMarkers(MapOverlayEntity green, MapOverlayEntity red) {
        // 添加绿色标记
        Bundle bundle;
        MarkerOptions options;
        LatLng point;
        if (green != null) {
            bundle = new Bundle();
            // The entity travels in the marker's bundle under "extra"; the marker click listener
            // reads it back to decide what a tap does.
            bundle.putSerializable("extra", green);
            View anchorView = LayoutInflater.from(this).inflate(R.layout.map_green_community_layout, null);
            setOverlayTitle(anchorView, green);
            // The inflated layout is rendered to a bitmap with MapUtil.getViewBitmap, because a
            // marker takes an image rather than a live view.
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(MapUtil.getViewBitmap(anchorView));
            point = new LatLng(Double.parseDouble(green.getLatitude()), Double.parseDouble(green.getLongitude()));
            options = new MarkerOptions().position(point).icon(bitmap).title(green.getTitle()).extraInfo(bundle);
            baiduMap.addOverlay(options);
        }
        // 添加红色标记
        bundle = new Bundle();
        bundle.putSerializable("extra", red);
        View anchorView = LayoutInflater.from(this).inflate(R.layout.map_red_layout, null);
        setOverlayTitle(anchorView, red);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(MapUtil.getViewBitmap(anchorView));
        // red must be non-null, and its latitude and longitude strings must parse as doubles.
        point = new LatLng(Double.parseDouble(red.getLatitude()), Double.parseDouble(red.getLongitude()));
        options = new MarkerOptions().position(point).icon(bitmap).title(red.getTitle()).extraInfo(bundle);
        baiduMap.addOverlay(options);
        redOverlayEntity = red;
    }

    /**
     * Replaces every overlay with a fresh set. It clears the map, re-adds the user's marker, then
     * adds one marker per entity in the style for overlayType.
     */
    private void showOverlays(List<MapOverlayEntity> entities, boolean isSearch) {
        baiduMap.clear();
        addMyLocation();
        if (entities != null && entities.size() > 0) {
            int size = entities.size();
            for (int index = 0; index < size; index++) {
                Bundle bundle = new Bundle();
                MapOverlayEntity mapOverlayEntity = entities.get(index);
                bundle.putSerializable("extra", mapOverlayEntity);
                BitmapDescriptor bitmap;
                View anchorView;
                // city, district and biz_area share the green layout with a separate number view.
                // community uses the community layout with the count in its title, and any other
                // type falls back to the plain marker drawable.
                switch (overlayType) {
                    case "city": // 城市
                        anchorView = LayoutInflater.from(this).inflate(R.layout.map_green_layout, null);
                        ((TextView) anchorView.findViewById(R.id.title)).setText(mapOverlayEntity.getTitle());
                        if (mapOverlayEntity.getRent_house_count() > 0) {
                            ((TextView) anchorView.findViewById(R.id.number))
                                    .setText(mapOverlayEntity.getRent_house_count() + "");
                        }
                        bitmap = BitmapDescriptorFactory.fromBitmap(MapUtil.getViewBitmap(anchorView));
                        break;
                    case "district": // 行政区
                        anchorView = LayoutInflater.from(this).inflate(R.layout.map_green_layout, null);
                        ((TextView) anchorView.findViewById(R.id.title)).setText(mapOverlayEntity.getTitle());
                        if (mapOverlayEntity.getRent_house_count() > 0) {
                            ((TextView) anchorView.findViewById(R.id.number))
                                    .setText(mapOverlayEntity.getRent_house_count() + "");
                        }
                        bitmap = BitmapDescriptorFactory.fromBitmap(MapUtil.getViewBitmap(anchorView));
                        break;
                    case "biz_area": // 商圈
                        anchorView = LayoutInflater.from(this).inflate(R.layout.map_green_layout, null);
                        ((TextView) anchorView.findViewById(R.id.title)).setText(mapOverlayEntity.getTitle());
                        if (mapOverlayEntity.getRent_house_count() > 0) {
                            ((TextView) anchorView.findViewById(R.id.number))
                                    .setText(mapOverlayEntity.getRent_house_count() + "");
                        }
                        bitmap = BitmapDescriptorFactory.fromBitmap(MapUtil.getViewBitmap(anchorView));
                        break;
                    case "community": // 社区
                        anchorView = LayoutInflater.from(this).inflate(R.layout.map_green_community_layout, null);
                        setOverlayTitle(anchorView, mapOverlayEntity);
                        bitmap = BitmapDescriptorFactory.fromBitmap(MapUtil.getViewBitmap(anchorView));
                        break;
                    default:
                        bitmap = BitmapDescriptorFactory.fromResource(R.drawable.marker);
                        break;
                }
                // 单独处理社区搜索结果的关联问题
                boolean validate = overlayType.equals("community") && isSearch;
                if (!validate || (validate && mapOverlayEntity.getLongitude().equals(community.getLongitude())
                        && mapOverlayEntity.getLatitude().equals(community.getLatitude()))) {
                    LatLng latLng = new LatLng(Double.parseDouble(mapOverlayEntity.getLatitude()), Double.parseDouble(mapOverlayEntity.getLongitude()));
                    MarkerOptions option = new MarkerOptions()// 定义Marker坐标点
                            .position(latLng).icon(bitmap).title(mapOverlayEntity.getTitle()).extraInfo(bundle);
                    baiduMap.addOverlay(option);// 添加到地图实例中
                }
            }
        }
    }

    /**
     * Stores the chosen name as rentType even when unchanged; the label and the adapter's
     * highlight are updated only when it differs.
     */
    private void selectType(int position) {
        String keyType = groupItems.get(position).getName();
        rentType = keyType;
        String currentType = communityTypeView.getText().toString();
        if (!keyType.equals(currentType)) {
            communityTypeView.setText(keyType);
            groupAdapter.setTypeString(keyType);
        }
    }

    /**
     * The popup, its list and its three items are built on first use and then reused. The popup is
     * one third of the window wide, e.g. 360 px on a 1080 px screen.
     */
    private void showTypePopup(View view) {
        int width = DisplayUtil.getWindowWidth(this);
        if (this.typePopup == null) {
            this.typePopupView = LayoutInflater.from(this).inflate(R.layout.map_search_comunity_type_group_list, null);
            this.groupListView = (ListView) typePopupView.findViewById(R.id.lv_group);
            this.popupBackground = (LinearLayout) typePopupView.findViewById(R.id.map_search_view_background);
            popupBackground.setBackgroundResource(R.drawable.map_search_type_back);
            String keyType = getString(R.string.map_search_type_unlimted_rent);
            this.groupItems = new ArrayList<GroupItemEntity>();
            groupItems.add(new GroupItemEntity(getString(R.string.map_search_type_unlimted_rent), R.drawable.selector_second_house));
            groupItems.add(new GroupItemEntity(getString(R.string.map_search_type_entire_rent), R.drawable.selector_new_house));
            groupItems.add(new GroupItemEntity(getString(R.string.map_search_type_joint_rent), R.drawable.selector_rent_house));
            this.groupAdapter = new MapSearchTypeAdapter(this, groupItems, keyType);
            groupListView.setAdapter(groupAdapter);
            this.typePopup = new PopupWindow(typePopupView, width / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A background drawable plus focusable lets a touch outside the popup, or Back, dismiss
        // it.
        typePopup.setBackgroundDrawable(new BitmapDrawable());
        typePopup.setFocusable(true);
        typePopup.showAsDropDown(view);
        // The listener is reattached on every show. On a pick it closes the popup, stores the
        // type, then reloads the house list so the fragment gets the new rent_type.
        groupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                typePopup.dismiss();
                selectType(i);
                showCommunityHouseList();
            }
        });
    }

    /**
     * Moves the map so target sits near the top: the new centre is the point screenHeight/2 −
     * 120dp below target. With screenHeight 1920 px and 120dp = 360 px, the centre goes 600 px
     * below target, leaving target about 360 px from the top. The method does nothing until the
     * map has a projection.
     */
    private void centerOnLatLng(LatLng target) {
        if (this.baiduMap == null || this.baiduMap.getProjection() == null) {
            return;
        }
        Projection projection = this.baiduMap.getProjection();
        Point desPoint = projection.toScreenLocation(target);
        Point mapPoint = new Point(desPoint.x, desPoint.y + screenHeight / 2 - DisplayUtil.dip2px(this, 120));
        LatLng newLatlng = projection.fromScreenLocation(mapPoint);
        animateToLatLng(newLatlng);
    }

    /**
     * Draws the markers and recentres as selectCommunity does, but leaves the panel and the house
     * list unchanged.
     */
    private void selectCommunityOnly(LatLng latLng, String communityId, String communityName, int rentHouseCount) {
        buildGreenOverlay(latLng, communityId, communityName, rentHouseCount);
        addOverlayMarkers(redOverlayEntity, greenOverlayEntity);
        selectedCommunity = new Community();
        selectedCommunity.setCommunity_id(communityId);
        selectedLatLng = latLng;
        if (selectedLatLng != null) {
            centerOnLatLng(selectedLatLng);
        }
    }

    /**
     * Replaces greenOverlayEntity with a fresh entity. Coordinates are stored as decimal strings
     * so addOverlayMarkers can parse them back.
     */
    private void buildGreenOverlay(LatLng latLng, String communityId, String communityName, int rentHouseCount) {
        greenOverlayEntity = new MapOverlayEntity();
        greenOverlayEntity.setCommunity(communityName);
        greenOverlayEntity.setCommunity_id(communityId);
        greenOverlayEntity.setLatitude("" + latLng.latitude);
        greenOverlayEntity.setLongitude("" + latLng.longitude);
        greenOverlayEntity.setTitle(communityName);
        greenOverlayEntity.setRent_house_count(rentHouseCount);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.map_house_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActionBar(false, null);
        getSupportActionBar().hide();
        setContentView(getLayoutResId());
        // Order matters: inject fills mapView before initView reads it, selectedCity is loaded
        // before initMap compares against it, and initView sets baiduMap before initMap uses it.
        ButterKnife.inject(this);
        withList = getIntent().getBooleanExtra("with_list", true);
        selectedCity = SpUtil.getSelectedCity(this);
        initView();
        initMap();
        bindListeners();
    }

    private void bindListeners() {
        communityTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypePopup(typeParentView);
            }
        });
    }

    /**
     * Hides the first ZoomControls found among the map view's children.
     */
    private void hideZoomControls() {
        ZoomControls view = null;
        int childCount = mapView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = mapView.getChildAt(i);
            if (child instanceof ZoomControls) {
                view = (ZoomControls) child;
                break;
            }
        }
        view.setVisibility(View.GONE);
    }

    private void showCommunityHouseList() {
        //获取 FragmentManager 管理者。
        FragmentManager manager = getSupportFragmentManager();
        //开启事物。
        FragmentTransaction transaction = manager.beginTransaction();
        //创建 CommunityErpHouseFragment
        BaseSearchFragment<FilterControl, ErpHouseListEntity, HouseListAdapter> fragment = new CommunityErpHouseFragment();
        fragment.setIsShowFilter(false);// 不显示过滤器
        // selectedCommunity must already be set. Each call builds a new fragment that replaces the
        // previous one in fl_container, and commitAllowingStateLoss keeps the commit from throwing
        // if state was already saved.
        Bundle bundle = new Bundle();
        bundle.putSerializable("filterListType", EFilterList.TYPE_HOUSE_COMMUNITY_RENT);
        bundle.putSerializable("houseType", EFilterList.TYPE_HOUSE_RENT);
        bundle.putString("community_id", selectedCommunity.getCommunity_id());
        bundle.putString("rent_type", rentType);
        fragment.setArguments(bundle);
        //用该 Fragment 替换 fl_container 中的内容
        transaction.replace(R.id.fl_container, fragment);
        //开始事物
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        // The MapView needs the activity lifecycle calls forwarded to it.
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    /**
     * Called after each map clear so the user's marker survives, but it only draws when the
     * located city matches the selected one.
     */
    public void addMyLocation() {
        if (hasMyLocation) {
            MarkerOptions myLocationOptions = new MarkerOptions()
                    .position(myLatLng)// 设置marker的位置
                    .icon(myLocationIcon);// 设置marker的图标
            baiduMap.addOverlay(myLocationOptions);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops location updates and releases the geocoder, the POI search and the map before
        // super.onDestroy.
        locationClient.unRegisterLocationListener(locationListener);
        locationClient.stop();
        geoCoder.destroy();
        poiSearch.destroy();
        mapView.onDestroy();
        super.onDestroy();
    }

    public void mapSearch() {
        NavigateManager.MapView.gotoMapFilterSearchActivity(this);
        // Hides the community panel while the filter search screen is open.
        communityList.setVisibility(View.GONE);
    }

    /**
     * Before the first location result it only shows a waiting tip. With a matching city it zooms
     * to the user and fetches nearby overlays; otherwise it offers to return to the main screen to
     * switch cities and finishes this one.
     */
    public void nearbyClick() {
        if (!locationReceived) {
            TipTool.onCreateToastDialog(this, "正在定位...");
        } else {
            if (hasMyLocation) {
                MapStatusUpdate status = MapStatusUpdateFactory.newLatLngZoom(myLatLng, zoomLevel);
                baiduMap.animateMapStatus(status);
                control.getCommunityMap(overlayType, myLatLng, searchDistance, false, false);
            } else {
                TipDialog.onWarningDialog(this,
                        "您选择的城市是" + selectedCity.getName() + "，当前定位在" + cityName + "，是否去首页切换回" + cityName + "？",
                        "提示", "好的", new TipDialog.SureListener() {
                            @Override
                            public void onClick(View v) {
                                // 首页切换
                                NavigateManager.gotoMainActivity(MapHouseActivity.this);
                                finish();
                            }
                        });
            }
        }
    }

    /**
     * Stops location updates before finishing with RESULT_OK, as the final branch of onBackPressed
     * does.
     */
    public void back() {
        locationClient.unRegisterLocationListener(locationListener);
        locationClient.stop();
        setResult(Activity.RESULT_OK);
        finish();
    }

    public void changeList() {
        // Only navigates when a position exists; initMap sets myLatLng.
        if (myLatLng != null) {
            NavigateManager.MapView.gotoNearbyListActivity(this, myLatLng);
        }
    }

    @Override
    public void clickDistrictAndBiz(District district, BizArea bizArea) {
        // Empty names and the buxian entry both count as no choice, so only real parts are
        // appended. For example, with title M, district D and biz area B the title becomes
        // "M-D-B".
        String titleString = getString(R.string.map_house);
        if (district != null && !IsNullOrEmpty.isEmpty(district.getDistrict())
                && !getString(R.string.buxian).equals(district.getDistrict())) {
            districtName = district.getDistrict();
        } else {
            districtName = "";
        }
        if (bizArea != null && !IsNullOrEmpty.isEmpty(bizArea.getBiz_area())
                && !getString(R.string.buxian).equals(bizArea.getBiz_area())) {
            bizAreaName = bizArea.getBiz_area();
        } else {
            bizAreaName = "";
        }
        // 更新标题
        if (!IsNullOrEmpty.isEmpty(districtName)) {
            titleString += "-" + districtName;
        }
        if (!IsNullOrEmpty.isEmpty(bizAreaName)) {
            titleString += "-" + bizAreaName;
        }
        getSupportActionBar().setTitle(titleString);
        // Default coordinates, kept when a biz area has no position.
        double longitude = 116.404;
        double latitude = 39.915;
        // A null bizArea means a district was picked: its coordinates are used with zoom 12.5 and
        // a 79990m radius. A biz area gets zoom 13 and 19990m.
        if (bizArea == null) {// 点击了地区
            longitude = Double.parseDouble(district.getLongitude());
            latitude = Double.parseDouble(district.getLatitude());
            overlayType = MapUtil.getTypeFromZoom(13);
            zoomLevel = 12.5f;
            searchDistance = "79990m";
        } else {// 点击了商圈
            if (bizArea.getLongitude() != null && bizArea.getLatitude() != null) {
                longitude = Double.parseDouble(bizArea.getLongitude());
                latitude = Double.parseDouble(bizArea.getLatitude());
            }
            overlayType = MapUtil.getTypeFromZoom(14);
            zoomLevel = 13f;
            searchDistance = "19990m";
        }
        control.getCommunityMap(overlayType, new LatLng(latitude, longitude), searchDistance,
                true, false);
    }

    @Override
    public void clickFinish(String district, ArrayList<SpecificBizEntity> specificBizList) {

    }

    /**
     * Reads the result from modelMap: key 1 is the overlay list, 2 the centre flag, 3 the centre
     * and 4 the search flag. showOverlays clears the map, so the selected community's markers are
     * added again afterwards.
     */
    public void getCommunityMapCallBack() {
        Boolean isSearch = (Boolean) modelMap.get(4);
        List<MapOverlayEntity> overlayEntities = modelMap.getList(1);
        if (!isSearch) {
            this.overlayEntities = overlayEntities;
        }
        showOverlays(overlayEntities, isSearch);
        Boolean needCenter = (Boolean) modelMap.get(2);
        if (needCenter) {  // 需要地图居中
            animateToLatLng((LatLng) modelMap.get(3));
        }
        if (selectedLatLng != null) { // 添加被选中的标记点
            addOverlayMarkers(redOverlayEntity, greenOverlayEntity);
        }
    }

    public void getMapSearchHouseListCallBack() {
    }

    @Override
    public void updateDistrict(ArrayList<SpecificBizEntity> biz_list) {

    }

    public void clickCover() {

    }

    public void initMap() {
        LocationSharedPreference preference = getSharePrefence(LocationSharedPreference.class);
        // The located city comes from the location preference with the 市 suffix removed,
        // defaulting to 北京. Only when it equals the selected city's name is the stored position
        // used as myLatLng and the user's marker shown; otherwise the selected city's own
        // coordinates are used.
        cityName = preference.city();
        if (TextUtils.isEmpty(cityName)) {
            cityName = "北京";
        } else {
            cityName = cityName.replace("市", "");
        }
        if (cityName.equals(selectedCity.getName())) {
            hasMyLocation = true;
            myLatLng = new LatLng(Double.valueOf(preference.latitude()), Double.valueOf(preference.longitude()));
        } else {
            hasMyLocation = false;
            myLatLng = new LatLng(Double.valueOf(selectedCity.getLatitude()), Double.valueOf(selectedCity.getLongitude()));
        }
        MapStatusUpdate status = MapStatusUpdateFactory.newLatLngZoom(myLatLng, zoomLevel);
        baiduMap.animateMapStatus(status);
        baiduMap.clear();
        geoCoder = GeoCoder.newInstance();
        poiSearch = PoiSearch.newInstance();
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(locationListener);
        geoCoder.setOnGetGeoCodeResultListener(this);
        // The location client uses GPS, bd09ll coordinates and a 1000 ms scan span, so results
        // keep arriving until the listener stops the client or marks a result handled.
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开GPS
        option.setCoorType("bd09ll"); // 设置坐标类型，返回百度经纬度坐标系
        // 设置定位模式，小于1秒则一次定位;大于等于1秒则定时定位
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        locationClient.start();
        locationClient.requestLocation();
        hideZoomControls();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        // Moves the map without animation to the geocoded point; failed results and thrown
        // exceptions are ignored.
        if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            return;
        }
        try {
            baiduMap.setMapStatus(MapStatusUpdateFactory
                    .newLatLng(geoCodeResult.getLocation()));
        } catch (Exception e) {
            return;
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // On success it geocodes the result's city and district, so the map ends up at the
        // district through onGetGeoCodeResult. A failure shows a toast.
        if (reverseGeoCodeResult == null
                || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
            return;
        }
        reverseGeoCodeResult.getPoiList();
        ReverseGeoCodeResult.AddressComponent address = reverseGeoCodeResult.getAddressDetail();
        geoCoder.geocode(new GeoCodeOption().city(address.city).address(address.district));
    }

    public void initView() {
        if (!withList) {
        }
        // centerOnLatLng offsets by half of this height.
        screenHeight = getWindowManager().getDefaultDisplay()
                .getHeight();
        baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            public void onMapStatusChangeStart(MapStatus status) {
            }

            public void onMapStatusChange(MapStatus status) {
            }

            public void onMapStatusChangeFinish(MapStatus status) {
                currentCenter = status.target;
                currentZoom = status.zoom;
                LatLng latLng = baiduMap.getProjection()
                        .fromScreenLocation(new Point(0, 0));
                if (currentCenter != null) {
                }
                // radius is the distance from the top-left screen corner to the centre, and the
                // fetch distance is 1.5 times it, e.g. radius 4000 gives "6000.0m".
                radius = DistanceUtil.getDistance(latLng, currentCenter);
                searchDistance = (radius * 1.5) + "m";

                if (ignoreStatusChange) { // 忽略地图状态改变的情况(在某个标记物被选中时)
                    // A zoom within 0.01 of zoomLevel counts as a pan.
                    if (Math.abs(zoomLevel - currentZoom) < 0.01) { // 是否是地图平移事件
                        moveDistance = DistanceUtil.getDistance(lastCenter, currentCenter);
                        // Reloads once the centre is more than radius/1.1 from lastCenter, e.g.
                        // about 3636 m for radius 4000. lastCenter advances only on a reload.
                        if (moveDistance * 1.1 > radius) { // 超过显示的一半距离
                            control.getCommunityMap(overlayType, currentCenter, searchDistance, false, false);
                            lastCenter = status.target;
                        }
                    } else { // 地图级别发生了改变
                        // Zooming in reloads only when the zoom crosses into a new overlay type.
                        // Zooming out also reloads within the same type when the radius has grown
                        // since the last move.
                        if (zoomLevel < currentZoom) { // 放大事件
                            String newType = MapUtil.getTypeFromZoom(currentZoom);
                            if (!newType.equals(overlayType)) {
                                overlayType = newType;
                                zoomLevel = currentZoom;
                                control.getCommunityMap(newType, status.target, searchDistance, false, false);
                            }
                        } else { // 缩小事件
                            String newType = MapUtil.getTypeFromZoom(currentZoom);
                            if (!newType.equals(overlayType)) {
                                overlayType = newType;
                                zoomLevel = currentZoom;
                                control.getCommunityMap(overlayType, status.target, searchDistance, false, false);
                            } else {
                                if (radius > lastRadius) {
                                    control.getCommunityMap(overlayType, status.target, searchDistance, false, false);
                                }
                            }
                        }
                    }
                } else { // 地图状态的改变是由于对标记物的点击导致的
                    // Skips exactly one move after a marker tap, then restores normal handling and
                    // adopts the new zoom.
                    ignoreStatusChange = !ignoreStatusChange;
                    zoomLevel = status.zoom;
                }
                previousCenter = status.target;
                // Kept so the next move can tell whether the visible radius grew.
                lastRadius = radius;
            }
        });
        baiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent event) {
                KeyBoardUtil.hideKeyboard(MapHouseActivity.this);
            }
        });
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // 收起房屋列表
                YoYo.with(Techniques.SlideOutDown)
                        .duration(500)
                        .playOn(communityList);
                // Tapping empty map collapses the panel and recentres on selectedLatLng at
                // zoomLevel.
                communityList.setVisibility(View.GONE);
                animateToLatLng(selectedLatLng);
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // A marker with a bundle is consumed (true). A community entity is selected, while
                // a biz area, district or city drills one level down by fetching the finer type
                // around the marker with its own zoom and radius. Markers without a bundle return
                // false.
                Bundle bundle = marker.getExtraInfo();
                if (bundle != null) {
                    MapOverlayEntity overlay = (MapOverlayEntity) bundle.getSerializable("extra");
                    if (overlay != null) {
                        // Set before selectCommunity so the move it starts does not trigger a
                        // reload.
                        ignoreStatusChange = false; // 本次地图状态的改变是由于标记被点击导致的
                        if (overlay.getCommunity() != null) { // 社区
                            selectCommunity(marker.getPosition(), overlay.getCommunity_id() + "", overlay.getCommunity(), overlay.getRent_house_count());
                        } else if (overlay.getBiz_area() != null) { // 商圈
                            animateToLatLng(marker.getPosition());
                            zoomLevel = 13;
                            overlayType = "community";
                            control.getCommunityMap("community", marker.getPosition(), "9990m", true, false);
                        } else if (overlay.getDistrict() != null) { // 区域
                            zoomLevel = 12.5f;
                            overlayType = "biz_area";
                            control.getCommunityMap("biz_area", marker.getPosition(), "19990m", true, false);
                        } else if (overlay.getCity() != null) { // 城市
                            zoomLevel = 10;
                            overlayType = "district";
                            control.getCommunityMap("district", marker.getPosition(), "79990m", true, false);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request 300 returns a filter choice. It sets the title, the overlay type from
            // zoomType, the zoom and the distance, then runs a centred fetch that falls back to
            // default coordinates when the extras lack them.
            case 300:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String titleString = getString(R.string.map_house);
                    districtName = data.getStringExtra("district");
                    bizAreaName = data.getStringExtra("biz");
                    // 更新标题
                    if (!IsNullOrEmpty.isEmpty(districtName)) {
                        titleString += "-" + districtName;
                    }
                    if (!IsNullOrEmpty.isEmpty(bizAreaName)) {
                        titleString += "-" + bizAreaName;
                    }
                    getSupportActionBar().setTitle(titleString);
                    overlayType = MapUtil.getTypeFromZoom(data.getFloatExtra("zoomType", 13));
                    zoomLevel = data.getFloatExtra("zoom", 13);
                    searchDistance = data.getStringExtra("distance");
                    control.getCommunityMap(overlayType,
                            new LatLng(data.getDoubleExtra("latitude", 39.915),
                                    data.getDoubleExtra("longitude", 116.404)),
                            searchDistance, true, false);
                }
                break;
            // Request 444 carries a community search result.
            case 444:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    handleSearchIntent(data);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The first Back collapses a visible panel. Only when the panel is hidden does Back stop
        // location updates and finish with no exit animation.
        if (communityList.getVisibility() == View.VISIBLE) {
            YoYo.with(Techniques.SlideOutDown)
                    .duration(500)
                    .playOn(communityList);
            communityList.setVisibility(View.GONE);
            animateToLatLng(selectedLatLng);
        } else {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
            setResult(Activity.RESULT_OK);
            finish();
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Handles only the first usable location result. Only the result's city name is used; the map
     * centres on myLatLng from initMap.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || mapView == null || baiduMap == null) {
                return;
            }
            if (locationReceived) { // 确保百度地图只定位成功一次
                return;
            }
            // Seeds the pan reference points so the first map move has something to measure from.
            previousCenter = myLatLng;
            lastCenter = myLatLng;
            // For a matching city it zooms at zoomLevel, adds the user's marker and stops updates.
            // Otherwise it zooms to 14 without the marker. Both branches fetch community overlays
            // within 9990m of myLatLng.
            if ((location.getCity() != null && location.getCity().contains(selectedCity.getName()))) {
                if (firstLocate) {
                    firstLocate = false;
                    MapStatusUpdate status = MapStatusUpdateFactory.newLatLngZoom(myLatLng, zoomLevel);
                    baiduMap.animateMapStatus(status);
                    baiduMap.clear();
                }
                addMyLocation();
                locationClient.stop();
                Projection projection = baiduMap.getProjection();
                if (projection == null) {
                    return;
                }
                LatLng latLng = projection.fromScreenLocation(new Point(
                        0, 0));
                radius = DistanceUtil.getDistance(latLng, previousCenter);
                searchDistance = DistanceUtil.getDistance(latLng, previousCenter) + "m";
                control.getCommunityMap("community", myLatLng, "9990m", false, false);
                locationReceived = true;
            } else {
                // The client is not stopped here; locationReceived, set below, keeps later results
                // from being handled.
                if (firstLocate) {
                    firstLocate = false;
                    MapStatusUpdate status = MapStatusUpdateFactory.newLatLngZoom(myLatLng, 14);
                    baiduMap.animateMapStatus(status);
                    baiduMap.clear();
                }
                Projection projection = baiduMap.getProjection();
                if (projection == null) {
                    return;
                }
                LatLng latLng = projection.fromScreenLocation(new Point(
                        0, 0));
                radius = DistanceUtil.getDistance(latLng, previousCenter);
                searchDistance = DistanceUtil.getDistance(latLng, previousCenter) + "m";
                control.getCommunityMap("community", myLatLng, "9990m", false, false);
                locationReceived = true;
            }
        }

        public void onReceivePoi(BDLocation poiLocation) {

        }
    }

    /**
     * Carries a search result through messageHandler as msg.obj.
     */
    public class SearchPoint {
        public LatLng latLng;
        public String communityId;
        public String communityName;
        public int rentHouseCount;
    }

}
