/*
 * Draws the horizontal track of a range bar with evenly spaced tick marks and snaps thumb
 * positions to the nearest tick. The constructor fixes the geometry, draw paints it, and
 * getThumbIndex and getThumbX turn a thumb's x into a tick index and back.
 */
package com.galmerel.ui.range;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

/**
 * A bar, {@link Thumb Thumbs} slide along this to select a range.
 */
class Bar {
    private final Paint paint;
    /**
     * Number of gaps between ticks, one less than the tick count passed to the constructor.
     */
    private int tickCount;
    private float tickDistance;
    private final float padding;
    private final float startX;
    private final float endX;
    private final float centerY;
    private final float topY;
    private final float bottomY;


    Bar(Context context,
        float startX,
        float y,
        float length,
        int tickCount,
        float ticksSize,
        float ticksHeight,
        int ticksColor) {
        this.startX = startX;
        endX = startX + length;
        centerY = y;
        // A length of 300 with 4 ticks gives 3 gaps of 100 each; at least 2 ticks are needed for a
        // finite spacing.
        this.tickCount = tickCount - 1;
        tickDistance = length / this.tickCount;
        // ticksSize is in dp and becomes the tick mark height in pixels, split evenly above and
        // below the track.
        padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                            ticksSize,
                                            context.getResources().getDisplayMetrics());
        topY = centerY - padding / 2f;
        bottomY = centerY + padding / 2f;

        paint = new Paint();
        paint.setColor(ticksColor);
        // ticksHeight sets the stroke width of both the track and the ticks, in raw pixels.
        paint.setStrokeWidth(ticksHeight);
        paint.setAntiAlias(true);


    }

    float getStartX() {
        return startX;
    }

    private void drawTicks(Canvas canvas) {

        for (int i = 0; i < tickCount; ++i) {
            final float x = startX + i * tickDistance;
            canvas.drawLine(x, topY, x, bottomY, paint);
        }
        // The loop stops one tick short, and the last tick is drawn at endX itself so it lines up
        // with the track's end.
        canvas.drawLine(endX, topY, endX, bottomY, paint);
    }

    float getThumbX(Thumb thumb) {

        int thumbIndex = getThumbIndex(thumb);
        // Snaps the thumb to the x of its nearest tick.
        return startX + thumbIndex * tickDistance;
    }

    void draw(Canvas canvas) {
        canvas.drawLine(startX, centerY, endX, centerY, paint);
        drawTicks(canvas);
    }

    float getEndX() {
        return endX;
    }

    int getThumbIndex(Thumb thumb) {

        // Adding half a gap before truncating rounds to the nearest tick: with gaps of 100, a
        // thumb 160 past startX gives (160 + 50) / 100 = 2.
        return (int) ((thumb.getX() - startX + tickDistance / 2) / tickDistance);
    }

}
