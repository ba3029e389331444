/*
 * Draws the scanning overlay over the camera preview. It paints a tinted mask outside the camera
 * manager's framing rectangle, red corner marks just outside that rectangle, a hint text below it,
 * and a scan line that moves down the frame. Each onDraw ends by invalidating the frame area
 * again, so drawing repeats as an animation. Nothing is drawn, and the animation stops, until a
 * camera manager is set and both framing rectangles are available.
 */
package com.dalmevio.rentagent.qrcode;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.qrcode.camera.CameraManager;

public final class ViewfinderView extends View {

    /**
     * Screen density, static and set by each instance's initPaint. It scales the corner length,
     * the text size and the text offset.
     */
    private static float density;
    private String bottomText;
    private Drawable scanLine;
    private Rect scanLineRect;
    /**
     * Offset of the scan line from the frame top, advanced by scanSpeed on every draw.
     */
    private int scanLineY;
    /**
     * 扫描线每次刷新移动的距离
     */
    private int scanSpeed = 3;
    private int cornerLength = 10;
    private Paint paint;
    private int maskColor;
    private CameraManager cameraManager;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        density = context.getResources().getDisplayMetrics().density;
        //将dp转换成像素
        cornerLength = (int) (cornerLength * density);
        scanLineRect = new Rect();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Attributes are read by index into the styleable: 0 for the hint text, 3 for the mask
        // colour with a resource colour as default, and 4 for the scan line drawable.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewfinderView);
        bottomText = typedArray.getString(0);
        maskColor = typedArray.getColor(3, getResources().getColor(R.color.viewfinder_mask));
        scanLine = typedArray.getDrawable(4);
        typedArray.recycle();
    }

    public void drawViewfinder() {
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (cameraManager == null)
            return;
        Rect frame = cameraManager.getFramingRect();
        Rect previewFrame = cameraManager.getFramingRectInPreview();
        if (frame == null || previewFrame == null) return;
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        paint.setColor(maskColor);
        // The four mask rectangles cover the band above the frame, the strips to its left and
        // right, and the band below it. The +1 keeps the frame's right and bottom edge pixels
        // unmasked.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);
        paint.setColor(getResources().getColor(R.color.font_red));
        //以下为四个角标，共八个矩形
        //左上的两个矩形
        canvas.drawRect(frame.left - 30, frame.top - 30, frame.left + cornerLength - 30, frame.top + 8 - 30, paint);
        canvas.drawRect(frame.left - 30, frame.top - 30, frame.left + 8 - 30, frame.top + cornerLength - 30, paint);

        //右上的两个矩形
        canvas.drawRect(frame.right - cornerLength + 30, frame.top - 30, frame.right + 30, frame.top + 8 - 30, paint);
        canvas.drawRect(frame.right - 8 + 30, frame.top - 30, frame.right + 30, frame.top + cornerLength - 30, paint);

        //左下的两个矩形
        canvas.drawRect(frame.left - 30, frame.bottom - 8 + 30, frame.left - 30 + cornerLength, frame.bottom + 30, paint);
        canvas.drawRect(frame.left - 30, frame.bottom - cornerLength + 30, frame.left - 30 + 8, frame.bottom + 30, paint);

        //右下的两个矩形
        canvas.drawRect(frame.right - cornerLength + 30, frame.bottom - 8 + 30, frame.right + 30, frame.bottom + 30, paint);
        canvas.drawRect(frame.right - 8 + 30, frame.bottom + 30 - cornerLength, frame.right + 30, frame.bottom + 30, paint);

        //绘制下方的提示信息
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * density);
        //获取到文字的宽度
        float textWidth = paint.measureText(bottomText);
        // The text is centred horizontally, and its baseline sits 38 pixels plus 20 dp below the
        // frame bottom, which is frame.bottom + 98 at density 3.
        canvas.drawText(bottomText, (width - textWidth) / 2, frame.bottom + 30 + 8 + 20 * density, paint);
        scanLineY += scanSpeed;
        // With scanSpeed 3 and a 600-pixel-tall frame, the line is drawn at offsets 3 through 597.
        // The draw that reaches 600 resets the offset to 0 and skips the line.
        if (scanLineY < frame.bottom - frame.top){
            //设置扫描线的范围
            scanLineRect.set(frame.left,frame.top + scanLineY,frame.right,frame.top + 200+scanLineY);
            scanLine.setBounds(scanLineRect);
            //绘制扫描线
            scanLine.draw(canvas);
        }else {
            scanLineY = 0;
        }

        //只刷新扫描框的内容
        this.postInvalidate(frame.left - 6,frame.top - 6,frame.right + 6,frame.bottom + 6);
    }

    public void setBottomText(String text) {
        this.bottomText = text;
        // Redraws at once so the new text shows.
        invalidate();
    }

    public void setCameraManager(CameraManager cameraManager) {
        // Does not trigger a redraw; the overlay appears on the next invalidate, such as a call to
        // drawViewfinder.
        this.cameraManager = cameraManager;
    }
}
