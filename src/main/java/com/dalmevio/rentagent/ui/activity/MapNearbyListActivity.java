/*
 * Lists the communities around a coordinate passed in the intent and returns the one tapped to the
 * caller. onCreate sets up the list with its adapter and empty view, then asks the control for
 * communities around that centre. getCommunityMapCallBack reads the answer from modelMap and
 * replaces what the adapter holds. onItemClick puts the chosen community's name, id, coordinates
 * and house count into a result intent and finishes.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.map.MapOverlayEntity;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.galmerel.core.adapter.BaseListAdapter;
import com.galmerel.ui.ChowTitleBar;

import java.util.List;

/**
 * 附近小区列表：列出"latitude"、"longitude"周边约10公里内的小区和在租房源数。点选一个小区后，
 * 以与小区搜索相同的字段返回 RESULT_OK
 */
public class MapNearbyListActivity extends BaseActivity<SingleControl> implements AdapterView.OnItemClickListener {

    private NearbyCommunityAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_nearby_list);
        ChowTitleBar titleBar = (ChowTitleBar) findViewById(R.id.chow_title_bar);
        titleBar.setParentActivity(this);
        ListView listView = (ListView) findViewById(R.id.list_view);
        // tv_nodata shows while the adapter is empty, including before the answer arrives.
        listView.setEmptyView(findViewById(R.id.tv_nodata));
        adapter = new NearbyCommunityAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // A missing extra falls back to 0, so the query would centre on 0,0.
        LatLng center = new LatLng(getIntent().getDoubleExtra("latitude", 0),
                getIntent().getDoubleExtra("longitude", 0));
        // The same community-level query the map's "nearby" button sends.
        control.getCommunityMap("community", center, "9990m", false, false);
    }

    /**
     * Communities come in list key 1.
     */
    public void getCommunityMapCallBack() {
        List<MapOverlayEntity> communities = modelMap.getList(1);
        // The contents are replaced rather than appended, so a repeated callback does not
        // duplicate rows; notifyDataSetChanged then redraws the list.
        adapter.clearAll();
        adapter.addALL(communities);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MapOverlayEntity community = adapter.getItem(position);
        Intent data = new Intent();
        data.putExtra("community_name", community.getTitle());
        data.putExtra("community_id", community.getCommunity_id());
        data.putExtra("search_lat", community.getLatitude());
        data.putExtra("search_lon", community.getLongitude());
        // The count is sent as a String, so 12 arrives as "12".
        data.putExtra("community_count", String.valueOf(community.getRent_house_count()));
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * As a static nested class, the adapter holds only the context it is given, not the enclosing
     * activity.
     */
    static class NearbyCommunityAdapter extends BaseListAdapter<MapOverlayEntity> {

        NearbyCommunityAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused; a row is inflated only when none is offered.
            if (convertView == null) {
                // attachToRoot is false because the ListView adds the row itself.
                convertView = inflater.inflate(R.layout.item_map_nearby_list, parent, false);
            }
            MapOverlayEntity community = getItem(position);
            ((TextView) convertView.findViewById(R.id.tv_community_name)).setText(community.getTitle());
            ((TextView) convertView.findViewById(R.id.tv_house_count))
                    .setText(community.getRent_house_count() + "套在租");
            return convertView;
        }
    }
}
