/*
 * Shows a single agent's live location on a Baidu map, built on the base map screen with its
 * filter, list and search buttons hidden. The hooks read the agent record from the
 * "agentCenterPersonInfo" intent extra, show its avatar, name and department, and request the
 * location by agent id. The location callback either pins the agent on the map and fills the
 * bottom bar with a looked-up address, or shows an offline message.
 */
package com.dalmevio.rentagent.ui.activity.map;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.AgentCenterPersonInfo;
import com.dalmevio.rentagent.entity.LocationEntity;
import com.dalmevio.rentagent.ui.control.MapControl;
import com.dalmevio.rentagent.util.HttpClientCustomUtils;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.MapUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

public class AnytimeLocationActivity extends BaseMapHouseActivity<MapControl> {

    /**
     * 加载代言人头像
     * @param viewHolder
     */
    private void loadAvatar(ViewHolder viewHolder) {
        // Does nothing if image options, agent info or the avatar URL are missing, leaving the
        // marker layout's default image.
        if (imageOptions != null) {
            if (agentInfo != null) {
                String avatar = agentInfo.getAgent_avatar();
                if (!TextUtils.isEmpty(avatar)) {
                    ImageLoader.getInstance().displayImage(avatar, viewHolder.avatarImage, imageOptions);
                }
            }
        }
    }

    @Override
    protected void bindListeners() {
    }

    /**
     * Set by the location callback; agentLatLng is built from it in showAgentLocation.
     */
    private LocationEntity locationEntity;
    private LatLng agentLatLng;
    /**
     * Comes from the intent extra; initViews and loadData dereference it, so readIntentExtras must
     * have set it first.
     */
    private AgentCenterPersonInfo agentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBottomInfoOnly();
    }

    private void showLocationText(final String text) {
        // Posted because the address arrives on the worker thread started in showAgentLocation.
        locationInfoView.post(new Runnable() {
            @Override
            public void run() {
                locationInfoView.setText(text);
            }
        });
    }

    /**
     * 隐藏筛选、列表和搜索按钮，显示底部信息栏
     */
    private void showBottomInfoOnly() {
        filterButton.setVisibility(View.GONE);
        changeListButton.setVisibility(View.GONE);
        searchButton.setVisibility(View.GONE);
        bottomView.setVisibility(View.VISIBLE);
    }

    /**
     * 显示经纪人离线
     */
    private void showAgentOffline() {
        locationInfoView.setText(R.string.string_agent_offline);
    }

    @Override
    protected void readIntentExtras() {
        Intent intent = getIntent();
        agentInfo = (AgentCenterPersonInfo) intent.getSerializableExtra("agentCenterPersonInfo");
    }


    @Override
    protected void loadData() {
        control.getLocationInfo(agentInfo.getAgent_id());
    }

    @Override
    protected void initViews() {
        if (!TextUtils.isEmpty(agentInfo.getAgent_avatar())) {
            ImageLoader.getInstance().displayImage(agentInfo.getAgent_avatar()
                    , agentAvatarView, imageOptions);
        }
        agentNameView.setText(agentInfo.getAgent_name());
        agentDepartmentView.setText(agentInfo.getDepartment());
    }

    public void getLocationSuccessCallBack() {
        locationEntity = (LocationEntity) modelMap.get("location");
        // Only an active value of 1 shows the map position; any other value shows the offline
        // text.
        if (locationEntity.getActive() == 1) {
            showAgentLocation();
        } else {
            showAgentOffline();
        }

    }

    /**
     * 在地图上标出经纪人位置，并在后台线程查询地址
     */
    private void showAgentLocation() {
        // Latitude and longitude arrive as strings and are parsed; "31.2" becomes 31.2, and a
        // non-numeric value throws NumberFormatException. The marker is added before the address
        // lookup, so the pin appears without waiting on the network.
        agentLatLng = new LatLng(Double.parseDouble(locationEntity.getLatitude()), Double.parseDouble(locationEntity.getLongitude()));
        addAgentMarker();
        if (locationEntity != null) {
            // The address lookup blocks, so it runs on its own thread and hands the result to
            // showLocationText.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String address = HttpClientCustomUtils.getInstance().getCurrentLocationInfo(agentLatLng);
                    showLocationText(address);
                }
            }).start();
        }
    }

    /**
     * 添加代言人的大头针
     */
    private void addAgentMarker() {
        if (agentLatLng != null) {
            if (!IsNullOrEmpty.isEmpty(agentLatLng.toString())) {
                // The marker icon is built by inflating the marker layout, loading the avatar into
                // it, rendering the view to a bitmap and adding that as a map overlay at the
                // agent's position.
                View view = LayoutInflater.from(this).inflate(R.layout.map_person_agentmarker_popview_layout, null);
                loadAvatar(new ViewHolder(view));
                Bitmap bitmap = MapUtil.getViewBitmap(view);
                BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromBitmap(bitmap);
                MarkerOptions optionBuilding = new MarkerOptions().position(agentLatLng).icon(markerIcon);
                if (baiduMap != null) {
                    if (optionBuilding != null) {
                        baiduMap.addOverlay(optionBuilding);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Wraps an inflated marker view; the constructor binds avatarImage through the generated
     * injector.
     */
    static class ViewHolder {

        ImageView avatarImage;

        ViewHolder(View v) {
            ButterKnife.inject(this, v);
        }


    }

}
