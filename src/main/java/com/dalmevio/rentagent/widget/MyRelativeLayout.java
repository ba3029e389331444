/*
 * A RelativeLayout that keeps every touch for itself: it intercepts all events, so its children
 * never receive touches, and those events go through the default RelativeLayout handling.
 */
package com.dalmevio.rentagent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class MyRelativeLayout extends RelativeLayout {

    public MyRelativeLayout(Context context) {
        super(context);
    }
    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 拦截子控件的事件
        return true;
    }
    /**
     * Default handling, so whether this layout consumes a touch depends on its clickable settings.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 本身的事件交由父类处理
        return super.onTouchEvent(event);
    }
}
