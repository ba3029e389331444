/*
 * Holds a date split into year, month and day columns: for each column a position, a display title
 * and a numeric value, plus a combined date string and a timestamp. Callers fill the columns
 * through setYearData, setMonthData and setDayData, or set the numeric values and date string in
 * one step through setTimeStamp. getTotalSeconds then turns the date string back into a long
 * through DateUtil. The column setters and setTimeStamp do not update each other. Positions and
 * titles therefore stay as last set when a timestamp is applied, and dateString changes only
 * through setTimeStamp or setDateString.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.util.DateUtil;
import com.orhanobut.logger.Logger;

import java.io.Serializable;

public class DateWheelViewEntity implements ParserEntity,Serializable {

    /**
     * 年的title
     */
    private String yearTitle;
    /**
     * 月的title
     */
    private String monthTitle;
    /**
     * 日的title
     */
    private String dayTitle;

    /**
     * 年是多少
     */
    private int yearValue;
    /**
     * 选月
     */
    private int monthValue;
    /**
     * 日是多少
     */
    private int dayValue;



    /**
     * Positions are written only by the three-argument constructor, the setXxxData methods and the
     * setXxxPosition setters, so a default-constructed entity reports 0 for all three.
     */
    public int getYearPosition() {
        return yearPosition;
    }

    public int getMonthPosition() {
        return monthPosition;
    }

    public int getDayPosition() {
        return dayPosition;
    }

    /**
     * 年的position
     */
    private int yearPosition;
    /**
     * 选月的position
     */
    private int monthPosition;
    /**
     * 日的position
     */
    private int dayPosition;

    /**
     *日期字符串
     */
    private String dateString;
    /**
     * 时间戳
     */
    private long timeStamp;

    public long getTimeStamp() {
        return timeStamp;
    }

    public DateWheelViewEntity(){

    }

    /**
     * Stores only the three positions. Titles and dateString stay null, and the values and
     * timeStamp stay 0, until they are set separately.
     */
    public DateWheelViewEntity(int yearPosition,int monthPosition,int dayPosition){
        this.yearPosition=yearPosition;
        this.monthPosition=monthPosition;
        this.dayPosition= dayPosition;
    }



    /**
     * Sets one column's position, title and value together. It does not rebuild dateString or
     * timeStamp, so call setDateString or setTimeStamp afterwards if those must match; the month
     * and day variants below behave the same way.
     */
    public void setYearData(int position,String title,int value){
        setYearPosition(position);
        setYearTitle(title);
        setYearValue(value);
    }
    public void setMonthData(int position,String title,int value){
        setMonthPosition(position);
        setMonthTitle(title);
        setMonthValue(value);
    }
    public void setDayData(int position,String title,int value){
        setDayPosition(position);
        setDayTitle(title);
        setDayValue(value);
    }
    /**
     * 返回yearTitle
     */
    public String getYearTitle() {
        return yearTitle;
    }

    /**
     * 设置yearTitle
     * @param yearTitle the yearTitle to set
     */
    public void setYearTitle(String yearTitle) {
        this.yearTitle = yearTitle;
    }

    /**
     * 返回monthTitle
     */
    public String getMonthTitle() {
        return monthTitle;
    }

    /**
     * 设置monthTitle
     * @param monthTitle the monthTitle to set
     */
    public void setMonthTitle(String monthTitle) {
        this.monthTitle = monthTitle;
    }

    /**
     * 返回dayTitle
     */
    public String getDayTitle() {
        return dayTitle;
    }

    /**
     * 设置dayTitle
     * @param dayTitle the dayTitle to set
     */
    public void setDayTitle(String dayTitle) {
        this.dayTitle = dayTitle;
    }

    /**
     * 返回yearValue
     */
    public int getYearValue() {
        return yearValue;
    }

    /**
     * 设置yearValue
     * @param yearValue the yearValue to set
     */
    public void setYearValue(int yearValue) {
        this.yearValue = yearValue;
    }

    /**
     * 返回monthValue
     */
    public int getMonthValue() {
        return monthValue;
    }

    /**
     * 设置monthValue
     * @param monthValue the monthValue to set
     */
    public void setMonthValue(int monthValue) {
        this.monthValue = monthValue;
    }

    /**
     * 返回dayValue
     */
    public int getDayValue() {
        return dayValue;
    }

    /**
     * 设置dayValue
     * @param dayValue the dayValue to set
     */
    public void setDayValue(int dayValue) {
        this.dayValue = dayValue;
    }

    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    /**
     * 设置yearPosition
     * @param yearPosition the yearPosition to set
     */
    public void setYearPosition(int yearPosition) {
        this.yearPosition = yearPosition;
    }

    /**
     * 设置monthPosition
     * @param monthPosition the monthPosition to set
     */
    public void setMonthPosition(int monthPosition) {
        this.monthPosition = monthPosition;
    }

    /**
     * 设置dayPosition
     * @param dayPosition the dayPosition to set
     */
    public void setDayPosition(int dayPosition) {
        this.dayPosition = dayPosition;
    }

    /**
     * Passes dateString and the three titles to Logger.d, then converts dateString, not timeStamp,
     * with DateUtil.chineseDatePattern and returns DateUtil's long. The result therefore follows
     * whichever of setDateString or setTimeStamp last wrote the string.
     */
    public long getTotalSeconds(){
        Logger.d("test",dateString);
        Logger.d("test",yearTitle);
        Logger.d("test",monthTitle);
        Logger.d("test",dayTitle);
        return   DateUtil.converYouWantDateLongStamp(dateString, DateUtil.chineseDatePattern);
    }

    /**
     * Stores the timestamp and derives the numeric year, month and day by formatting its decimal
     * text with each DateUtil pattern and parsing the result. Integer.parseInt throws
     * NumberFormatException if a formatted part is not plain digits.
     */
    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
        this.yearValue=Integer.parseInt(DateUtil.getYouWantTime(timeStamp+"", DateUtil.yearPattern));
        this.monthValue=Integer.parseInt(DateUtil.getYouWantTime(timeStamp+"", DateUtil.monthPattern));
        this.dayValue= Integer.parseInt(DateUtil.getYouWantTime(timeStamp+"", DateUtil.dayPattern));

        // Ints carry no leading zeros, so year 2024, month 3 and day 5 give "2024年3月5日". Titles
        // and positions are left untouched.
        this.dateString=yearValue+"年"+monthValue+"月"+dayValue+"日";
    }

    /**
     * Shows only the three values and dateString; titles, positions and timeStamp are left out.
     */
    @Override
    public String toString() {
        return "DateWheelViewEntity{" +
                "yearValue=" + yearValue +
                ", monthValue=" + monthValue +
                ", dayValue=" + dayValue +
                ", dateString='" + dateString + '\'' +
                '}';
    }
}
