/*
 * A bottom sheet for picking a date plus a start and end time, shown over an Activity's window
 * above a dismissing mask. The constructor inflates the mask and panel, binds the widgets, fills
 * three wheels from a CDWheelViewEntity obtained from DateUtil, and wires the listeners. The wheel
 * listeners only record the chosen positions in that entity; the day wheel also copies its label
 * into the title. Confirm hands the entity to the onChooseTimeChangeListener and hides only when
 * the start position is below the end position. Otherwise it shows a toast dialog and stays open.
 */
package com.dalmevio.rentagent.widget;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CDWheelViewEntity;
import com.dalmevio.rentagent.ui.adapter.TakeTimeAdapter;
import com.dalmevio.rentagent.ui.listener.SlideOutDownAnimatorListener;
import com.dalmevio.rentagent.util.DateUtil;
import com.dalmevio.rentagent.util.TipTool;
import com.solok.datetime.OnWheelChangedListener;
import com.solok.datetime.WheelAdapter;
import com.solok.datetime.WheelView;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class CDWheelView {
    /**
     * Used for resources, the window decor view in attachView, and the toast dialog on a rejected
     * confirm.
     */
    private Activity activity;
    private View maskView;
    private View contentView;

    @InjectView(R.id.btn_cancel)
    Button cancelButton;

    @InjectView(R.id.tv_title)
    TextView titleView;

    @InjectView(R.id.btn_confirm)
    Button confirmButton;

    @InjectView(R.id.wv_day)
    WheelView dayWheel;
    @InjectView(R.id.wv_start_time)
    WheelView startTimeWheel;
    @InjectView(R.id.wv_end_time)
    WheelView endTimeWheel;

    @InjectView(R.id.ll_wheelView)
    LinearLayout wheelLayout;
    @InjectView(R.id.ll_panel)
    LinearLayout panelLayout;
    /**
     * Built in initData and mutated by the listeners; the same object is passed to the confirm
     * listener.
     */
    private CDWheelViewEntity wheelEntity;
    private onChooseTimeChangeListener timeChangeListener;



    public CDWheelView(Activity activity){
        // Stored before initView because setupWheel and initData use its resources.
        this.activity=activity;
        initView(activity);
    }

    private void initData(){
            // The entity's lists need at least three date items and enough start and end items for
            // positions 2 and 3, or the get(2) and wheel selections below go out of range.
            wheelEntity=DateUtil.getCDWheelViewData();
            TakeTimeAdapter dayAdapter = new TakeTimeAdapter(wheelEntity.getShowDateTimeList());
            TakeTimeAdapter startTimeAdapter = new TakeTimeAdapter(wheelEntity.getStartTimeList());
            TakeTimeAdapter endTimeAdapter = new TakeTimeAdapter(wheelEntity.getEndTimeList());
            // Positions are recorded directly because setupWheel attaches each listener after its
            // initial setCurrentItem, so the listeners do not see these defaults.
            wheelEntity.setChooseDatePosition(2);
            wheelEntity.setChooseStartPosition(2);
            wheelEntity.setChooseEndPosition(3);

            setupWheel(dayWheel, dayAdapter, dayChangeListener, 2);
            // Start 2 and end 3 make the initial pair pass the start-before-end check on confirm.
            setupWheel(startTimeWheel, startTimeAdapter, startChangeListener, 2);
            setupWheel(endTimeWheel, endTimeAdapter, endChangeListener, 3);
            // The title starts at the label of the default date position 2.
            titleView.setText(wheelEntity.getShowDateTimeList().get(2));
    }
    OnWheelChangedListener dayChangeListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {

            int datePosition = wheel.getCurrentItem();
            wheelEntity.setChooseDatePosition(datePosition);
            // Keeps the title in step with the selected date label.
            titleView.setText(wheelEntity.getShowDateTimeList().get(datePosition));
        }
    };

    OnWheelChangedListener startChangeListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            int startTimePosition = wheel.getCurrentItem();
            // Only the position is stored; mapping it to a time is left to whoever reads the
            // entity.
            wheelEntity.setChooseStartPosition(startTimePosition);
        }
    };
    OnWheelChangedListener endChangeListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            int endTimePosition = wheel.getCurrentItem();
            wheelEntity.setChooseEndPosition(endTimePosition);
        }
    };



    private void initView(Activity activity) {
        maskView = View.inflate(activity, R.layout.full_mask_view, null);
        contentView = View.inflate(activity, R.layout.widget_cdwv_wheelview, null);
        // Binding must precede initData and setListeners, which use the injected fields.
        ButterKnife.inject(this, contentView);
        initData();
        setListeners();
    }

    //init wheel view
    private void setupWheel(WheelView wheelView , WheelAdapter adapter, OnWheelChangedListener onWheelChangingListener, int defaultPosition) {
        // The adapter is set before the position so the position resolves against the new items,
        // and the listener is added last.
        wheelView.setAdapter(adapter);
        wheelView.setCyclic(false);

        wheelView.setNeedShaddos(false);
        wheelView.setVisibleItems(5);

        wheelView.setCurrentItem(defaultPosition);
        wheelView.b = activity.getResources().getDimensionPixelSize(R.dimen.dimen_sp_14);
        wheelView.a = activity.getResources().getDimensionPixelSize(R.dimen.dimen_dp_24);
        wheelView.addChangingListener(onWheelChangingListener);
    }


    private void setListeners(){
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Positions are compared, not times. For example, start 4 and end 4 shows the hint
                // and leaves the sheet open.
                if(wheelEntity==null||wheelEntity.getChooseStartPosition()>=wheelEntity.getChooseEndPosition()){


                    TipTool.onCreateToastDialog(activity, activity.getString(R.string.write_multi_with_look_activity_select_right_time_hint));

                }else{
                    if (timeChangeListener != null) {
                        // The listener gets the entity before the sheet hides.
                        timeChangeListener.onTimeChangedListener(wheelEntity);

                    }
                    hide();
                }
            }
        });
        // Returning true consumes every touch on the panel, so it does not reach views below, such
        // as the mask that closes the sheet.
        panelLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

    }

    public void attachView(){
        ((ViewGroup) activity.getWindow().getDecorView()).addView(maskView);
        // The mask is added before the content so the content draws above it, full width and
        // pinned to the bottom. The views can be attached only once, since they then have a
        // parent.
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.gravity = Gravity.BOTTOM;
        ((ViewGroup) activity.getWindow().getDecorView()).addView(contentView, contentParams);
    }


    public void hide(){
        // The mask hides immediately while the panel slides down over 200 ms; both stay attached
        // for a later show.
        maskView.setVisibility(View.GONE);
        YoYo.with(Techniques.SlideOutDown)
                .duration(200)
                .withListener(new SlideOutDownAnimatorListener(contentView))
                .playOn(contentView);
    }
    public void show(){
        // Nothing is reinitialised here, so the previous selection is still shown.
        maskView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.SlideInUp)
                .duration(200)
                .playOn(contentView);
    }
    //setListener
    public void setOnChooseTimeChangeListener(onChooseTimeChangeListener timeChangeListener){
        this.timeChangeListener=timeChangeListener;
    }
    /**
     * Receives the shared entity holding the chosen date, start and end positions.
     */
    public interface onChooseTimeChangeListener{
        /**
         * 选择时间后时间选择
         * @param wheelViewEntity
         */
        public void onTimeChangedListener(CDWheelViewEntity wheelViewEntity);
    }

}
