/*
 * Turns a countdown in seconds into a Chinese sentence on a TextView, with the numbers shown in
 * red. getRemindTimeArray splits the seconds into hours, minutes and seconds, and
 * getRemindTimeString joins them starting from the largest nonzero unit. Each of the four set…Text
 * methods wraps that text in a fixed sentence, and setColorFullText colors the digits in front of
 * each unit label. Both the text building and the span search use the same timeUnits labels, so
 * the spans land correctly only while both use that array.
 */
package com.dalmevio.rentagent.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.dalmevio.rentagent.R;

public class ClockViewUtil {

	/**
	 * Index order matches the time array: 0 is hours, 1 is minutes and 2 is seconds. indexOf finds
	 * the first occurrence of a label, so a sentence must not contain one before the time part.
	 */
	private static String[] timeUnits = { "小时", "分", "秒" };

	/**
	 * 分拆时间并作单位处理
	 * @param remindTime 秒数
	 * @return 时、分、秒数组
	 */
	public static int[] getRemindTimeArray(int remindTime) {
		int timeArray[] = new int[3];
		// totalMinutes is the whole minutes. It splits the input into three ranges: under a minute, under an
		// hour, and an hour or more.
		int totalMinutes = remindTime / 60;
		if (totalMinutes == 0) {
			timeArray[0] = 0;
			timeArray[1] = 0;
			// For example, 45 seconds gives [0, 0, 45].
			timeArray[2] = remindTime;
		} else {
			if (totalMinutes < 60) {
				timeArray[0] = 0;
				// For example, 125 seconds gives [0, 2, 5].
				timeArray[1] = remindTime / 60;
				timeArray[2] = remindTime % 60;
			} else {
				// For example, 3725 seconds gives totalMinutes = 62 and the result [1, 2, 5].
				timeArray[0] = totalMinutes / 60;
				timeArray[1] = totalMinutes % 60;
				timeArray[2] = remindTime % 60;
			}
		}
		return timeArray;

	}

	/**
	 * 拼接分拆时间
	 * @param timeArray 时、分、秒数组
	 */
	public static String getRemindTimeString(int[] timeArray) {
		String returnStr = null;
		// Starts at the largest nonzero unit but keeps zero units after it: [1, 0, 5] gives
		// "1小时0分5秒", [0, 2, 5] gives "2分5秒" and [0, 0, 0] gives "0秒".
		if (timeArray[0] > 0) {
			returnStr = timeArray[0] + timeUnits[0] + timeArray[1]
					+ timeUnits[1] + timeArray[2] + timeUnits[2];
		} else if (timeArray[1] > 0) {
			returnStr = timeArray[1] + timeUnits[1] + timeArray[2] + timeUnits[2];
		} else {
			returnStr = timeArray[2] + timeUnits[2];
		}
		return returnStr;
	}

	/**
	 * 给TextView设置文本内容
	 */
	public static void setClockViewTextFromReceiveTask(TextView clockView,Context context,int remindTime){
		int[] timeArray = getRemindTimeArray(remindTime);
		String timeStr = getRemindTimeString(timeArray);
		String content = "您还有" + timeStr + "的机会抢这个收房任务";
		setColorFullText(clockView, context, content, timeArray);
	}

	/**
	 * 给TextView设置文本内容
	 */
	public static void setClockViewTextFromReceiveTask2(TextView clockView,Context context,int remindTime){
		int[] timeArray = getRemindTimeArray(remindTime);
		String timeStr = getRemindTimeString(timeArray);
		String content = "您还有" + timeStr + "的机会继续跟进这个任务";
		setColorFullText(clockView, context, content, timeArray);
	}

	/**
	 * 设置字体局部高亮显示
	 * @param timerView  TextView
	 * @param context   Context
	 * @param showText  String
	 * @param timeArray  时间数组
	 */
	public static void setColorFullText(TextView timerView, Context context,
										 String showText, int[] timeArray) {

		SpannableString ss = new SpannableString(showText);

		// 将每个单位前的数字标红
		for (int i = 0; i < 3; i++) {
			String timeNumberStr = String.valueOf(timeArray[i]);
			String colorStr = null;
			int unitIndex = -1;
			switch (i) {
			case 0:
				colorStr = timeNumberStr;
				unitIndex = showText.indexOf(timeUnits[0]);
				break;
			case 1:
				colorStr = timeNumberStr;
				unitIndex = showText.indexOf(timeUnits[1]);
				break;
			case 2:
				colorStr = timeNumberStr;
				unitIndex = showText.indexOf(timeUnits[2]);
				break;
			}
			// A label absent from the text is skipped. Otherwise the span ends at the label and
			// starts as many characters back as the number has digits, so in "您还有2分5秒…" only "2"
			// and "5" turn red.
			if (unitIndex != -1) {
				ss.setSpan(
						new ForegroundColorSpan(context.getResources().getColor(
								R.color.font_red)),
						unitIndex - colorStr.length(), unitIndex,
						Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			}

		}
		timerView.setText(ss);
	}

	/**
	 * 设置提示关注内容
	 */
	public static void setFollowTaskTimeText(TextView clockView,Context context,int remindTime){
		int[] timeArray = getRemindTimeArray(remindTime);
		String timeStr = getRemindTimeString(timeArray);
		String content = "您有" + timeStr + "的机会跟进这个带看任务";
		setColorFullText(clockView, context, content, timeArray);
	}

	/**
	 * 设置提示关注内容
	 */
	public static void setViewTaskTimeText(TextView clockView,Context context,int remindTime){
		int[] timeArray = getRemindTimeArray(remindTime);
		String timeStr = getRemindTimeString(timeArray);
		String content = "您有" + timeStr + "的机会抢这个带看任务";
		setColorFullText(clockView, context, content, timeArray);
	}
}
