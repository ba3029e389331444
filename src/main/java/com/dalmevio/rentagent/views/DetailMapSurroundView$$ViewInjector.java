/*
 * Binds the five view fields of DetailMapSurroundView (title, map image, click area, marker and
 * map container) from the inflated surroundings layout, and clears them in reset. Each id is
 * required through findRequiredView and cast to its field's type. mapImage becomes a
 * LocationImageView, and mapClick stays a plain View.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.LocationImageView;

public class DetailMapSurroundView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.DetailMapSurroundView target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.title = (TextView) view;
        view = finder.findRequiredView(source, R.id.iv_map_layout, "field 'ivMapLayout'");
        target.mapImage = (LocationImageView) view;
        view = finder.findRequiredView(source, R.id.map_click, "field 'mapClick'");
        target.mapClick = view;
        view = finder.findRequiredView(source, R.id.iv_marker, "field 'ivMarker'");
        target.marker = (ImageView) view;
        view = finder.findRequiredView(source, R.id.ll_map, "field 'llMap'");
        target.mapLayout = (LinearLayout) view;
    }

    /**
     * Nulls the same five fields that inject assigns, dropping the references to the views.
     */
    public static void reset(com.dalmevio.rentagent.views.DetailMapSurroundView target) {
        target.title = null;
        target.mapImage = null;
        target.mapClick = null;
        target.marker = null;
        target.mapLayout = null;
    }
}
