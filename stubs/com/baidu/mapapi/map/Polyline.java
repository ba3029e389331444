/*
 * Stand-in for the Baidu map SDK's polyline overlay (not served by any registry): draws the line
 * that PolylineOptions describes.
 */
package com.baidu.mapapi.map;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

final class Polyline extends Overlay {

    private final List<LatLng> points;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    Polyline(List<LatLng> points, int width, int color) {
        this.points = points;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setColor(color);
    }

    @Override
    void draw(Canvas canvas, Projection projection, Resources resources) {
        Path path = new Path();
        // An empty or one-point list draws nothing here, while Baidu's PolylineOptions throws for
        // fewer than two points.
        for (int i = 0; i < points.size(); i++) {
            Point p = projection.toScreenLocation(points.get(i));
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        canvas.drawPath(path, paint);
    }
}
