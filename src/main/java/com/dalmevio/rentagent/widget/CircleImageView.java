/*
 * Draws an image view's content inside a circle: each onDraw rebuilds a circular clip path from
 * the padded area and lets ImageView draw through it.
 */
package com.dalmevio.rentagent.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Round avatar: the image is center-cropped and drawn clipped to the largest circle that fits the
 * view.
 */
public class CircleImageView extends ImageView {

    private final Path clipPath = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Content box inside the padding; at 100 by 60 px with no padding the circle is centred at
        // (50, 30) with radius 30.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        clipPath.reset();
        clipPath.addCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f,
                Math.min(width, height) / 2f, Path.Direction.CW);
        // Saving and restoring the canvas keeps the clip to this view's own drawing.
        int saveCount = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
