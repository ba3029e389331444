/*
 * Shows a static map of a house's community with a marker, and opens the nearby-places map screen
 * when tapped. addDataView inflates the surroundings layout and binds the fields through
 * ButterKnife, then calls bindMap. bindMap starts the map image load, logs the community name and
 * wires the tap handler, and only then is the section attached to the caller's container.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.widget.LocationImageView;
import com.orhanobut.logger.Logger;

public class DetailMapSurroundView extends DetailViewInteface<DetailMapSurroundView.IMapSurroundEntity> {
    TextView title;
    LocationImageView mapImage;
    View mapClick;
    ImageView marker;
    LinearLayout mapLayout;

    public DetailMapSurroundView(Activity activity) {
        super(activity);
    }

    /**
     * The marker becomes visible only from the load-success callback, so it never shows over a map
     * that has not reported loading.
     */
    private void bindMap(final IMapSurroundEntity location) {
        if (mapImage != null) {
            mapImage.setOnLoadMapImageListener(new LocationImageView.OnLoadMapImageListener() {
                @Override
                public void onSuccess() {
                    marker.setVisibility(View.VISIBLE);
                }
            });
            Logger.i(location.getLocationCommunity());
            mapImage.setMapView(location.getLocationCommunity(),"file:///android_asset/marker.png");
        }
        // District, business area, community and city are read from the entity at tap time and
        // passed to the navigator in that order.
        mapClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigateManager.MapView.gotoMapNearbyActivity(activity, location.getLocationDistrict(),
                        location.getLocationBiz_area(), location.getLocationCommunity(), location.getLocationCity());
            }
        });
    }

    @Override
    protected void addDataView(IMapSurroundEntity entity, LinearLayout container) {
        View layout = LayoutInflater.from(activity).inflate(R.layout.detail_map_surround_layout, null);
        ButterKnife.inject(this, layout);
        bindMap(entity);
        container.addView(layout);
    }

    /**
     * Contract an entity implements to supply the place names this section needs for the map and
     * the nearby screen.
     */
    public interface IMapSurroundEntity {
        String getLocationCommunity();
        String getLocationCity();
        String getLocationBiz_area();
        String getLocationDistrict();
    }
}
