/*
 * Converts between dp and pixels at the screen's density, rounding to the nearest whole pixel, and
 * reads the window's width.
 */
package com.dalmevio.rentagent.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * dp / px conversion and the window's width, for the current screen density.
 */
public class DisplayUtil {

	public static int dip2px(Context context, float dipValue) {
		// Adding 0.5 before the int cast rounds instead of cutting off: 3 dp at density 1.5 gives
		// 4.5 + 0.5, so 5.
		return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int px2dip(Context context, float pxValue) {
		return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int getWindowWidth(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics.widthPixels;
	}
}
