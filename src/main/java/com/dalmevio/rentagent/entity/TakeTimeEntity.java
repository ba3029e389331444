/*
 * Holds one choice made in a time picker. For each of month, day, ampm, hour and minute it keeps a
 * position, a title and a value, plus a week title, a combined value string and a total in
 * seconds. The five set*Data methods fill one unit's three fields at once through the single
 * setters, and the getters use camelCase names over snake_case fields. Nothing here computes one
 * field from another, so total_seconds, all_value_string and week_title stay as last set even
 * after a unit changes.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * 时间选择器实体
 */
public class TakeTimeEntity implements ParserEntity, Serializable {
    /**
     * Each unit's position, title and value are stored separately, and the class does not check
     * that they agree.
     */
    private int ampm_position;
    private String ampm_title;
    private int ampm_value;
    private String all_value_string;
    private int day_position;
    private String day_title;
    private int day_value;
    private int hour_position;
    private String hour_title;
    private int hour_value;
    private int minute_position;
    private String minute_title;
    private int minute_value;
    private int month_position;
    private String month_title;
    private int month_value;
    /**
     * total_seconds is a long and changes only through setTotalSeconds; no other setter recomputes
     * it.
     */
    private long total_seconds;
    private String week_title;

    /**
     * Leaves every int position and value at 0, every String null and total_seconds at 0.
     */
    public TakeTimeEntity() {

    }

    /**
     * Sets only the five positions; titles, week_title and all_value_string stay null, and values
     * and total_seconds stay 0. For example, new TakeTimeEntity(0, 2, 1, 9, 30) gives
     * getDayPosition() 2 and getMinutePosition() 30 but getMinuteValue() 0.
     */
    public TakeTimeEntity(int month_position, int day_position, int ampm_position, int hour_position, int minute_position) {
        this.month_position=month_position;
        this.day_position=day_position;
        this.ampm_position=ampm_position;
        this.hour_position=hour_position;
        this.minute_position=minute_position;
    }

    public String getAllValueString() {
        return all_value_string;
    }

    public int getAmpmPosition() {
        return ampm_position;
    }

    public String getAmpmTitle() {
        return ampm_title;
    }

    public int getAmpmValue() {
        return ampm_value;
    }

    public int getDayPosition() {
        return day_position;
    }

    public String getDayTitle() {
        return day_title;
    }

    public int getDayValue() {
        return day_value;
    }

    public int getHourPosition() {
        return hour_position;
    }

    public String getHourTitle() {
        return hour_title;
    }

    public int getHourValue() {
        return hour_value;
    }

    public int getMinutePosition() {
        return minute_position;
    }

    public String getMinuteTitle() {
        return minute_title;
    }

    public int getMinuteValue() {
        return minute_value;
    }

    public int getMonthPosition() {
        return month_position;
    }

    public String getMonthTitle() {
        return month_title;
    }

    public int getMonthValue() {
        return month_value;
    }

    public long getTotalSeconds() {
        return total_seconds;
    }

    public String getWeekTitle() {
        return week_title;
    }

    public void setAllValueString(String all_value_string) {
        this.all_value_string = all_value_string;
    }

    /**
     * Sets position, title and value together by calling the three single setters in turn, so a
     * subclass override of any of them also applies here.
     */
    public void setAmpmData(int ampm_position, String ampm_title, int ampm_value) {
        setAmpmPosition(ampm_position);
        setAmpmTitle(ampm_title);
        setAmpmValue(ampm_value);
    }

    public void setAmpmPosition(int ampm_position) {
        this.ampm_position = ampm_position;
    }

    public void setAmpmTitle(String ampm_title) {
        this.ampm_title = ampm_title;
    }

    public void setAmpmValue(int ampm_value) {
        this.ampm_value = ampm_value;
    }

    public void setDayData(int day_position, String day_title, int day_value) {
        setDayPosition(day_position);
        setDayTitle(day_title);
        setDayValue(day_value);
    }

    public void setDayPosition(int day_position) {
        this.day_position = day_position;
    }

    public void setDayTitle(String day_title) {
        this.day_title = day_title;
    }

    public void setDayValue(int day_value) {
        this.day_value = day_value;
    }

    /**
     * Updating the hour this way leaves total_seconds and all_value_string unchanged, so they must
     * be set again separately to match.
     */
    public void setHourData(int hour_position, String hour_title, int hour_value) {
        setHourPosition(hour_position);
        setHourTitle(hour_title);
        setHourValue(hour_value);
    }

    public void setHourPosition(int hour_position) {
        this.hour_position = hour_position;
    }

    public void setHourTitle(String hour_title) {
        this.hour_title = hour_title;
    }

    public void setHourValue(int hour_value) {
        this.hour_value = hour_value;
    }

    public void setMinuteData(int minute_position, String minute_title, int minute_value) {
        setMinutePosition(minute_position);
        setMinuteTitle(minute_title);
        setMinuteValue(minute_value);
    }

    public void setMinutePosition(int minute_position) {
        this.minute_position = minute_position;
    }

    public void setMinuteTitle(String minute_title) {
        this.minute_title = minute_title;
    }

    public void setMinuteValue(int minute_value) {
        this.minute_value = minute_value;
    }

    public void setMonthData(int month_position, String month_title, int month_value) {
        setMonthPosition(month_position);
        setMonthTitle(month_title);
        setMonthValue(month_value);
    }

    public void setMonthPosition(int month_position) {
        this.month_position = month_position;
    }

    public void setMonthTitle(String month_title) {
        this.month_title = month_title;
    }

    public void setMonthValue(int month_value) {
        this.month_value = month_value;
    }

    /**
     * Stores the value as given; it is not checked against the month, day, hour and minute fields.
     */
    public void setTotalSeconds(long total_seconds) {
        this.total_seconds = total_seconds;
    }

    public void setWeekTitle(String week_title) {
        this.week_title = week_title;
    }

}
