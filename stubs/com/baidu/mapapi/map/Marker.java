/*
 * Stand-in for the Baidu map SDK's Marker (not served by any registry): an icon at a position,
 * drawn by MapView and hit-tested for BaiduMap.OnMarkerClickListener.
 */
package com.baidu.mapapi.map;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

/**
 * Draws its icon with the anchor point, given as fractions of the icon's size, on the projected
 * position. bounds gives that screen rectangle for click hit-testing, or null with no icon bitmap
 * or position.
 */
public final class Marker extends Overlay {

    private final LatLng position;
    private BitmapDescriptor icon;
    private Bundle extraInfo;
    private final float anchorX;
    private final float anchorY;

    Marker(LatLng position, BitmapDescriptor icon, Bundle extraInfo,
           float anchorX, float anchorY) {
        this.position = position;
        this.icon = icon;
        this.extraInfo = extraInfo;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }

    public LatLng getPosition() {
        return position;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    /** Screen rectangle of the icon, or null when there is nothing to draw. */
    RectF bounds(Projection projection, Resources resources) {
        Bitmap bitmap = icon == null ? null : icon.getBitmap(resources);
        if (bitmap == null || position == null) {
            return null;
        }
        Point p = projection.toScreenLocation(position);
        float left = p.x - anchorX * bitmap.getWidth();
        float top = p.y - anchorY * bitmap.getHeight();
        return new RectF(left, top, left + bitmap.getWidth(), top + bitmap.getHeight());
    }

    @Override
    void draw(Canvas canvas, Projection projection, Resources resources) {
        RectF rect = bounds(projection, resources);
        if (rect != null) {
            canvas.drawBitmap(icon.getBitmap(resources), rect.left, rect.top, null);
        }
    }
}
