/*
 * Provides the shared frame for house map screens. It inflates the map layout, binds the views,
 * runs the subclass hooks in a fixed order around map setup, and passes pause, resume and destroy
 * on to the MapView. Subclasses supply extra reading, data loading, view building and listener
 * binding, and can change what back does by overriding handleBack.
 */
package com.dalmevio.rentagent.ui.activity.map;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.City;
import com.dalmevio.rentagent.ui.activity.BaseActivity;
import com.dalmevio.rentagent.ui.control.BaseControl;
import com.dalmevio.rentagent.ui.control.MapControl;
import com.dalmevio.rentagent.util.SpUtil;

public abstract class BaseMapHouseActivity<E extends BaseControl> extends BaseActivity<MapControl> implements View.OnClickListener {

    protected MapView mapView;
    protected ImageView backButton;
    protected ImageView searchButton;
    protected ImageView filterButton;
    protected ImageView changeListButton;
    // 经纪人头像
    protected ImageView agentAvatarView;
    protected TextView agentNameView;
    protected TextView agentDepartmentView;
    protected ImageView locationIconView;
    protected TextView locationInfoView;
    //     整个详情布局
    protected FrameLayout bottomView;
    /**
     * Read from shared preferences in onCreate after loadData and before initViews, so subclasses
     * can rely on it from initViews onward.
     */
    protected City city;
    protected BaiduMap baiduMap;

    private void loadSelectedCity() {
        city = SpUtil.getSelectedCity(this);
    }

    private void initBaiduMap() {
        baiduMap = mapView.getMap();
        // Normal map type, with the my-location layer switched on.
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMyLocationEnabled(true);

        //隐藏缩放按钮
        mapView.showZoomControls(false);
    }

    private void bindClickListeners() {
        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        changeListButton.setOnClickListener(this);
        filterButton.setOnClickListener(this);
    }

    /**
     * 获取布局
     *
     * @return
     */

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_base_map_house_layout;
    }

    protected abstract void readIntentExtras();

    protected abstract void loadData();

    protected abstract void bindListeners();

    protected abstract void initViews();

    protected void handleBack() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled. Clicks on the other three buttons reach this method and
        // do nothing unless a subclass overrides it.
        switch (v.getId()) {
            case R.id.iv_back:
                handleBack();
                break;
        }
    }

    /**
     * readIntentExtras, loadData and initViews run before initBaiduMap
     * assigns baiduMap; bindListeners runs after it. bindClickListeners runs last, so the
     * four buttons end up with this activity as their listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        ButterKnife.inject(this);
        readIntentExtras();
        loadData();
        loadSelectedCity();
        initViews();
        initBaiduMap();
        bindListeners();
        bindClickListeners();
    }

    @Override
    protected void onDestroy() {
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
