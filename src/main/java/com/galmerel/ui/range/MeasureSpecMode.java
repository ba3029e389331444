/*
 * Maps the mode bits of an Android measure spec to one of three enum constants.
 */
package com.galmerel.ui.range;

import android.view.View;

public enum MeasureSpecMode {
    AT_MOST(View.MeasureSpec.AT_MOST),
    EXACTLY(View.MeasureSpec.EXACTLY),
    UNSPECIFIED(View.MeasureSpec.UNSPECIFIED);

    private final int modeValue;

    MeasureSpecMode(int modeValue) {
        this.modeValue = modeValue;
    }

    /**
     * Extracts the mode with View.MeasureSpec.getMode and scans the constants in order, returning
     * null only if none matches.
     */
    public static MeasureSpecMode getMode(int measureSpec) {
        MeasureSpecMode mode = null;
        int specMode = View.MeasureSpec.getMode(measureSpec);
        for (MeasureSpecMode enumMode : values()) {
            if (enumMode.getModeValue() == specMode) {
                mode = enumMode;
                break;
            }
        }
        return mode;
    }

    public int getModeValue() {
        return modeValue;
    }
}
