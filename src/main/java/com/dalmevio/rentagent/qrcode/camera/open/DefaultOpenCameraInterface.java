package com.dalmevio.rentagent.qrcode.camera.open;

import android.hardware.Camera;

/**
 * Default {@link OpenCameraInterface} implementation. This provides the default behavior of the
 * Android API, where open() opens the primary back camera.
 */
public final class DefaultOpenCameraInterface implements OpenCameraInterface {

    @Override
    public Camera open() {
        // Opens the first back-facing camera; returns null when the device has none.
        return Camera.open();
    }

}
