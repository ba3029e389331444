/*
 * Replacement for zcw's ToggleButton (not served by any registry): a view that draws an on/off
 * switch (a green track with the knob on the right when on, a grey track with the knob on the left
 * when off) and flips on each click. Every change of state, by click or by toggleOn/toggleOff, is
 * reported to the OnToggleChanged listener.
 */
package com.zcw.togglebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ToggleButton extends View {

    private static final int ON_COLOR = 0xFF4CD964;
    private static final int OFF_COLOR = 0xFFBDBDBD;
    private static final int KNOB_COLOR = 0xFFFFFFFF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean on;
    private OnToggleChanged listener;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void toggleOn() {
        setState(true);
    }

    public void toggleOff() {
        setState(false);
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        setState(!on);
        return super.performClick();
    }

    private void setState(boolean newState) {
        if (on == newState) {
            return;
        }
        on = newState;
        invalidate();
        if (listener != null) {
            listener.onToggle(on);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(50 * density), widthMeasureSpec),
                resolveSize(Math.round(30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2;
        paint.setColor(on ? ON_COLOR : OFF_COLOR);
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, paint);
        float inset = height * 0.1f;
        float knobRadius = radius - inset;
        float knobX = on ? width - radius : radius;
        paint.setColor(KNOB_COLOR);
        canvas.drawCircle(knobX, radius, knobRadius, paint);
    }

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }
}
