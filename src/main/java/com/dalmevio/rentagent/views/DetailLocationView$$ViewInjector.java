/*
 * Binds the nine view fields of DetailLocationView (community name, address and map widgets) from
 * the inflated location layout, and releases them again. inject finds each id with
 * findRequiredView, which fails if the id is absent, and casts the result to the field's type. The
 * map image becomes the app's LocationImageView, and mapClick stays a plain View. reset nulls the
 * same nine fields.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.LocationImageView;

public class DetailLocationView$$ViewInjector {
    /**
     * Because all nine lookups are required, a successful inject leaves no field null. The
     * mapImage null check in DetailLocationView therefore only matters before inject or after
     * reset.
     */
    public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.DetailLocationView target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_community, "field 'tvCommunity'");
        target.community = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_community_detail, "field 'tvCommunityDetail'");
        target.communityDetail = (TextView) view;
        view = finder.findRequiredView(source, R.id.rl_community, "field 'rlCommunity'");
        target.communityLayout = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.tv_house_address, "field 'tvHouseAddress'");
        target.houseAddress = (TextView) view;
        view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
        target.addressLayout = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.iv_map_layout, "field 'ivMapLayout'");
        target.mapImage = (LocationImageView) view;
        view = finder.findRequiredView(source, R.id.iv_marker, "field 'ivMarker'");
        target.marker = (ImageView) view;
        view = finder.findRequiredView(source, R.id.map_click, "field 'mapClick'");
        target.mapClick = view;
        view = finder.findRequiredView(source, R.id.ll_map, "field 'llMap'");
        target.mapLayout = (LinearLayout) view;
    }

    public static void reset(com.dalmevio.rentagent.views.DetailLocationView target) {
        target.community = null;
        target.communityDetail = null;
        target.communityLayout = null;
        target.houseAddress = null;
        target.addressLayout = null;
        target.mapImage = null;
        target.marker = null;
        target.mapClick = null;
        target.mapLayout = null;
    }
}
