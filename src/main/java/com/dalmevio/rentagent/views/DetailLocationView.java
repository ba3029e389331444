/*
 * Shows a house's community name, formatted address and a static map with a marker, from any
 * entity that implements ILocationEntity. addDataView inflates the location layout, binds the
 * fields, may reveal the community-detail link, and calls bindLocation before attaching the
 * section to the caller's container. bindLocation starts the map image load, shows the marker only
 * when the load reports success, and wires the detail link to navigate for house detail entities.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.HouseDetailEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.FormatUtil;
import com.dalmevio.rentagent.widget.LocationImageView;

public class DetailLocationView extends DetailViewInteface<DetailLocationView.ILocationEntity> {
    TextView community;
    TextView communityDetail;
    RelativeLayout communityLayout;
    TextView houseAddress;
    LinearLayout addressLayout;
    LocationImageView mapImage;
    ImageView marker;
    View mapClick;
    LinearLayout mapLayout;

    public DetailLocationView(Activity activity) {
        super(activity);
    }

    /**
     * The marker keeps its layout visibility until onSuccess fires, so the pin appears only once
     * the map image reports a successful load.
     */
    private void bindLocation(final ILocationEntity location) {
        if (mapImage != null) {
            mapImage.setOnLoadMapImageListener(new LocationImageView.OnLoadMapImageListener() {
                @Override
                public void onSuccess() {
                    marker.setVisibility(View.VISIBLE);
                }
            });
            mapImage.setMapView(location.getLocationCommunity(), "file:///android_asset/marker.png");
        }
        community.setText(location.getLocationCommunity());
        houseAddress.setText(FormatUtil.getZCQYString("",location.getLocationDistrict(),location.getLocationBiz_area(),location.getLocationCommunity()));
        mapClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Navigation happens only when the entity reports HouseDetailEntity.class as its class;
        // for any other class the tap does nothing. The int community id is turned into a string
        // by concatenation, and "sale" is passed along with it.
        communityDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Class viewEntityClass = location.getLocationClazz();
                if(viewEntityClass== HouseDetailEntity.class){
                    NavigateManager.gotoCommunityDetailActivity(activity, location.getLocationCommunityID()+"", "sale");
                }
            }
        });
    }

    @Override
    protected void addDataView(ILocationEntity entity, LinearLayout container) {
        View layout = LayoutInflater.from(activity).inflate(R.layout.detail_house_location_layout, null);
        ButterKnife.inject(this, layout);
        // The detail link is only ever made visible here, never hidden, so its default comes from
        // the layout.
        if(entity.getCommunityDetailVisible()){
            communityDetail.setVisibility(View.VISIBLE);
        }
        bindLocation(entity);
        container.addView(layout);
    }
    /**
     * Contract that lets different entity types feed this section. getLocationClazz lets the click
     * handler tell which kind of entity supplied the data.
     */
    public interface  ILocationEntity{
        String getLocationCommunity();
        String getLocationCity();
        String getLocationBiz_area();
        String getLocationDistrict();
        int getLocationCommunityID();
        boolean getCommunityDetailVisible();
        Class getLocationClazz();
    }
}
