package com.dalmevio.rentagent.im.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Picture helpers.
 */
public class KFPictureUtil {

    /**
     * The image re-encoded as JPEG, lowering the quality in steps of 10 until it takes at most
     * maxKb kilobytes (or the quality reaches 10), then decoded again.
     */
    public static Bitmap compressImage(Bitmap image, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
