/*
 * Draws the highlighted segment of a range bar between the two thumbs at a fixed height.
 */
package com.galmerel.ui.range;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

/**
 * The line that connects the two {@link Thumb Thumbs}.
 */
class ConnectingLine {

    private final Paint paint;
    private final float strokeWidth;
    private final float lineY;

    ConnectingLine(Context context, float y, float strokeWidth, int color) {
        // The width is given in dp and converted to pixels once, here, for the paint.
        this.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidth,
                context.getResources().getDisplayMetrics());
        paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(this.strokeWidth);
        paint.setAntiAlias(true);
        lineY = y;
    }


    void draw(Canvas canvas, Thumb left, Thumb right) {
        float leftX = left.getX();
        float rightX = right.getX();
        // Drawn from the left thumb's x to the right thumb's x, so it covers the gap between them
        // even if the two are swapped.
        canvas.drawLine(leftX, lineY, rightX, lineY, paint);
    }
}
