/*
 * Holds the option lists and current choices for a date picker with two time pickers, one for the
 * start time and one for the end time. Each date is stored in three parallel lists (value,
 * weekday, display text), filled together by addValue. Start and end times sit in two parallel
 * lists, filled by addCurrentTime. Callers set the three choose positions as indexes into those
 * lists. getStartSeconds, getEndSeconds and getShowTextValue then join the chosen date with the
 * chosen times, and they throw IndexOutOfBoundsException if a position is past the end of its
 * list.
 */
package com.dalmevio.rentagent.entity;

import android.content.Context;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.util.DateUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;

/**
 * 存放滚轮选择的日期和时间段的实体
 */
public class CDWheelViewEntity implements Serializable {
	/**
	 * Entry i here, in weekDayList and in showDateTimeList describes the same date, so all three
	 * must stay the same length; the setters replace one list without touching the others.
	 */
	private ArrayList<String> dateTimeList = new ArrayList<String>();
	private ArrayList<String> weekDayList = new ArrayList<String>();
	private ArrayList<String> showDateTimeList = new ArrayList<String>();
	/**
	 * Paired by index with endTimeList, because addCurrentTime always appends to both lists
	 * together.
	 */
	private ArrayList<String> startTimeList = new ArrayList<String>();
	private ArrayList<String> endTimeList = new ArrayList<String>();
	/**
	 * The positions start at 0, so before any setter runs, the first entry of each list is used;
	 * no setter checks the range.
	 */
	private int chooseDatePosition;
	private int chooseStartPosition;
	private int chooseEndPosition;

	public CDWheelViewEntity() {
		super();
	}

	public void addCurrentTime(String startTime, String endTime) {
		// If a setter has replaced either list with null, the pair is dropped silently rather than
		// added to one list only, which keeps the indexes aligned.
		if (startTimeList != null && endTimeList != null) {
			startTimeList.add(startTime);
			endTimeList.add(endTime);
		}
	}

	/**
	 * 增加一组日期、星期和显示日期
	 */
	public void addValue(String dateTime, String weekday, String showDate) {
		// As in addCurrentTime, all three values are added or none, so a date's weekday and
		// display text keep the date's index.
		if (dateTimeList != null && weekDayList != null
				&& showDateTimeList != null) {
			dateTimeList.add(dateTime);
			weekDayList.add(weekday);
			showDateTimeList.add(showDate);
		}
	}

	public int getChooseDatePosition() {
		return chooseDatePosition;
	}

	public int getChooseEndPosition() {
		return chooseEndPosition;
	}

	public int getChooseStartPosition() {
		return chooseStartPosition;
	}

	public ArrayList<String> getDateTimeList() {
		return dateTimeList;
	}

	/**
	 * Passes the chosen date, a space, the chosen end time and ":00" to DateUtil; when
	 * ParseException is thrown depends on how that helper reads the string.
	 */
	public String getEndSeconds() throws ParseException {
		return DateUtil.getSpecificSecondFromDate(dateTimeList
				.get(chooseDatePosition)
				+ " "
				+ endTimeList.get(chooseEndPosition)
				+ ":"
				+ "00");
	}

	public ArrayList<String> getEndTimeList() {
		return endTimeList;
	}

	public ArrayList<String> getShowDateTimeList() {
		return showDateTimeList;
	}

	/**
	 * Needs a Context to load the string resource. Each time gets ":00" appended before both are
	 * formatted into that resource after the chosen date.
	 */
	public String getShowTextValue(Context context) {
		return dateTimeList.get(chooseDatePosition)
				+ " "
				+ context
						.getString(
								R.string.write_multi_with_look_activity_select_time_text_value,
								startTimeList.get(chooseStartPosition) + ":00",
								endTimeList.get(chooseEndPosition) + ":00");
	}

	/**
	 * Same as getEndSeconds, but reads startTimeList at chooseStartPosition.
	 */
	public String getStartSeconds() throws ParseException {
		return DateUtil.getSpecificSecondFromDate(dateTimeList
				.get(chooseDatePosition)
				+ " "
				+ startTimeList.get(chooseStartPosition)
				+ ":"
				+ "00");
	}

	public ArrayList<String> getStartTimeList() {
		return startTimeList;
	}

	public ArrayList<String> getWeekDayList() {
		return weekDayList;
	}

	public void setChooseDatePosition(int chooseDatePosition) {
		this.chooseDatePosition = chooseDatePosition;
	}

	public void setChooseEndPosition(int chooseEndPosition) {
		this.chooseEndPosition = chooseEndPosition;
	}

	public void setChooseStartPosition(int chooseStartPosition) {
		this.chooseStartPosition = chooseStartPosition;
	}

	public void setDateTimeList(ArrayList<String> dateTimeList) {
		this.dateTimeList = dateTimeList;
	}

	public void setEndTimeList(ArrayList<String> endTimeList) {
		this.endTimeList = endTimeList;
	}

	public void setShowDateTimeList(ArrayList<String> showDateTimeList) {
		this.showDateTimeList = showDateTimeList;
	}

	public void setStartTimeList(ArrayList<String> startTimeList) {
		this.startTimeList = startTimeList;
	}

	public void setWeekDayList(ArrayList<String> weekDayList) {
		this.weekDayList = weekDayList;
	}

}
