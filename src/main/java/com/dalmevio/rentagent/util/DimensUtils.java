/*
 * Converts a dp count to pixels using the activity's display density, dropping any fraction
 * through the int cast.
 */
package com.dalmevio.rentagent.util;

import android.app.Activity;
import android.util.TypedValue;

public class DimensUtils {
	/**
	 * dp转px
	 */
	public static int dp2px(int dp, Activity context) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				context.getResources().getDisplayMetrics());
	}
}
