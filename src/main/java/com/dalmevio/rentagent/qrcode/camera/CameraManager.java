package com.dalmevio.rentagent.qrcode.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.dalmevio.rentagent.qrcode.camera.open.DefaultOpenCameraInterface;
import com.dalmevio.rentagent.qrcode.camera.open.OpenCameraInterface;
import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;

/**
 * Opens the back camera in portrait, runs its preview on a surface and hands single preview frames
 * to a handler. The framing rect is a centred square on the screen; frames are decoded only inside
 * it, after DecodeHandler has turned them upright.
 */
public final class CameraManager {

    private final Context context;
    private final OpenCameraInterface cameraOpener = new DefaultOpenCameraInterface();
    private Camera camera;
    private boolean previewing;
    /**
     * Camera preview size, in the camera's own landscape orientation.
     */
    private Point previewSize;
    private Rect framingRect;
    private Rect framingRectInPreview;

    public CameraManager(Context context) {
        this.context = context;
    }

    /**
     * Throws IOException when the device has no back camera or the surface cannot take the preview.
     */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = cameraOpener.open();
            if (camera == null) {
                throw new IOException("no back camera");
            }
        }
        camera.setPreviewDisplay(holder);
        // The screen is portrait while the sensor is landscape.
        camera.setDisplayOrientation(90);
        Camera.Size size = camera.getParameters().getPreviewSize();
        previewSize = new Point(size.width, size.height);
        framingRectInPreview = null;
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            framingRectInPreview = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * The next preview frame goes to handler as message what, with the frame bytes in obj and the
     * preview width and height in arg1 and arg2.
     */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    if (handler != null && previewSize != null) {
                        handler.obtainMessage(what, previewSize.x, previewSize.y, data).sendToTarget();
                    }
                }
            });
        }
    }

    /**
     * A square five eighths of the screen width, centred, in screen pixels.
     */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int side = metrics.widthPixels * 5 / 8;
            int left = (metrics.widthPixels - side) / 2;
            int top = (metrics.heightPixels - side) / 2;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }

    /**
     * The framing rect in the coordinates of the upright preview frame; null until the camera is
     * open. The upright frame is previewSize.y wide and previewSize.x high.
     */
    public synchronized Rect getFramingRectInPreview() {
        if (framingRectInPreview == null && previewSize != null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            Rect rect = new Rect(getFramingRect());
            rect.left = rect.left * previewSize.y / metrics.widthPixels;
            rect.right = rect.right * previewSize.y / metrics.widthPixels;
            rect.top = rect.top * previewSize.x / metrics.heightPixels;
            rect.bottom = rect.bottom * previewSize.x / metrics.heightPixels;
            framingRectInPreview = rect;
        }
        return framingRectInPreview;
    }

    /**
     * Crops the upright frame to the framing rect. Null while the camera is closed.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = getFramingRectInPreview();
        if (rect == null) {
            return null;
        }
        int left = Math.max(0, rect.left);
        int top = Math.max(0, rect.top);
        int right = Math.min(width, rect.right);
        int bottom = Math.min(height, rect.bottom);
        return new PlanarYUVLuminanceSource(data, width, height, left, top, right - left, bottom - top, false);
    }
}
