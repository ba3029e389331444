/*
 * Shows a bottom date picker over an Activity: a full-screen mask plus a panel with year, month
 * and day wheels, both added straight to the window's decor view. The constructor inflates both
 * views, binds the panel's fields, fills the wheels with today's date and wires the click
 * handlers. attachView must then run once; after that, show and hide toggle visibility and slide
 * the panel in or out. The three wheel listeners share the year field and one DateWheelViewEntity,
 * keep the day list sized to the chosen month and rebuild the date string after each change, which
 * confirm hands to the registered listener.
 */
package com.dalmevio.rentagent.widget;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.DateWheelViewEntity;
import com.dalmevio.rentagent.ui.adapter.DateWheelViewAdapter;
import com.dalmevio.rentagent.ui.adapter.TakeTimeAdapter;
import com.dalmevio.rentagent.ui.listener.SlideOutDownAnimatorListener;
import com.dalmevio.rentagent.util.DateUtil;
import com.solok.datetime.OnWheelChangedListener;
import com.solok.datetime.WheelAdapter;
import com.solok.datetime.WheelView;

import java.util.ArrayList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class DateWheelView {
      Button btnCancel;
      Button btnConfirm;
      WheelView wvYear;
      WheelView wvMonth;
      WheelView wvDay;
      RelativeLayout rlWheelView;
      LinearLayout llPanel;
      /**
       * Optional; while null, confirm only hides the picker.
       */
      private OnConfirmClickListener confirmListener;
      /**
       * Year currently chosen on the year wheel; monthChangedListener reads it to size the day
       * list, so it must follow the year wheel.
       */
      private int year = DateUtil.getYear();
      /**
       * Today's date from showSelectTime: index 0 is the year, 1 the month (1 to 12) and 2 the day
       * of month. yearChangedListener maps wheel positions back to years through index 0.
       */
      private int[] yearAndMonth;
      private Activity activity;
      private View maskView;
      private View contentView;
      /**
       * Holds position, title and numeric value for each wheel plus the joined date string; it is
       * created in showSelectTime before any wheel listener is attached.
       */
      private DateWheelViewEntity entity;

      public DateWheelView(Activity activity) {
            this.activity = activity;
            initView(activity);
      }

      private void initView(Activity activity) {
            maskView = View.inflate(activity, R.layout.full_mask_view, null);
            contentView = LayoutInflater.from(activity).inflate(R.layout.widget_date_wheelview, null);
            // Binding must come before showSelectTime and bindListeners, which both use the
            // injected wheels and buttons.
            ButterKnife.inject(this, contentView);
            showSelectTime();
            bindListeners();
      }

      private void bindListeners() {
            maskView.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        hide();
                  }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        hide();
                  }
            });
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        // The panel starts sliding out before the callback runs; the entity passed
                        // on reflects the last wheel change.
                        hide();
                        if (confirmListener != null) {
                              confirmListener.onConfirm(entity.getDateString(), entity);
                              Log.e("wheelViewEntity: ", entity.toString());
                        }

                  }
            });
            // Returning true also keeps taps on the panel from falling through to the mask view
            // beneath, whose click would hide the picker.
            llPanel.setOnTouchListener(new View.OnTouchListener() {
                  @Override
                  public boolean onTouch(View v, MotionEvent event) {
                        /**
                         * 消耗点击事件,不往下传递
                         */
                        return true;
                  }
            });
      }

      /**
       * Applies the settings shared by all three wheels: no wrap-around, five visible rows,
       * starting at currentItem. The listener writes into entity, so entity must exist before this
       * runs.
       */
      private void setupWheel(WheelView wheelView, WheelAdapter adapter, OnWheelChangedListener changedListener, int currentItem) {
            wheelView.setAdapter(adapter);
            wheelView.setCyclic(false);
            wheelView.setNeedShaddos(false);
            wheelView.setVisibleItems(5);
            wheelView.setCurrentItem(currentItem);
            wheelView.b = activity.getResources().getDimensionPixelSize(R.dimen.dimen_sp_14);
            WheelView.a = activity.getResources().getDimensionPixelSize(R.dimen.dimen_dp_20);
            wheelView.addChangingListener(changedListener);
      }

      /**
       * The mask is added first so the panel, added next, draws above it. A second call would add
       * views that already have a parent, which ViewGroup.addView rejects.
       */
      public void attachView() {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(maskView);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Full width, its own height, pinned to the bottom of the decor view.
            layoutParams.gravity = Gravity.BOTTOM;
            ((ViewGroup) activity.getWindow().getDecorView()).addView(contentView, layoutParams);
      }

      /**
       * Labels every integer from start to end inclusive, each followed by suffix: getDateList(1,
       * 3, "日") gives 1日, 2日, 3日, and a start above end gives an empty list.
       */
      public List<String> getDateList(int start, int end, String suffix) {
            List<String> list = new ArrayList<String>();
            for (int i = start; i <= end; i++) {
                  list.add(i + suffix);
            }
            return list;
      }

      /**
       * Only the mask is hidden at once; the panel is handed to SlideOutDownAnimatorListener while
       * the 200 ms slide-out plays.
       */
      public void hide() {
            maskView.setVisibility(View.GONE);
            YoYo.with(Techniques.SlideOutDown)
                    .duration(200)
                    .withListener(new SlideOutDownAnimatorListener(contentView))
                    .playOn(contentView);
      }

      public void setDateTime() {
            // Joins the three current titles, for example a year title followed by 3月 and 15日,
            // into the string passed on confirm.
            String date = entity.getYearTitle() + entity.getMonthTitle() + entity.getDayTitle();
            entity.setDateString(date);
      }

      public void setOnConfirmClickListener(OnConfirmClickListener listener) {
            confirmListener = listener;
      }

      public void show() {
            // Both views are set visible again before the slide-in, so the picker can reopen after
            // hide.
            maskView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.SlideInUp)
                    .duration(200)
                    .playOn(contentView);
      }

      public void showSelectTime() {
            // Index 0 of the result is the year, 1 the month and 2 the day, as the positions below
            // assume.
            yearAndMonth = DateUtil.getCurrentYearAndMonth();
            year = yearAndMonth[0];

            // The year list has this year and the next. yearChangedListener maps position 0 to
            // this year and any other position to the next, so the two must change together.
            DateWheelViewAdapter yearWheelAdapter = new DateWheelViewAdapter(getDateList(yearAndMonth[0], yearAndMonth[0] + 1, "年"));
            DateWheelViewAdapter monthWheelAdapter = new DateWheelViewAdapter(getDateList(1, 12, "月"));
            int currentMonth = yearAndMonth[1];
            // The day list is sized to the current month, e.g. 30 entries for a 30-day month.
            int maxDay = DateUtil.getDaysOfMonth(year, currentMonth);
            DateWheelViewAdapter dayWheelAdapter = new DateWheelViewAdapter(getDateList(1, maxDay, "日"));
            // Positions are zero-based: month 3, day 15 selects month position 2 and day position
            // 14. The year wheel always starts on position 0, the current year.
            int selectedYearPosition = 0;
            int selectedMonthPosition = currentMonth - 1;
            int selectedDayPosition = yearAndMonth[2] - 1;

            entity = new DateWheelViewEntity(selectedYearPosition,
                    selectedMonthPosition,
                    selectedDayPosition);
            setupWheel(wvYear, yearWheelAdapter, yearChangedListener, selectedYearPosition);
            setupWheel(wvMonth, monthWheelAdapter, monthChangedListener, selectedMonthPosition);
            setupWheel(wvDay, dayWheelAdapter, dayChangedListener, selectedDayPosition);
            /**
             * 初始化数据
             */
            entity.setYearData(selectedYearPosition, wvYear.getAdapter().getItem(selectedYearPosition), year + selectedYearPosition);
            // Stored values are year + position for the year, so position 0 is the current year as
            // in yearChangedListener, and position + 1 for month and day.
            entity.setMonthData(selectedMonthPosition, wvMonth.getAdapter().getItem(selectedMonthPosition), selectedMonthPosition + 1);
            entity.setDayData(selectedDayPosition, wvDay.getAdapter().getItem(selectedDayPosition), selectedDayPosition + 1);
            setDateTime();
      }

      /**
       * Rebuilds the day wheel for the new year, since February's length can differ between the
       * two years offered. The old day position is clamped to the new last day: position 28 (the
       * 29th) in a 28-day month becomes 27.
       */
      OnWheelChangedListener yearChangedListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                  int position = wheel.getCurrentItem();
                  String title = wheel.getAdapter().getItem(position);
                  if (position == 0) {
                        year = yearAndMonth[0];
                  } else {
                        year = yearAndMonth[0] + 1;
                  }
                  entity.setYearData(position, title, year);
                  // Uses the month value already stored in entity, so the count follows the month
                  // wheel.
                  int maxDay = DateUtil.getDaysOfMonth(year, entity.getMonthValue());
                  int currentDay = entity.getDayPosition();
                  if (currentDay >= maxDay) {
                        currentDay = maxDay - 1;
                  }
                  TakeTimeAdapter adapter = new TakeTimeAdapter(getDateList(1, maxDay, "日"));
                  wvDay.setAdapter(adapter);
                  wvDay.setCurrentItem(currentDay);
                  setDateTime();
            }
      };
      /**
       * Sizes the day list from the shared year field and the new month, e.g. position 1 calls
       * getDaysOfMonth(year, 2). The day position still held by entity is clamped first: position
       * 30 (the 31st) moving to a 30-day month becomes 29.
       */
      OnWheelChangedListener monthChangedListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                  int position = wheel.getCurrentItem();
                  String title = wheel.getAdapter().getItem(position);

                  int maxDay = DateUtil.getDaysOfMonth(year, position + 1);
                  int currentDay = entity.getDayPosition();
                  if (currentDay >= maxDay) {
                        currentDay = maxDay - 1;
                  }
                  TakeTimeAdapter dayAdapter = new TakeTimeAdapter(getDateList(1, maxDay, "日"));
                  wvDay.setAdapter(dayAdapter);
                  wvDay.setCurrentItem(currentDay);
                  entity.setMonthData(position, title, position + 1);
                  setDateTime();
            }
      };
      /**
       * Stores the position, title and day number (position + 1), then refreshes the date string.
       */
      OnWheelChangedListener dayChangedListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                  int position = wheel.getCurrentItem();
                  String title = wheel.getAdapter().getItem(position);
                  entity.setDayData(position, title, position + 1);
                  setDateTime();
            }
      };

      /**
       * Receives the joined date string and the entity holding each wheel's position, title and
       * value.
       */
      public interface OnConfirmClickListener {
            void onConfirm(String date, DateWheelViewEntity entity);
      }
}
