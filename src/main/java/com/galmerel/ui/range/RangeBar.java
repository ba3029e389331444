/*
 * Draws a bar of evenly spaced ticks, with a connecting line between two thumbs, and turns touches
 * into thumb moves. The constructor applies the attributes for sizes and colours. onSizeChanged
 * builds the thumbs and the line, then createBar builds the bar to fit inside the padding minus
 * half a thumb at each end and places the thumbs on their indexes. A touch presses the thumb under
 * the finger and drags it, clamped by the bar's ends and by the other thumb; on release the thumb
 * snaps to the x the bar gives for it. Indexes are recomputed from the thumb positions and
 * reported only when they change.
 */
package com.galmerel.ui.range;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.galmerel.ui.R;

/**
 * A seek bar with two thumbs that select a range of ticks. The thumbs are dragged along the bar,
 * snap to the nearest tick when released, and the listener hears every change of their indexes.
 * Both thumbs may stand on the same tick.
 */
public class RangeBar extends View {
    private static final int DEFAULT_TICK_COUNT = 5;
    private static final float DEFAULT_WIDTH_DP = 250;
    private static final float DEFAULT_HEIGHT_DP = 48;

    private int tickCount = DEFAULT_TICK_COUNT;
    // Sizes handed to Bar, ConnectingLine and Thumb in dp, as they expect.
    private float tickHeightDp = 8;
    /**
     * Unlike the dp fields above, this one is kept in pixels: the default is 2 dp converted to
     * pixels, and the attribute is read as a pixel dimension.
     */
    private float barWeight;
    private int barColor = 0xFFCCCCCC;
    private float connectingLineWeightDp = 4;
    private int connectingLineColor;
    // -1 means not given; see Thumb.
    private float thumbRadiusDp = -1;
    private int thumbColorNormal = -1;
    private int thumbColorPressed = -1;
    /**
     * Drawable resources handed to Thumb for its normal and pressed states.
     */
    private int thumbImageNormal = R.drawable.rangebar_normal_icon;
    private int thumbImagePressed = R.drawable.rangebar_pressed_icon;

