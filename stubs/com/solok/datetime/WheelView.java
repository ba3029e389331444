/*
 * Replacement for the com.solok.datetime wheel picker's WheelView (not served by any registry): a
 * vertical wheel that draws its adapter's items around the current one (between two selection
 * lines, the current one darker), moves item by item when dragged, flings, and settles on the
 * nearest item. Each change of the current item, by touch or by setCurrentItem, goes to the
 * changing listeners. Field b is the text size and the static field a the space added to each
 * item's height, both in pixels; they are read when the wheel is measured and drawn.
 */
package com.solok.datetime;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    private static final int CURRENT_TEXT_COLOR = 0xFF222222;
    private static final int TEXT_COLOR = 0xFF999999;
    private static final int LINE_COLOR = 0xFFCCCCCC;
    private static final int SHADOW_COLOR = 0xE0FFFFFF;

    /** Space added to the text height of each item, in pixels. */
    public static int a = 30;
    /** Text size of the items, in pixels. */
    public int b;

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final Paint shadowPaint = new Paint();
    private final Scroller scroller;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private WheelAdapter adapter;
    private int currentItem;
    private int visibleItems = 5;
    private boolean cyclic;
    private boolean needShadows = true;

    /** How far the items are moved down from their resting place, in pixels. */
    private int scrollOffset;
    private float lastTouchY;
    private int lastScrollerY;
    private VelocityTracker velocityTracker;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        b = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        scroller = new Scroller(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(LINE_COLOR);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int count = itemsCount();
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            index = wrap(index, count);
        }
        scroller.forceFinished(true);
        scrollOffset = 0;
        changeItem(index);
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    /** Whether the items towards the top and bottom edges fade out. */
    public void setNeedShaddos(boolean needShadows) {
        this.needShadows = needShadows;
        invalidate();
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private static int wrap(int index, int count) {
        return ((index % count) + count) % count;
    }

    private int itemHeight() {
        textPaint.setTextSize(b);
        return (int) Math.ceil(textPaint.descent() - textPaint.ascent()) + a;
    }

    private void changeItem(int newItem) {
        if (newItem == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = newItem;
        for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
            listener.onChanged(this, old, newItem);
        }
    }

    /** Moves the items down by dy pixels (up when negative), passing whole items to currentItem. */
    private void scrollItems(int dy) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        int height = itemHeight();
        scrollOffset += dy;
        int steps = scrollOffset / height;
        int target;
        if (cyclic) {
            scrollOffset -= steps * height;
            target = wrap(currentItem - steps, count);
        } else {
            target = Math.max(0, Math.min(count - 1, currentItem - steps));
            scrollOffset -= (currentItem - target) * height;
            if ((target == 0 && scrollOffset > 0) || (target == count - 1 && scrollOffset < 0)) {
                scrollOffset = 0;
            }
        }
        changeItem(target);
        invalidate();
    }

    /** Settles on the item nearest the middle. */
    private void justify() {
        int height = itemHeight();
        if (scrollOffset > height / 2) {
            scrollItems(height - scrollOffset);
        } else if (scrollOffset < -height / 2) {
            scrollItems(-height - scrollOffset);
        }
        scrollOffset = 0;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemsCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastTouchY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int dy = Math.round(event.getY() - lastTouchY);
                lastTouchY += dy;
                scrollItems(dy);
                break;
            case MotionEvent.ACTION_UP:
                ViewConfiguration config = ViewConfiguration.get(getContext());
                velocityTracker.computeCurrentVelocity(1000, config.getScaledMaximumFlingVelocity());
                int velocity = Math.round(velocityTracker.getYVelocity());
                if (Math.abs(velocity) > config.getScaledMinimumFlingVelocity()) {
                    lastScrollerY = 0;
                    scroller.fling(0, 0, 0, velocity, 0, 0, -1000000, 1000000);
                    postInvalidateOnAnimation();
                } else {
                    justify();
                }
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                justify();
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.isFinished()) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            scrollItems(y - lastScrollerY);
            lastScrollerY = y;
        }
        if (scroller.isFinished()) {
            justify();
        } else {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        textPaint.setTextSize(b);
        float width = 0;
        int count = itemsCount();
        if (adapter != null) {
            width = adapter.getMaximumLength() * textPaint.measureText("0");
        }
        for (int i = 0; i < count; i++) {
            String item = adapter.getItem(i);
            if (item != null) {
                width = Math.max(width, textPaint.measureText(item));
            }
        }
        int desiredWidth = (int) Math.ceil(width) + 2 * a + getPaddingLeft() + getPaddingRight();
        int desiredHeight = visibleItems * itemHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = itemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        int count = itemsCount();
        int nearest = -Math.round(scrollOffset / (float) height);
        int half = visibleItems / 2 + 1;
        textPaint.setTextSize(b);
        float baselineShift = -(textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = -half; i <= half && count > 0; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = wrap(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = adapter.getItem(index);
            if (text == null) {
                continue;
            }
            textPaint.setColor(i == nearest ? CURRENT_TEXT_COLOR : TEXT_COLOR);
            float itemCenter = centerY + i * height + scrollOffset;
            canvas.drawText(text, centerX, itemCenter + baselineShift, textPaint);
        }
        float top = centerY - height / 2f;
        float bottom = centerY + height / 2f;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, linePaint);
        if (needShadows) {
            shadowPaint.setShader(new LinearGradient(0, 0, 0, top, SHADOW_COLOR, 0x00FFFFFF,
                    Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, getWidth(), top, shadowPaint);
            shadowPaint.setShader(new LinearGradient(0, getHeight(), 0, bottom, SHADOW_COLOR,
                    0x00FFFFFF, Shader.TileMode.CLAMP));
            canvas.drawRect(0, bottom, getWidth(), getHeight(), shadowPaint);
        }
    }
}
