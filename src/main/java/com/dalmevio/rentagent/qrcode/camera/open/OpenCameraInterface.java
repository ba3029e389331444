package com.dalmevio.rentagent.qrcode.camera.open;

import android.hardware.Camera;

/**
 * Abstraction over {@link Camera}'s static {@code open()} method.
 */
public interface OpenCameraInterface {
    /**
     * The returned camera belongs to the caller, who must release it.
     */
    Camera open();
}
