package com.dalmevio.rentagent.qrcode;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.qrcode.camera.CameraManager;
import com.dalmevio.rentagent.ui.activity.BaseActivity;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.TipTool;
import com.google.zxing.Result;

/**
 * Camera scanning screen. While resumed it shows the camera preview on preview_view, asks the
 * camera for one frame at a time and lets DecodeThread decode it. A failed frame asks for the
 * next one; a decoded frame stops the scan and goes to handleDecode.
 */
public abstract class CaptureActivity extends BaseActivity<SingleControl> implements SurfaceHolder.Callback {

    private CameraManager cameraManager;
    private DecodeThread decodeThread;
    private SurfaceView previewView;
    private ViewfinderView viewfinderView;
    private boolean hasSurface;
    private boolean scanning;

    /**
     * Receives DecodeHandler's results on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == R.id.decode_succeeded) {
                scanning = false;
                handleDecode(((Result) msg.obj).getText());
            } else if (msg.what == R.id.decode_failed) {
                requestFrame();
            }
        }
    };

    /**
     * Called on the main thread with the text of a decoded code. Scanning stays stopped until
     * restartScan.
     */
    protected abstract void handleDecode(String text);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        previewView = (SurfaceView) findViewById(R.id.preview_view);
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraManager = new CameraManager(getApplication());
        viewfinderView.setCameraManager(cameraManager);
        SurfaceHolder holder = previewView.getHolder();
        if (hasSurface) {
            initCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        stopDecodeThread();
        cameraManager.stopPreview();
        cameraManager.closeDriver();
        if (!hasSurface) {
            previewView.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    private void initCamera(SurfaceHolder holder) {
        try {
            cameraManager.openDriver(holder);
        } catch (Exception e) {
            // No camera, or it is held by another app: the screen stays without preview.
            TipTool.onCreateToastDialog(this, "无法打开相机");
            return;
        }
        decodeThread = new DecodeThread(this, null, null, null);
        decodeThread.start();
        cameraManager.startPreview();
        scanning = true;
        requestFrame();
        viewfinderView.drawViewfinder();
    }

    private void stopDecodeThread() {
        scanning = false;
        handler.removeMessages(R.id.decode_succeeded);
        handler.removeMessages(R.id.decode_failed);
        if (decodeThread != null) {
            Message.obtain(decodeThread.getHandler(), R.id.quit).sendToTarget();
            try {
                decodeThread.join(500L);
            } catch (InterruptedException e) {
                // the thread ends on its own once it reads the quit message
            }
            decodeThread = null;
        }
    }

    private void requestFrame() {
        if (scanning && decodeThread != null) {
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }
    }

    /**
     * Starts scanning again after a decoded code was handled. Does nothing while the camera is
     * closed.
     */
    protected void restartScan() {
        if (!scanning && decodeThread != null) {
            scanning = true;
            requestFrame();
        }
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public Handler getHandler() {
        return handler;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }
}
