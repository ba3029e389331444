/*
 * Turns text into a QR code picture: zxing encodes the text into a bit matrix, each module becomes
 * one black or white pixel, and the pixels become a bitmap set on the ImageView.
 */
package com.dalmevio.rentagent.qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * 根据文字生成二维码图片
 */
public class CodeCreateUtil {

    private CodeCreateUtil() {
    }

    /**
     * Draws content as a black-on-white QR code of size x size pixels into imageView. Empty
     * content or a size below 1 makes zxing throw.
     */
    public static void createCode(String content, ImageView imageView, int size) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A quiet zone of one module around the code, narrower than zxing's default.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        // Sizes come from the matrix, which zxing makes larger than size when the code needs more
        // pixels.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major layout: with width 200, module (3, 2) lands at 2*200+3 = 403.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        imageView.setImageBitmap(bitmap);
    }
}
