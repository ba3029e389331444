/*
 * A date-time picker that slides up from the bottom of an Activity's window over a full-screen
 * mask, with month, day, 上午/下午, hour and half-hour minute wheels, plus a year wheel that is only
 * shown or hidden. The constructor inflates the mask and panel, binds the widgets, loads the
 * wheels with the current date and time through showSelectTime, and wires the click listeners.
 * Callers then call attachView once and toggle with show and hide. Each wheel's change listener
 * writes position, label and value into the shared TakeTimeEntity and calls setRightTime, which
 * rebuilds the display text, a dashed date string and total seconds. Confirm passes that text and
 * entity to the OnConfirmClickListener, and dealWithTotalSeconds moves the wheels to a given
 * epoch-seconds time.
 */
package com.dalmevio.rentagent.widget;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.TakeTimeEntity;
import com.dalmevio.rentagent.ui.adapter.TakeTimeAdapter;
import com.dalmevio.rentagent.ui.listener.SlideOutDownAnimatorListener;
import com.dalmevio.rentagent.util.DateUtil;
import com.solok.datetime.OnWheelChangedListener;
import com.solok.datetime.WheelAdapter;
import com.solok.datetime.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 *  时间选择工具
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class CAWheelView {
    /**
     * Supplies resources for wheel sizing and the window decor view that attachView adds both
     * views to.
     */
    private Activity activity;
    /**
     * Full-screen overlay added beneath the panel; a click on it closes the picker without
     * reporting a choice.
     */
    private View maskView;
    private View contentView;
    @InjectView(R.id.btn_cancel)
    Button cancelButton;
    @InjectView(R.id.btn_confirm)
    Button confirmButton;
    @InjectView(R.id.wv_year)
    WheelView yearWheel;
    @InjectView(R.id.wv_month)
    WheelView monthWheel;
    @InjectView(R.id.wv_day)
    WheelView dayWheel;
    @InjectView(R.id.wv_ampm)
    WheelView ampmWheel;
    @InjectView(R.id.wv_hour)
    WheelView hourWheel;
    @InjectView(R.id.wv_minute)
    WheelView minuteWheel;
    @InjectView(R.id.ll_wheelView)
    LinearLayout wheelLayout;
    @InjectView(R.id.ll_panel)
    LinearLayout panelLayout;
    /**
     * Replaced by yearMonth[0] during construction; it is the year used for week titles and for
     * the date string in setRightTime.
     */
    private int currentYear=DateUtil.getYear();
    /**
     * Created by showSelectTime and mutated in place by every listener, so the object returned by
     * getWheelViewData keeps changing after it is handed out.
     */
    private TakeTimeEntity timeEntity;
    /**
     * Read as year, month, day and hour at indexes 0 to 3; the month listener takes the year for
     * day counts from here, not from the year wheel.
     */
    private int[] yearMonth;
    /**
     * Read only in show: false hides the 上午/下午 and hour wheels, but their values still feed
     * setRightTime.
     */
    private boolean specificMode=true;
    /**
     * Only decides the year wheel's visibility in show; no adapter is ever set on that wheel here.
     */
    private boolean showYear=false;

    private String timeText;

    private OnConfirmClickListener confirmListener;

    /**
     * the construction method for caWheelWiew
     * @param activity
     */
    public CAWheelView(Activity activity){
        // Must be stored before initView, because setupWheel reads dimension resources through it.
        this.activity=activity;
        initView(activity);
    }
    //inflate widget layout
    private int getLayoutId(){
        return R.layout.widget_cawv_wheelview;
    }
    private void initView(Activity activity) {
        maskView = View.inflate(activity, R.layout.full_mask_view, null);
        // Both views are inflated without a parent, so their layout params come from attachView.
        contentView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        // Binding must happen before showSelectTime and setListeners, which both use the injected
        // fields.
        ButterKnife.inject(this, contentView);
        showSelectTime();
        setListeners();

    }
    //init wheel view
    private void setupWheel(WheelView wheelView , WheelAdapter adapter, OnWheelChangedListener onWheelChangingListener, int defaultPosition) {
            // The adapter is set before setCurrentItem so the position resolves against the new
            // items; adding the change listener last keeps this initial selection from reaching
            // it.
            wheelView.setAdapter(adapter);
            wheelView.setCyclic(false);

            wheelView.setNeedShaddos(false);
            wheelView.setVisibleItems(5);

            wheelView.setCurrentItem(defaultPosition);// 初始化时显示的数据
            wheelView.b = activity.getResources().getDimensionPixelSize(R.dimen.dimen_sp_14);
            wheelView.a = activity.getResources().getDimensionPixelSize(R.dimen.dimen_dp_24);
            wheelView.addChangingListener(onWheelChangingListener);

    }
    //click listeners
    private void setListeners(){
        // Tapping outside the panel closes the picker and does not call the confirm listener.
        maskView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Hides first, then reports the text and entity last computed by setRightTime.
                hide();
                if (confirmListener != null) {
                    confirmListener.onConfirm(getTimeText(),getWheelViewData());
                }
            }
        });
        // Returning true consumes every touch on the panel, so it stops there instead of reaching
        // views below, such as the mask whose click closes the picker.
        panelLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * invoke this method to put the content view on the views you want
     */
    public void attachView() {
        ((ViewGroup) activity.getWindow().getDecorView()).addView(maskView);
        // The mask is added first and the content second, so the content draws above it. Full
        // width, content height and BOTTOM gravity pin the panel to the bottom of the decor view.
        // A second call would add views that already have a parent, which Android rejects.
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.gravity = Gravity.BOTTOM;
        ((ViewGroup) activity.getWindow().getDecorView()).addView(contentView, contentParams);
    }

    //init time before show wheelView
    public void showSelectTime(){
        // Rebuilds every adapter and a fresh entity from the current date and time; the minute
        // wheel always starts at 00分.
        yearMonth=DateUtil.getCurrentYearAndMonth();
        currentYear= yearMonth[0];

        // Months 1月–12月 and hours 1点–12点; the day list is sized to the current month.
        TakeTimeAdapter monthAdapter = new TakeTimeAdapter(getDateList(1,12,"月"));
        TakeTimeAdapter dayAdapter = new TakeTimeAdapter(getDateList(1, DateUtil.getDaysOfMonth(currentYear, yearMonth[1]), "日"));
        TakeTimeAdapter ampmAdapter = new TakeTimeAdapter(getAmpmList());
        TakeTimeAdapter hourAdapter = new TakeTimeAdapter(getDateList(1,12,"点"));
        TakeTimeAdapter minuteAdapter = new TakeTimeAdapter(getMinuteList());

        // Wheels are zero-based, so for example month 3 becomes position 2 and day 5 becomes
        // position 4.
        int monthPosition=yearMonth[1]-1;
        int dayPosition=yearMonth[2]-1;
        // Position 0 is 上午 and 1 is 下午, matching the order in getAmpmList.
        int ampmPosition=DateUtil.getAmOrPm();
        // Folds yearMonth[3] onto the twelve "点" items: 13 → position 0 ("1点"), 12 and 0 → 11 ("12点").
        int hourPosition= (yearMonth[3]+11)%12;
        timeEntity=new TakeTimeEntity(monthPosition,dayPosition,ampmPosition,hourPosition,0);

        // Wheels must be set up before the set*Data calls below, which read each label back from
        // its adapter.
        setupWheel(monthWheel,monthAdapter,monthChangeListener,monthPosition);
        setupWheel(dayWheel,dayAdapter,dayChangeListener,dayPosition);
        setupWheel(ampmWheel,ampmAdapter,ampmChangeListener,ampmPosition);
        setupWheel(hourWheel, hourAdapter, hourChangeListener, hourPosition);
        setupWheel(minuteWheel, minuteAdapter, minuteChangeListener, 0);

        // Month, day and hour values are position + 1, the 上午/下午 value equals its position, and
        // the minute value starts at 0.
        timeEntity.setMonthData(monthPosition,monthWheel.getAdapter().getItem(monthPosition),monthPosition+1);
        timeEntity.setDayData(dayPosition,dayWheel.getAdapter().getItem(dayPosition),dayPosition+1);

        // The week title needs the month value just stored, so it follows setMonthData.
        timeEntity.setWeekTitle(DateUtil.getWeekOfMonth(currentYear,timeEntity.getMonthValue(),dayPosition+1));

        timeEntity.setAmpmData(ampmPosition,ampmWheel.getAdapter().getItem(ampmPosition),ampmPosition);
        // Position 11 gives hour value 12 ("12点"), which setRightTime folds to 0.
        timeEntity.setHourData(hourPosition,hourWheel.getAdapter().getItem(hourPosition),hourPosition+1);
        timeEntity.setMinuteData(0,minuteWheel.getAdapter().getItem(0),0);


        // Computes timeText, the date string and total seconds, so they are valid right after
        // construction.
        setRightTime();

    }
    //get month/year data,when month changed the day should be changed too
    OnWheelChangedListener monthChangeListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            int monthPosition = wheel.getCurrentItem();
            String monthTitle = wheel.getAdapter().getItem(monthPosition);

            // Day count uses the year from yearMonth. For example, day position 30 (31日) moving to
            // a 30-day month is clamped to 29 (30日).
            int days=DateUtil.getDaysOfMonth(yearMonth[0], monthPosition+1);
            int dayPosition=timeEntity.getDayPosition();
            if(dayPosition>=days){
                dayPosition=days-1;
            }
            // The whole day adapter is replaced so the list length matches the new month, then the
            // clamped position is reselected.
            TakeTimeAdapter dayAdapter = new TakeTimeAdapter(getDateList(1, days , "日"));
            dayWheel.setAdapter(dayAdapter);
            dayWheel.setCurrentItem(dayPosition);
            // Month data is stored before the week title because getWeekOfMonth reads the new
            // month value.
            timeEntity.setMonthData(monthPosition,monthTitle,monthPosition+1);

            timeEntity.setWeekTitle(DateUtil.getWeekOfMonth(currentYear, timeEntity.getMonthValue(), dayPosition+1));
            setRightTime();

        }
    };
    //get day data
    OnWheelChangedListener dayChangeListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            int dayPosition = wheel.getCurrentItem();
            String dayTitle = wheel.getAdapter().getItem(dayPosition);
            // Day value is position + 1, and the week title is recomputed because the weekday
            // depends on the day.
            timeEntity.setDayData(dayPosition,dayTitle,dayPosition+1);

            timeEntity.setWeekTitle(DateUtil.getWeekOfMonth(currentYear, timeEntity.getMonthValue(), dayPosition+1));
            setRightTime();
        }
    };
    //get ampm data
    OnWheelChangedListener ampmChangeListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            int ampmPosition = wheel.getCurrentItem();
            String ampmTitle = wheel.getAdapter().getItem(ampmPosition);
            // The value equals the position; setRightTime adds 12 hours when it is 1 (下午).
            timeEntity.setAmpmData(ampmPosition,ampmTitle,ampmPosition);
            setRightTime();
        }
    };
    //get hour data
    OnWheelChangedListener hourChangeListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            int hourPosition = wheel.getCurrentItem();
            String hourTitle = wheel.getAdapter().getItem(hourPosition);
            // Value is position + 1, so "12点" at position 11 yields 12.
            timeEntity.setHourData(hourPosition,hourTitle,hourPosition+1);
            setRightTime();
        }
    };
    //get minute data
    OnWheelChangedListener minuteChangeListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            int minutePostion = wheel.getCurrentItem();
            String minuteTitle = wheel.getAdapter().getItem(minutePostion);
            // Position 0 maps to minute 0 and position 1 to minute 30.
            timeEntity.setMinuteData(minutePostion,minuteTitle,minutePostion==0?0:30);
            setRightTime();
        }
    };

    /**
     * get a list of date string,such as 1月,2月 ,...
     * @param start
     * @param end
     * @return
     */
    public List<String> getDateList(int start,int end,String type){
        // Both ends are inclusive, so (1, 3, "日") gives 1日, 2日, 3日; start greater than end gives
        // an empty list.
        List<String> mList = new ArrayList<String>();
        for (int index = start; index <= end; index++) {
            mList.add(index+type);
        }
        return mList;
    }

    /**
     * get a list of am or pm
     * @return
     */
    public List<String> getAmpmList(){
        List<String> mList = new ArrayList<String>();
        // This order fixes the wheel positions: 0 is 上午 and 1 is 下午.
        String[] ampmTexts=new String[]{"上午","下午"};
        for(String ampmText:ampmTexts){
            mList.add(ampmText);
        }
        return mList;
    }
    /**
     * get a list of minutes
     * @return
     */
    public List<String> getMinuteList(){
        List<String> mList = new ArrayList<String>();
        for (int index = 0; index < 2; index++) {


                // Index 0 gives "00分" and index 1 gives "30分"; the zero pad applies only to values
                // below 10.
                mList.add(30 * index < 10 ? "0" + (30 * index)+"分" : (30 * index)+"分");


        }
        return mList;
    }

    public void hide() {
        // The mask disappears at once while the panel slides down over 200 ms; the views stay
        // attached, so show can reuse them.
        maskView.setVisibility(View.GONE);
        YoYo.with(Techniques.SlideOutDown)
                .duration(200)
                .withListener(new SlideOutDownAnimatorListener(contentView))
                .playOn(contentView);
    }
    public String getTimeText(){
        return timeText;
    }
    public TakeTimeEntity getWheelViewData() {
        return timeEntity;
    }
    /**
     * Takes effect at the next show call.
     */
    public void setIsSpecific(boolean specific){
        this.specificMode=specific;
    }
    public void setShowYear(Boolean showYear){
        this.showYear=showYear;
    }
    public void setOnConfirmClickListener(OnConfirmClickListener confirmClickListener) {
        this.confirmListener = confirmClickListener;
    }
    /**
     * show the dialog
     */
    public void show() {
        // Visibility of the optional wheels is recomputed from the flags on every show; the views
        // must already be attached by attachView to appear.
        ampmWheel.setVisibility(specificMode?View.VISIBLE:View.GONE);
        hourWheel.setVisibility(specificMode ? View.VISIBLE : View.GONE);
        yearWheel.setVisibility(showYear?View.VISIBLE:View.GONE);
        maskView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.SlideInUp)
                .duration(200)
                .playOn(contentView);
    }
    /**
     * showing Total seconds as current time in timepickerview
     * @param totalSeconds
     * @return
     */
    public TakeTimeEntity dealWithTotalSeconds(long totalSeconds) {

        Calendar calendar = Calendar.getInstance();
        // Seconds are multiplied by 1000 for Date, and Calendar.getInstance reads fields in the
        // default time zone.
        calendar.setTime(new Date(totalSeconds * 1000));
        // Calendar.MONTH is already zero-based, so the + 1 - 1 leaves it equal to the wheel
        // position.
        int monthPosition = calendar.get(Calendar.MONTH) + 1 - 1;
        int dayPosition = calendar.get(Calendar.DAY_OF_MONTH) - 1;
        int ampmPosition = calendar.get(Calendar.AM_PM);
        int hour = calendar.get(Calendar.HOUR);
        // Calendar.HOUR runs 0–11; 12 o'clock (hour 0) is the "12点" item, position 11.
        int hourPosition = (hour + 11) % 12;
        // The minute wheel has 00分 and 30分: minutes 0–29 go to position 0, 30–59 to position 1.
        int minutePosition = calendar.get(Calendar.MINUTE) / 30;


        monthWheel.setCurrentItem(monthPosition);
        dayWheel.setCurrentItem(dayPosition);
        ampmWheel.setCurrentItem(ampmPosition);
        hourWheel.setCurrentItem(hourPosition);
        minuteWheel.setCurrentItem(minutePosition);

        timeEntity.setMonthData(monthPosition, monthWheel.getAdapter().getItem(monthPosition), monthPosition + 1);
        timeEntity.setDayData(dayPosition, dayWheel.getAdapter().getItem(dayPosition), dayPosition + 1);
        timeEntity.setAmpmData(ampmPosition, ampmWheel.getAdapter().getItem(ampmPosition), ampmPosition);
        // The stored value is the raw 0–11 hour rather than position + 1, but setRightTime's % 12
        // makes both agree. For 3 PM, HOUR 3 gives position 2 and value 3.
        timeEntity.setHourData(hourPosition, hourWheel.getAdapter().getItem(hourPosition), hour);
        // Minute value is 0 or 30, consistent with the minute listener.
        timeEntity.setMinuteData(minutePosition, minuteWheel.getAdapter().getItem(minutePosition), minutePosition * 30);
        setRightTime();

        return timeEntity;
    }
    public void setRightTime(){

        int monthValue=timeEntity.getMonthValue();
        // Display text, for example "3月5日 W 下午 3点30分", where W is the week title.
        timeText=timeEntity.getMonthTitle()+timeEntity.getDayTitle()+" "+
                timeEntity.getWeekTitle()+" "+
                timeEntity.getAmpmTitle() + " " +
                timeEntity.getHourTitle()+timeEntity.getMinuteTitle();
        // The fields are joined with "-" without zero padding, and seconds are fixed at 0. The
        // hour is the 12-hour wheel value, 12点 counted as 0 (上午 midnight, 下午 noon).
        String currentTime=currentYear+"-"+monthValue+"-"+timeEntity.getDayValue()+"-"+timeEntity.getHourValue()%12+"-"+timeEntity.getMinuteValue()+"-0";
        // Example string "Y-3-5-3-30-0" for 3:30 on 5 March of year Y, with the hour still on the
        // 12-hour scale.
        long currentTimeSeconds= DateUtil.convertDateStringToDateLong(currentTime);
        //setting text codes in entity
        timeEntity.setAllValueString(currentTime);

        // 上午 keeps the converted seconds, and 下午 adds 43200 (12 × 60 × 60). So 下午 12点 gives hour 0
        // + 12 h, which is noon.
        if(timeEntity.getAmpmValue()==0) {
            timeEntity.setTotalSeconds(currentTimeSeconds);
        }else{
            timeEntity.setTotalSeconds(currentTimeSeconds + 12 * 60 * 60);
        }
    }


    /**
     * Receives the display text and the same mutable entity the picker keeps updating.
     */
    public interface OnConfirmClickListener {

        public void onConfirm(String time,TakeTimeEntity timeEntity);
    }
}
