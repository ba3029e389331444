/*
 * Builds Android color ints from hex strings. colorWithAlpha has addAlpha insert a two-digit alpha
 * after '#', so "#FF0000" at 0.5 becomes "#80FF0000" before Color.parseColor reads it.
 */
package com.dalmevio.rentagent.util;

import android.graphics.Color;
import android.util.Log;

public class Colorize {


	/**
	 * 字符串颜色转化成Color
	 */
	public static int HexToColor(String hexString){
		return Integer.parseInt(hexString.replaceFirst("^#", ""), 16);
	}

	/**
	 * 在#后插入透明度
	 *
	 * @param hexString
	 *            颜色字符串
	 * @param percent
	 *            透明度
	 */
	public static String addAlpha(String hexString, double percent) {

		String alphaString = Long.toHexString(Math.round(255.0 * percent));

		// Pads a single-digit alpha, e.g. 5 becomes "05".
		if (alphaString.length() == 1) {
			alphaString = 0 + alphaString;
		}

		return hexString.replace("#", "#" + alphaString);
	}

	/**
	 * 生成带透明度的颜色
	 */
	public static int colorWithAlpha(String aString, double alpha) {
		String color = addAlpha(aString, alpha);
		Log.i("颜色",color);
		return Color.parseColor(color);
	}

}
