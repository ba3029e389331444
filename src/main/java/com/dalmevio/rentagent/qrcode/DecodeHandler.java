/*
 * Decodes camera preview frames on a worker looper and reports each outcome to the capture
 * activity's handler. A decode message carries the frame bytes, width and height. The frame is
 * rotated a quarter turn, wrapped as a luminance source by the activity's camera manager,
 * binarized and passed to a ZXing reader whose hints are set once in the constructor. A success
 * message carries the Result plus a bundle with a JPEG thumbnail and its scale factor, and any
 * other outcome sends a bare failure message. A quit message stops handling and ends this thread's
 * looper.
 */
package com.dalmevio.rentagent.qrcode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dalmevio.rentagent.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.ByteArrayOutputStream;
import java.util.Map;

final class DecodeHandler extends Handler {

    private static final String TAG = DecodeHandler.class.getSimpleName();

    private final CaptureActivity activity;
    private final MultiFormatReader reader;
    /**
     * Cleared by the quit message so that frames still queued behind it are dropped instead of
     * decoded.
     */
    private boolean running = true;

    DecodeHandler(CaptureActivity activity, Map<DecodeHintType, Object> hints) {
        reader = new MultiFormatReader();
        reader.setHints(hints);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        if (!running)
            return;
        switch (message.what) {
            case R.id.decode:
                // The decode message packs the frame as obj, its width in arg1 and its height in
                // arg2.
                decodeFrame((byte[]) message.obj, message.arg1, message.arg2);
                break;
            case R.id.quit:
                running = false;
                // Quits the looper of the thread handling this message, which ends the loop that
                // delivers messages to this handler.
                Looper.myLooper().quit();
        }
    }

    /**
     * The thumbnail is compressed to JPEG at quality 50. The factor is thumbnail width over source
     * width, so a 240-pixel-wide thumbnail of a 480-pixel-wide source gives 0.5.
     */
    private static void putThumbnail(PlanarYUVLuminanceSource source, Bundle bundle) {
        int[] pixels = source.renderThumbnail();
        int thumbnailWidth = source.getThumbnailWidth();
        Bitmap bitmap = Bitmap.createBitmap(pixels, 0, thumbnailWidth, thumbnailWidth, source
                .getThumbnailHeight(), Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
        bundle.putByteArray("barcode_bitmap",
                byteArrayOutputStream.toByteArray());
        bundle.putFloat("barcode_scaled_factor", (float) thumbnailWidth
                / source.getWidth());
    }

    private void decodeFrame(byte[] data, int width, int height) {
        long start = System.currentTimeMillis();
        Result decodeResult = null;
        // Rotate the frame by 90 degrees before decoding
        byte[] rotatedData = new byte[data.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixel (x, y) moves to row x, column height - 1 - y of an image that is height
                // pixels wide and width pixels tall. With width 4 and height 3, pixel (0, 0) lands
                // at index 2. Only the first width*height bytes are moved, and the rest of the
                // copy stays zero.
                rotatedData[x * height + height - y - 1] = data[x + y * width];
            }
        }
        // Width and height are passed swapped because the rotated image is height pixels wide. A
        // null source skips decoding and leads to the failure message.
        PlanarYUVLuminanceSource source = activity.getCameraManager().buildLuminanceSource(rotatedData,
                height, width);
        if (source != null) {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            try {
                decodeResult = reader.decodeWithState(bitmap);
            } catch (ReaderException re) {

            } finally {
                // Clears the reader's per-decode state in every case, so the next frame starts
                // fresh.
                reader.reset();
            }
        }

        Handler handler = activity.getHandler();
        if (decodeResult != null) {
            long end = System.currentTimeMillis();
            Log.d(TAG, "Found barcode in " + (end - start) + " ms");
            // With no activity handler, the outcome is dropped.
            if (handler != null) {
                Message message = Message.obtain(handler, R.id.decode_succeeded,
                        decodeResult);
                Bundle bundle = new Bundle();
                putThumbnail(source, bundle);
                message.setData(bundle);
                message.sendToTarget();
            }
        } else {
            if (handler != null) {
                Message message = Message.obtain(handler, R.id.decode_failed);
                message.sendToTarget();
            }
        }
    }
}
