/*
 * Holds fixed sets of barcode formats as constants in a class that cannot be instantiated: one set
 * of common one-dimensional symbologies and one holding only QR codes.
 */
package com.dalmevio.rentagent.qrcode;

import com.google.zxing.BarcodeFormat;

import java.util.EnumSet;
import java.util.Set;

/**
 * Barcode formats the scanner looks for when no formats are given.
 */
final class DecodeFormatManager {

    /**
     * EnumSet.of gives a mutable set, so adding to it changes it for every reader.
     */
    static final Set<BarcodeFormat> ONE_D_FORMATS = EnumSet.of(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
            BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED,
            BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF,
            BarcodeFormat.CODABAR);

    static final Set<BarcodeFormat> QR_CODE_FORMATS = EnumSet.of(BarcodeFormat.QR_CODE);

    private DecodeFormatManager() {
    }
}
