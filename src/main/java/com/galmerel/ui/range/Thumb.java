/*
 * Represents one slider handle, drawn either from a pair of bitmaps or as a filled circle, at a
 * horizontal position that callers move and a vertical position fixed when it is built. The
 * constructor picks the drawing mode from -1 sentinel arguments and fills in default values for
 * the rest. draw uses the pressed flag that press and release toggle, and isTouched does
 * hit-testing against a square of half-side touchRadius.
 */
package com.galmerel.ui.range;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

class Thumb {
    private final Bitmap normalBitmap, pressedBitmap;
    private final float halfWidth, halfHeight;
    private final float pressedHalfWidth, pressedHalfHeight;
    private final float touchRadius;
    private float radius;
    private int normalColor;
    private int pressedColor;
    private float positionX;
    private final float positionY;
    private boolean pressed = false;
    private boolean useBitmap;

    private Paint normalPaint;
    private Paint pressedPaint;

    /**
     * Both bitmaps are decoded even in circle mode, because the half sizes and the starting x
     * position are taken from them.
     */
    Thumb(Context ctx, float y, int normalColor, int pressedColor, float radius, int normal_drawable_id, int pressed_drawable_id) {
       Resources res = ctx.getResources();
        normalBitmap = BitmapFactory.decodeResource(res, normal_drawable_id);
        pressedBitmap = BitmapFactory.decodeResource(res, pressed_drawable_id);
        // Bitmap mode is chosen only when radius and both colours are -1; if any one is given,
        // circle mode is used and the remaining -1 values get defaults.
        if (radius == -1 && normalColor == -1 && pressedColor == -1) {
            useBitmap = true;
        } else
            {
                useBitmap = false;
                if (radius == -1) {
                    // The radius is given in dp and converted to pixels, e.g. 14 at density 2
                    // gives 28 px.
                    this.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, res.getDisplayMetrics());
                } else {
                    this.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, res.getDisplayMetrics());
                }
                if (normalColor== -1) {
                    this.normalColor =0XFF33B5E5;
                } else {
                    this.normalColor = normalColor;
                }
                if (pressedColor == -1){
                    this.pressedColor = 0XFF33B5E5;
                }else {
                    this.pressedColor = pressedColor;
            }
            // The paints exist only in circle mode, and draw reads them only on that branch.
            normalPaint = new Paint();
            normalPaint.setColor(this.normalColor);
            normalPaint.setAntiAlias(true);
            pressedPaint = new Paint();
            pressedPaint.setColor(this.pressedColor);
            pressedPaint.setAntiAlias(true);
        }
        // Half sizes come from the bitmaps in both modes, so even a circle thumb starts at the
        // normal bitmap's half width.
        halfWidth = normalBitmap.getWidth()/2f;
        halfHeight = normalBitmap.getHeight()/2f;
        pressedHalfWidth=pressedBitmap.getWidth()/2f;
        pressedHalfHeight=pressedBitmap.getHeight()/2f;
        // This uses the raw radius argument, so in bitmap mode (-1) the touch radius is 24 dp; a
        // radius of 30 gives 30 dp, and 10.5 gives 24 dp after truncation.
        this.touchRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (int) Math.max(24, radius), res.getDisplayMetrics());
        positionX = halfWidth; //initial left position of the thumb
        positionY = y; //single y position for both thumbs for the entire seekbar
    }

    float getHalfWidth() {
        return halfWidth;
    }

    void setX(float x) {
        positionX = x;
    }

    void draw(Canvas canvas) {
        if (useBitmap) {
            Bitmap toDraw;
            if (pressed) {
                toDraw = pressedBitmap;
            } else {
                toDraw = normalBitmap;
            }
            // Each bitmap is offset by its own half size, so a pressed image of a different size
            // stays centred on the same point.
            if (pressed) {
                float top = positionY - pressedHalfHeight;
                canvas.drawBitmap(toDraw, positionX - pressedHalfWidth, top, null);
            } else {
                float top = positionY - halfHeight;
                canvas.drawBitmap(toDraw, positionX - halfWidth, top, null);
            }
        } else {
            if (pressed){
                canvas.drawCircle(positionX,positionY,radius,pressedPaint);
            }else {
                canvas.drawCircle(positionX,positionY,radius,normalPaint);
            }
        }

    }

    boolean isTouched(float x, float y) {
        // The test area is a square box, not a circle: with touchRadius 48 and the thumb at
        // (100,50), a touch at (140,90) counts.
        return Math.abs(x - positionX) <= touchRadius && Math.abs(y - positionY) <= touchRadius;
    }

    float getX() {
        return positionX;
    }

    boolean isPressed() {
        return pressed;
    }

    /**
     * Only the flag changes here; the pressed look appears on the next draw call.
     */
    void press() {
            pressed = true;
    }

    void release() {
        pressed = false;
    }
}
