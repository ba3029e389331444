/*
 * A GridView that drops every ACTION_MOVE event before the grid can handle it, so dragging never
 * scrolls it. Taps and the other actions are passed through unchanged.
 */
package com.dalmevio.rentagent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class UnScrollGridView extends GridView {

    public UnScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Swallow move events so the grid itself never scrolls.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }
}