    private Bar bar;
    private ConnectingLine connectingLine;
    private Thumb leftThumb;
    private Thumb rightThumb;
    /**
     * The tick indexes of the thumbs, recomputed from their x positions after each move or
     * release.
     */
    private int leftIndex;
    private int rightIndex = DEFAULT_TICK_COUNT - 1;
    /**
     * The value one tick step stands for. Only stored here, for the owner to read back.
     */
    private int baseOffset;
    private OnRangeBarChangeListener listener;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barWeight = dpToPx(2);
        connectingLineColor = getResources().getColor(R.color.chow_red);
        applyAttributes(context, attrs);
        // rightIndex is set again after the attributes are applied, because tickCount may have
        // changed: with tickCount 11 the right thumb starts on index 10.
        rightIndex = tickCount - 1;
    }

    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private float pxToDp(float px) {
        return px / getResources().getDisplayMetrics().density;
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RangeBar);
        try {
            tickCount = typedArray.getInteger(R.styleable.RangeBar_tickCount, tickCount);
            // Dimension attributes arrive in pixels and are converted back to dp. The default goes
            // through dpToPx first, so an absent attribute still yields 8 dp.
            tickHeightDp = pxToDp(typedArray.getDimension(R.styleable.RangeBar_tickHeight, dpToPx(tickHeightDp)));
            barWeight = typedArray.getDimension(R.styleable.RangeBar_barWeight, barWeight);
            barColor = typedArray.getColor(R.styleable.RangeBar_barColor, barColor);
            connectingLineWeightDp = pxToDp(typedArray.getDimension(R.styleable.RangeBar_connectingLineWeight,
                    dpToPx(connectingLineWeightDp)));
            connectingLineColor = typedArray.getColor(R.styleable.RangeBar_connectingLineColor, connectingLineColor);
            // Only a radius that is actually given replaces -1, so Thumb can tell when the
            // attribute is absent.
            if (typedArray.hasValue(R.styleable.RangeBar_thumbRadius)) {
                thumbRadiusDp = pxToDp(typedArray.getDimension(R.styleable.RangeBar_thumbRadius, 0));
            }
            thumbColorNormal = typedArray.getColor(R.styleable.RangeBar_thumbColorNormal, thumbColorNormal);
            thumbColorPressed = typedArray.getColor(R.styleable.RangeBar_thumbColorPressed, thumbColorPressed);
            thumbImageNormal = typedArray.getResourceId(R.styleable.RangeBar_thumbImageNormal, thumbImageNormal);
            thumbImagePressed = typedArray.getResourceId(R.styleable.RangeBar_thumbImagePressed, thumbImagePressed);
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureDimension(widthMeasureSpec, (int) dpToPx(DEFAULT_WIDTH_DP));
        float defaultHeight = dpToPx(DEFAULT_HEIGHT_DP);
        // A large thumb raises the default height: a radius of 30 dp needs 60 dp, which is above
        // the 48 dp default.
        if (thumbRadiusDp > 0) {
            defaultHeight = Math.max(defaultHeight, dpToPx(thumbRadiusDp) * 2);
        }
        int height = measureDimension(heightMeasureSpec, (int) defaultHeight + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(width, height);
    }

    private int measureDimension(int measureSpec, int defaultSize) {
        int size = MeasureSpec.getSize(measureSpec);
        // EXACTLY takes the offered size. AT_MOST caps the default at the offered size, so 400
        // offered with a default of 500 gives 400. Any other mode uses the default.
        switch (MeasureSpecMode.getMode(measureSpec)) {
            case EXACTLY:
                return size;
            case AT_MOST:
                return Math.min(defaultSize, size);
            default:
                return defaultSize;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The vertical centre of the area inside the padding, shared by the thumbs, the line and
        // the bar.
        float y = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom()) / 2f;
        // New thumbs are made on every size change, released and without an x. createBar puts them
        // back on leftIndex and rightIndex.
        leftThumb = new Thumb(getContext(), y, thumbColorNormal, thumbColorPressed, thumbRadiusDp,
                thumbImageNormal, thumbImagePressed);
        rightThumb = new Thumb(getContext(), y, thumbColorNormal, thumbColorPressed, thumbRadiusDp,
                thumbImageNormal, thumbImagePressed);
        connectingLine = new ConnectingLine(getContext(), y, connectingLineWeightDp, connectingLineColor);
        createBar();
    }

    /**
     * The bar leaves half a thumb free at each end so the thumbs are drawn whole. Thumbs are put
     * back on their indexes.
     */
    private void createBar() {
        // There is nothing to fit before the first size change has created the thumbs.
        if (leftThumb == null) {
            return;
        }
        float margin = leftThumb.getHalfWidth();
        float startX = getPaddingLeft() + margin;
        // Example: width 600, padding 20 on each side and a thumb half-width of 15 give startX 35
        // and length 530.
        float length = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * margin;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        bar = new Bar(getContext(), startX, y, length, tickCount, tickHeightDp, barWeight, barColor);
        placeThumbs();
    }

    private void placeThumbs() {
        // Before sizing, only the stored indexes change; the thumbs are placed once createBar
        // builds the bar.
        if (bar == null) {
            return;
        }
        leftThumb.setX(tickX(leftIndex));
        rightThumb.setX(tickX(rightIndex));
        invalidate();
    }

    private float tickX(int index) {
        // Ticks are spread evenly from start to end. With start 35, end 565 and 5 ticks the step
        // is 132.5, so index 2 lies at 300.
        float tickDistance = (bar.getEndX() - bar.getStartX()) / (tickCount - 1);
        return bar.getStartX() + index * tickDistance;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bar == null) {
            return;
        }
        bar.draw(canvas);
        connectingLine.draw(canvas, leftThumb, rightThumb);
        leftThumb.draw(canvas);
        rightThumb.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are ignored while the view is disabled or before the first size change.
        if (!isEnabled() || bar == null) {
            return false;
        }
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on a down that misses both thumbs means this view receives no
                // further events from that gesture.
                return pressThumb(x, event.getY());
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseThumbs();
                return true;
            default:
                return false;
        }
    }

    /**
     * When both thumbs are under the finger, the nearer one is taken. Thumbs on the same tick are
     * told apart by the side of the touch, except at the ends, where only one of them can move.
     */
    private boolean pressThumb(float x, float y) {
        boolean leftTouched = leftThumb.isTouched(x, y);
        boolean rightTouched = rightThumb.isTouched(x, y);
        Thumb thumb;
        if (leftTouched && rightTouched) {
            if (leftIndex == rightIndex) {
                // At index 0 only the right thumb can move, and at the last index only the left
                // one can. Between them, a touch at or to the right of the shared x takes the
                // right thumb.
                boolean pickRight = rightIndex == 0 || (rightIndex < tickCount - 1 && x >= rightThumb.getX());
                thumb = pickRight ? rightThumb : leftThumb;
            } else {
                // A tie in distance goes to the left thumb.
                thumb = Math.abs(x - leftThumb.getX()) <= Math.abs(x - rightThumb.getX()) ? leftThumb : rightThumb;
            }
        } else if (leftTouched) {
            thumb = leftThumb;
        } else if (rightTouched) {
            thumb = rightThumb;
        } else {
            return false;
        }
        thumb.press();
        // Keeps a scrolling parent from taking over the drag.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        invalidate();
        return true;
    }

    /**
     * The pressed thumb follows the finger within the bar and never passes the other thumb.
     */
    private void moveThumb(float x) {
        if (leftThumb.isPressed()) {
            // Example: with the bar from 35 to 565 and the right thumb at 300, a finger at 10 puts
            // the left thumb at 35, and a finger at 400 stops it at 300.
            leftThumb.setX(Math.max(bar.getStartX(), Math.min(x, rightThumb.getX())));
        } else if (rightThumb.isPressed()) {
            rightThumb.setX(Math.min(bar.getEndX(), Math.max(x, leftThumb.getX())));
        } else {
            return;
        }
        // Indexes are also updated during the drag, so the listener hears each change while the
        // thumb is still moving.
        updateIndexes();
        invalidate();
    }

    private void releaseThumbs() {
        if (leftThumb.isPressed()) {
            leftThumb.release();
            // The released thumb snaps to the x the bar gives for its position.
            leftThumb.setX(bar.getThumbX(leftThumb));
        } else if (rightThumb.isPressed()) {
            rightThumb.release();
            rightThumb.setX(bar.getThumbX(rightThumb));
        }
        updateIndexes();
        invalidate();
    }

    private void updateIndexes() {
        int newLeft = bar.getThumbIndex(leftThumb);
        int newRight = bar.getThumbIndex(rightThumb);
        // The listener fires only when an index changes, so a release that snaps back onto the
        // same tick stays silent.
        if (newLeft != leftIndex || newRight != rightIndex) {
            leftIndex = newLeft;
            rightIndex = newRight;
            if (listener != null) {
                listener.onIndexChangeListener(this, leftIndex, rightIndex);
            }
        }
    }

    public int getBaseOffset() {
        return baseOffset;
    }

    /**
     * Puts the thumbs back on the first and last ticks without telling the listener.
     */
    public void reset() {
        leftIndex = 0;
        rightIndex = tickCount - 1;
        placeThumbs();
    }

    public void setBaseOffset(int baseOffset) {
        this.baseOffset = baseOffset;
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Rebuilds the bar with the new count and selects the whole range.
     */
    public void setTickCount(int tickCount) {
        this.tickCount = tickCount;
        // Both indexes are reset before the bar is rebuilt, and the listener is not told.
        leftIndex = 0;
        rightIndex = tickCount - 1;
        // Before the first size change createBar does nothing; onSizeChanged later builds the bar
        // with this count.
        createBar();
    }

    public interface OnRangeBarChangeListener {
        void onIndexChangeListener(RangeBar rangeBar, int leftThumbIndex, int rightThumbIndex);
    }
}
