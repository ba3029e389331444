/*
 * Stand-in for the Baidu map SDK's BaiduMap (not served by any registry). There are no map tiles:
 * it keeps the overlays, the map status (centre and zoom) and the listeners in memory, has its
 * MapView draw the overlays, pans the map when it is dragged and reports taps on markers or on the
 * map. Status changes set by code are reported to the status listener on the main looper.
 */
package com.baidu.mapapi.map;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds overlays, centre and zoom in memory and draws no tiles. Status changes made by code are
 * clamped to zoom 3–21 and reach the status listener on the main looper as start, change and
 * finish together. A drag reports each step as it happens.
 */
public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 21f;

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<Overlay>();
    /** Until the app moves it, the map shows Beijing's centre, as a new map view does. */
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private boolean destroyed;

    private OnMapClickListener mapClickListener;
    private OnMapStatusChangeListener statusChangeListener;
    private OnMapTouchListener touchListener;
    private OnMarkerClickListener markerClickListener;

    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMapType(int mapType) {
        // The type is only stored. Nothing drawn changes, unlike the SDK, which switches the map
        // layer.
        this.mapType = mapType;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // Only stored. No location layer is drawn, unlike the SDK.
        this.myLocationEnabled = enabled;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    public void clear() {
        overlays.clear();
        view.invalidate();
    }

    /** Null until the map has a centre. */
    public Projection getProjection() {
        if (status.target == null) {
            return null;
        }
        return new Projection(status, view.getWidth(), view.getHeight(),
                view.getResources().getDisplayMetrics().density);
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update.applyTo(status));
    }

    /** Moves at once (nothing is animated); the listener hears of it on the main looper. */
    public void animateMapStatus(MapStatusUpdate update) {
        changeStatus(update.applyTo(status));
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.statusChangeListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        this.touchListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    private void changeStatus(MapStatus newStatus) {
        final MapStatus changed = new MapStatus(newStatus.target,
                Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, newStatus.zoom)));
        status = changed;
        view.invalidate();
        if (destroyed) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (statusChangeListener != null && !destroyed) {
                    statusChangeListener.onMapStatusChangeStart(changed);
                    statusChangeListener.onMapStatusChange(changed);
                    statusChangeListener.onMapStatusChangeFinish(changed);
                }
            }
        });
    }

    void zoomBy(float amount) {
        changeStatus(new MapStatus(status.target, status.zoom + amount));
    }

    void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }

    void draw(Canvas canvas, Resources resources) {
        Projection projection = getProjection();
        if (projection == null) {
            return;
        }
        for (Overlay overlay : overlays) {
            overlay.draw(canvas, projection, resources);
        }
    }

    /** Drag pans the map; a tap goes to the topmost marker under it, or else to the map. */
    boolean handleTouch(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouch(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                lastX = x;
                lastY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                Projection projection = getProjection();
                if (projection == null) {
                    break;
                }
                int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                if (!dragging && Math.hypot(x - downX, y - downY) > slop) {
                    dragging = true;
                    if (statusChangeListener != null) {
                        statusChangeListener.onMapStatusChangeStart(status);
                    }
                }
                if (dragging) {
                    Point newCenter = new Point(Math.round(view.getWidth() / 2f - (x - lastX)),
                            Math.round(view.getHeight() / 2f - (y - lastY)));
                    status = new MapStatus(projection.fromScreenLocation(newCenter), status.zoom);
                    lastX = x;
                    lastY = y;
                    view.invalidate();
                    if (statusChangeListener != null) {
                        statusChangeListener.onMapStatusChange(status);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    if (statusChangeListener != null) {
                        statusChangeListener.onMapStatusChangeFinish(status);
                    }
                } else {
                    tap(x, y);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    private void tap(float x, float y) {
        Projection projection = getProjection();
        if (projection == null) {
            return;
        }
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Overlay overlay = overlays.get(i);
            if (overlay instanceof Marker) {
                RectF bounds = ((Marker) overlay).bounds(projection, view.getResources());
                if (bounds != null && bounds.contains(x, y)) {
                    if (markerClickListener != null) {
                        markerClickListener.onMarkerClick((Marker) overlay);
                    }
                    return;
                }
            }
        }
        if (mapClickListener != null) {
            LatLng latLng = projection.fromScreenLocation(new Point(Math.round(x), Math.round(y)));
            mapClickListener.onMapClick(latLng);
        }
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
