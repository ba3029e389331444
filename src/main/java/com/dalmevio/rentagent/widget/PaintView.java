/*
 * Signature pad: finger strokes build one Path that onDraw paints both on screen and into an
 * off-screen, screen-sized bitmap, which saveToLocalStorageOperation writes as a PNG under
 * external storage. A grey hint string from an XML attribute is drawn centred on screen until the
 * first touch and is never drawn into the bitmap. clearPainOperation only raises a flag; the next
 * onDraw resets the path and whitens both surfaces, and the next touch lowers the flag again.
 */
package com.dalmevio.rentagent.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.dalmevio.rentagent.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Description :公用签名View
 */
public class PaintView extends View {
    private DisplayMetrics displayMetrics;

    /**
     * Screen size, read once in init, sizes the bitmap, while the view size from onSizeChanged
     * positions the hint.
     */
    private int screenWidth;   // 屏幕宽度
    private int screenHeight; // 屏幕高度
    private int viewWidth;
    private int viewHeight;

    private Paint paint;
    private Path path;
    private Bitmap bitmap;
    private Canvas bitmapCanvas;  // 多利用Bitmap
    private String savedPath;  // 返回保存到本地之后的路径
    /**
     * Raised by clearPainOperation and lowered by every touch; while it is raised, onDraw only
     * whitens.
     */
    private boolean cleared = false;   // 是否清空画布
    private String fileName; // 文件名

    private String hintText = "";  // 提示信息
    /**
     * Starts true and is set false by the first touch; no method here sets it true again, so the
     * hint stays hidden after that.
     */
    private boolean showHint = true; // 是否显示提示信息
    private Paint textPaint;
    private Paint.FontMetrics fontMetrics;
    private Context context;


    /**
     * This constructor skips readAttributes, so hintText stays empty and no hint shows.
     */
    public PaintView(Context context) {
        super(context);
        init(context);
    }

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        // init runs before readAttributes so the XML hint replaces the empty default.
        readAttributes(context,attrs);
    }

    public PaintView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
        readAttributes(context,attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PaintView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
        readAttributes(context,attrs);
    }

    private void init(Context context) {

        this.context = context;
        displayMetrics = this.context.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;


        Log.i("PaintView","screen-property"+"width:"+screenWidth+",height:"+screenHeight);
        paint = new Paint();
        path = new Path();

        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(5f);

        setBackgroundColor(Color.WHITE);

        setDrawingCacheEnabled(true);
        setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);


        // Bitmap 在其上面进行操作，保存到本地
        // 默认为屏幕大小
        bitmap = Bitmap.createBitmap(screenWidth,screenHeight,Bitmap.Config.ARGB_8888);//这个bitmap就类似于画板,可以对它进行添加画笔,绘画等操作
        // Touch coordinates are view-local and the bitmap starts at the same origin, so strokes
        // keep their on-screen offsets in the saved image.
        bitmapCanvas = new Canvas(bitmap);
        // Filling white gives the saved PNG an opaque white background.
        bitmapCanvas.drawColor(Color.WHITE);

        // 设置默认文字画笔
        textPaint = new Paint();
        textPaint.setStrokeWidth(5f);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(50);
        textPaint.setColor(Color.parseColor("#dadada"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Cached once; text size is fixed at 50, so these metrics stay valid for drawHint.
        fontMetrics = textPaint.getFontMetrics();

        // Empty until the first save, so getDefaulSaveLocalPath then ends in plain paint.png.
        fileName = "";
    }

    /**
     * 从XML文件中获取自定义属性
     *
     * @param context
     * @param attrs
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.PaintView);
        // Index 0 of the PaintView styleable; a missing attribute gives null, which drawHint turns
        // into empty text.
        hintText = typedArray.getString(0);
        typedArray.recycle();
    }

    /**
     * 绘制背后文字
     * @param canvas 画布
     */
    private void drawHint(boolean hintVisible,Canvas canvas){
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        // Centres the text box vertically: with height 200, top -50 and bottom 13, textHeight is
        // 63 and the baseline is 200 - 68.5 - 13 = 118.5, so the glyphs span 68.5 to 131.5.
        float baseLineY = viewHeight - (viewHeight - textHeight) / 2 - fontMetrics.bottom;
        String text = hintVisible && hintText != null ? hintText:"";
        // Centre alignment makes viewWidth / 2 the text's midpoint; the integer division drops
        // half a pixel on odd widths.
        canvas.drawText(text, viewWidth / 2, baseLineY, textPaint);
    }

    /**
     * 重置View
     */
    public void clearPainOperation() {
        cleared = true;
        // Only schedules a redraw; onDraw does the reset.
        invalidate();
    }

    /**
     * 获取默认的存储路径
     * @return
     */
    public String getDefaulSaveLocalPath(){
        // Built from fileName, so after a save it returns that file's path.
        StringBuffer path = new StringBuffer("").append(Environment.getExternalStorageDirectory()).append("/Dalmevio/paintViewPhotoes/");
        return path.append(fileName+"paint.png").toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cleared){
            // The path is dropped at draw time, not when clearPainOperation is called.
            path.reset();
            canvas.drawColor(Color.WHITE);
            bitmapCanvas.drawColor(Color.WHITE);
        }else {
            // The hint goes only to the screen canvas, never into the saved bitmap.
            drawHint(showHint,canvas);
            canvas.drawPath(path, paint);
            // The whole path is redrawn into the bitmap on every frame, since strokes are kept
            // only in path.
            bitmapCanvas.drawPath(path,paint);
            bitmapCanvas.drawBitmap(bitmap,0,0,paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        Log.i("PaintView","view-property"+"width:"+viewWidth+",height:"+viewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Any touch ends the cleared state and hides the hint.
        cleared = false;
        showHint = false;

        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on down keeps the following move events coming to this view.
                path.moveTo(x, y);   // 此点为多边形的起点
                return true;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);  // 每次触屏事件中，将会执行多次
                // Each move extends the path with a straight segment to the new point and requests
                // a redraw.
                postInvalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * 保存到本地中去
     * @return 保存结果简单判断
     */
    public boolean saveToLocalStorageOperation(Context activity) {
        FileOutputStream fileOutputStream = null;
        // Same folder as getDefaulSaveLocalPath; mkdirs creates it and its parents on the first
        // save.
        StringBuffer path = new StringBuffer("").append(Environment.getExternalStorageDirectory()).append("/Dalmevio/paintViewPhotoes/");
        File file = new File(path.toString());
        if (!file.exists())
            file.mkdirs();

        File paintFile=null;
        try {
            // The current time in milliseconds prefixes the name, so each save writes a new file,
            // e.g. a time of 123 gives 123paint.png.
            fileName = "" + System.currentTimeMillis();
            paintFile = new File(file, fileName + "paint.png");
            fileOutputStream = new FileOutputStream(paintFile);
            if (bitmap != null)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            savedPath = paintFile.getAbsolutePath();
            Log.i("PaintView", "path:" + savedPath);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while opening or writing returns false; the finally block still closes the
            // stream and sends the scan broadcast.
            return false;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Asks the media scanner to index the file; this runs after success and after failure
            // alike.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(paintFile));
            activity.sendBroadcast(intent);
        }
        return true;
    }

}
