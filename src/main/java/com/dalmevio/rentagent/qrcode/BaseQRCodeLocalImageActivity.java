package com.dalmevio.rentagent.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.dalmevio.rentagent.entity.imagepick.ImageInfoEntity;
import com.dalmevio.rentagent.ui.activity.BaseActivity;
import com.dalmevio.rentagent.ui.activity.ImagePickActivity;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.TipTool;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

/**
 * Reads a QR code from a picture on the phone. It opens the image picker at once, decodes the
 * picked image off the main thread and returns the code text under "result" with RESULT_OK. A
 * cancelled pick, or a picture without a code, closes with RESULT_CANCELED.
 */
public class BaseQRCodeLocalImageActivity extends BaseActivity<SingleControl> {

    private static final int REQUEST_PICK = 10;
    /**
     * Pictures are scaled down to at most this many pixels on the longer side before decoding.
     */
    private static final int MAX_SIDE = 1024;

    /**
     * The picture being decoded, kept so a recreated screen can decode it again.
     */
    private String pendingPath;
    private boolean destroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = new Intent(this, ImagePickActivity.class);
            intent.putExtra("from", 0);
            intent.putExtra("maxcount", 1);
            startActivityForResult(intent, REQUEST_PICK);
        } else {
            String path = savedInstanceState.getString("pendingPath");
            if (path != null) {
                decodeInBackground(path);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("pendingPath", pendingPath);
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        String path = pickedPath(resultCode, data);
        if (path == null) {
            finish();
            return;
        }
        decodeInBackground(path);
    }

    /**
     * The picker answers 11 with a list of images, or 12 with a single camera shot.
     */
    private String pickedPath(int resultCode, Intent data) {
        if (data == null) {
            return null;
        }
        if (resultCode == 11) {
            ArrayList<ImageInfoEntity> images = (ArrayList<ImageInfoEntity>) data.getSerializableExtra("images");
            return images != null && !images.isEmpty() ? images.get(0).getImagePath() : null;
        }
        if (resultCode == 12) {
            ImageInfoEntity image = (ImageInfoEntity) data.getSerializableExtra("image");
            return image != null ? image.getImagePath() : null;
        }
        return null;
    }

    private void decodeInBackground(final String path) {
        pendingPath = path;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String text = decode(path);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!destroyed) {
                            onDecoded(text);
                        }
                    }
                });
            }
        }).start();
    }

    private void onDecoded(String text) {
        if (text == null) {
            TipTool.onCreateToastDialog(this, "图片中没有发现二维码");
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putExtra("result", text);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    /**
     * The text of the QR code in the picture at path, or null when the file is no picture or holds
     * no readable code.
     */
    static String decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        bitmap.recycle();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, DecodeFormatManager.QR_CODE_FORMATS);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            return new MultiFormatReader().decode(binaryBitmap, hints).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
