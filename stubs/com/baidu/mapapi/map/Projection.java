/*
 * Stand-in for the Baidu map SDK's Projection (not served by any registry): converts between
 * screen pixels of the MapView and coordinates, using a Web Mercator projection of the current
 * map status (256 dp tiles, the map centre at the centre of the view).
 */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {

    private static final double MAX_LATITUDE = 85.05112878;

    private final double worldSize;
    private final double centerX;
    private final double centerY;
    private final int halfWidth;
    private final int halfHeight;

    Projection(MapStatus status, int width, int height, float density) {
        worldSize = 256.0 * density * Math.pow(2, status.zoom);
        centerX = worldX(status.target.longitude);
        centerY = worldY(status.target.latitude);
        halfWidth = width / 2;
        halfHeight = height / 2;
    }

    public Point toScreenLocation(LatLng latLng) {
        return new Point((int) Math.round(worldX(latLng.longitude) - centerX + halfWidth),
                (int) Math.round(worldY(latLng.latitude) - centerY + halfHeight));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = centerX + point.x - halfWidth;
        double y = centerY + point.y - halfHeight;
        double longitude = x / worldSize * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldSize))));
        return new LatLng(latitude, longitude);
    }

    private double worldX(double longitude) {
        return (longitude + 180.0) / 360.0 * worldSize;
    }

    private double worldY(double latitude) {
        double lat = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * worldSize;
    }
}
