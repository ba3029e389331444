package com.dalmevio.rentagent.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Helpers for the house map: marker bitmaps drawn from layouts, and the overlay level for a zoom.
 */
public class MapUtil {

    /**
     * Overlay level the map asks the server for at a zoom: "city" below 10, "district" from 10,
     * "biz_area" above 11 and "community" above 13, so 12.5 and 13 give "biz_area" and 14 gives
     * "community".
     */
    public static String getTypeFromZoom(float zoom) {
        if (zoom > 13) {
            return "community";
        } else if (zoom > 11) {
            return "biz_area";
        } else if (zoom >= 10) {
            return "district";
        }
        return "city";
    }

    /**
     * Lays out an unattached view at its wrapped size and draws it into a new bitmap.
     */
    public static Bitmap getViewBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Same picture through the view's drawing cache, copied so it outlives the cache.
     */
    public static Bitmap getCacheViewBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap cache = view.getDrawingCache();
        Bitmap bitmap = cache != null ? Bitmap.createBitmap(cache) : getViewBitmap(view);
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }
}
