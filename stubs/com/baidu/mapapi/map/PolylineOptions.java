/*
 * Stand-in for the Baidu map SDK's PolylineOptions (not served by any registry): a line through
 * points, with a width in pixels and an ARGB colour.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {

    private int width = 5;
    private int color = 0xFF000000;
    private List<LatLng> points = new ArrayList<LatLng>();

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions points(List<LatLng> points) {
        this.points = new ArrayList<LatLng>(points);
        return this;
    }

    @Override
    Overlay newOverlay() {
        return new Polyline(points, width, color);
    }
}
