/*
 * Stand-in for the Baidu map SDK's Overlay (not served by any registry): something drawn on the
 * MapView at map coordinates.
 */
package com.baidu.mapapi.map;

import android.content.res.Resources;
import android.graphics.Canvas;

public abstract class Overlay {

    Overlay() {
    }

    abstract void draw(Canvas canvas, Projection projection, Resources resources);
}
