/*
 * Replacement for ActionBar-PullToRefresh 0.9's PullToRefreshLayout (not served by any registry):
 * a FrameLayout that watches its pullable descendants. A downward drag that starts on a pullable
 * view which is scrolled to its top, and goes further than 80 dp, puts the layout in the
 * refreshing state (the header layout, inflated on top of the content and otherwise hidden, is
 * shown) and calls the listener's onRefreshStarted with that view. setRefreshComplete() ends the
 * refreshing state. A disabled layout starts no refresh.
 */
package uk.co.senab.actionbarpulltorefresh.library;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener;

public class PullToRefreshLayout extends FrameLayout {

    private static final int REFRESH_DISTANCE_DP = 80;

    private final Rect rect = new Rect();
    private View header;
    private int[] pullableIds;
    private View[] pullableViews;
    private OnRefreshListener listener;
    private boolean refreshing;

    private View pulledView;
    private float initialY;
    private boolean pulling;

    public PullToRefreshLayout(Context context) {
        super(context);
    }

    void configure(int headerLayout, int[] ids, View[] views, OnRefreshListener listener) {
        this.pullableIds = ids;
        this.pullableViews = views;
        this.listener = listener;
        if (headerLayout != 0) {
            // The header is inflated and hidden inside this layout, so it later shows over the
            // content; the library instead shows its header over the action bar, outside the
            // layout.
            header = LayoutInflater.from(getContext()).inflate(headerLayout, this, false);
            header.setVisibility(View.GONE);
            addView(header);
        }
    }

    public void setRefreshComplete() {
        refreshing = false;
        if (header != null) {
            header.setVisibility(View.GONE);
        }
    }

    private void startRefresh(View view) {
        refreshing = true;
        pulling = false;
        if (header != null) {
            header.setVisibility(View.VISIBLE);
            header.bringToFront();
        }
        if (listener != null) {
            listener.onRefreshStarted(view);
        }
    }

    private boolean canStartPull() {
        return isEnabled() && !refreshing && listener != null;
    }

    /** The shown pullable view under the point, or null. */
    private View pullableAt(float x, float y) {
        if (pullableViews != null) {
            for (View view : pullableViews) {
                if (contains(view, x, y)) {
                    return view;
                }
            }
        }
        if (pullableIds != null) {
            for (int id : pullableIds) {
                View view = findViewById(id);
                if (contains(view, x, y)) {
                    return view;
                }
            }
        }
        return null;
    }

    private boolean contains(View view, float x, float y) {
        if (view == null || !view.isShown() || !isDescendant(view)) {
            return false;
        }
        view.getDrawingRect(rect);
        offsetDescendantRectToMyCoords(view, rect);
        return rect.contains((int) x, (int) y);
    }

    private boolean isDescendant(View view) {
        Object parent = view.getParent();
        while (parent instanceof View) {
            if (parent == this) {
                return true;
            }
            parent = ((View) parent).getParent();
        }
        return false;
    }

    private void startTracking(MotionEvent event) {
        initialY = event.getY();
        pulling = false;
        pulledView = canStartPull() ? pullableAt(event.getX(), event.getY()) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTracking(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!pulling && pulledView != null && canStartPull()) {
                    float dy = event.getY() - initialY;
                    int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    if (dy > slop && !pulledView.canScrollVertically(-1)) {
                        pulling = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                pulledView = null;
                break;
            default:
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTracking(event);
                return pulledView != null;
            case MotionEvent.ACTION_MOVE:
                if (pulledView == null || !canStartPull()) {
                    return false;
                }
                float dy = event.getY() - initialY;
                if (!pulling) {
                    int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    pulling = dy > slop && !pulledView.canScrollVertically(-1);
                }
                if (pulling && dy > REFRESH_DISTANCE_DP * getResources().getDisplayMetrics().density) {
                    startRefresh(pulledView);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                pulledView = null;
                return true;
            default:
                return pulling;
        }
    }
}
