/*
 * Runs a dedicated looper thread that hosts the DecodeHandler, and builds the decode hints it
 * uses. The constructor copies the base hints and adds the allowed formats and an optional
 * character set. run then creates the handler on this thread and releases a latch. getHandler must
 * therefore be called after start, and it blocks until the handler exists.
 */
package com.dalmevio.rentagent.qrcode;

import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

final class DecodeThread extends Thread {

    private final CaptureActivity activity;
    private Handler handler;
    private final Map<DecodeHintType, Object> hints;
    private final CountDownLatch handlerReady;

    DecodeThread(CaptureActivity activity, Collection<BarcodeFormat> decodeFormats,
                 Map<DecodeHintType, ?> baseHints,
                 String characterSet) {
        this.activity = activity;
        handlerReady = new CountDownLatch(1);
        hints = new EnumMap<>(DecodeHintType.class);
        if (baseHints != null) {
            hints.putAll(baseHints);
        }
        // When no formats are given, decoding falls back to the one-dimensional and QR code format
        // sets combined.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            PreferenceManager.getDefaultSharedPreferences(activity);

            decodeFormats = EnumSet.noneOf(BarcodeFormat.class);
            decodeFormats.addAll(DecodeFormatManager.ONE_D_FORMATS);
            decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);

        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        Log.i("DecodeThread", "Hints: " + hints);
    }

    Handler getHandler() {
        try {
            handlerReady.await();
        } catch (InterruptedException e) {
        }
        return handler;
    }

    @Override
    public void run() {
        // The looper is prepared first so that the handler binds to this thread rather than to the
        // caller's.
        Looper.prepare();
        handler = new DecodeHandler(activity, hints);
        // The latch is released only after the handler field is set, so a caller waiting in
        // getHandler sees it assigned.
        handlerReady.countDown();
        Looper.loop();
    }

}
