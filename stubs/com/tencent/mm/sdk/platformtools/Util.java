/*
 * Replacement for the old WeChat SDK's Util.bmpToByteArray (not served by any registry): encodes a
 * bitmap as PNG bytes, recycling the bitmap afterwards when asked to.
 */
package com.tencent.mm.sdk.platformtools;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class Util {

    private Util() {
    }

    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }
}
