/*
 * Bottom-sheet version of the grab card. On construction its root view is added over the
 * activity's decor view and its container swallows touches. fillData then sets the title, action,
 * countdown time, info lines and appointment time from a task. show slides the container up from
 * the decor height and dims it once the slide ends. init stops the countdown, slides the container
 * back down and marks the sheet hidden; countdown end, accept and the close tap all lead there.
 * The showGrabed overloads fill a panel describing another agent's grab, in a rent or a collect
 * variant, and then show the sheet.
 */
package com.dalmevio.rentagent.widget.grab;

import android.app.Activity;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalmevio.rentagent.App;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.HomeTaskEntity;
import com.dalmevio.rentagent.entity.grab.CompetitionInfo;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.Colorize;
import com.dalmevio.rentagent.util.DateUtil;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;
import com.orhanobut.logger.Logger;

public class BottomPopGrabView extends BaseGrabView {


    TextView closeView;
    RelativeLayout containerLayout;

    TextView titleView;

    LinearLayout grabedLayout;

    ImageView iconView;

    ScrollView listScroll;


    LinearLayout actionAcceptLayout;

    TextView grabedTitleView;

    TextView rentGrabedInfoView;

    TextView rentGrabedPriceView;
    LinearLayout grabedRentLayout;

    TextView collectGrabedInfoView;

    TextView collectGrabedHouseTypeView;

    TextView collectGrabedPriceView;

    LinearLayout collectInfoLayout;

    TextView grabedTimeView;

    RelativeLayout contentLayout;
    /**
     * Read from the decor view each time the sheet slides in or out, so it reflects the laid-out
     * height.
     */
    private int containerHeight;

    /**
     * Switches the panel to the collect variant and formats the price into the
     * grabed_view_collect_price resource string.
     */
    private void showCollectGrabed(Resources resources, CompetitionInfo entity) {
        collectInfoLayout.setVisibility(View.VISIBLE);
        grabedRentLayout.setVisibility(View.GONE);
        collectGrabedInfoView.setText(entity.getCollect_community());
        collectGrabedHouseTypeView.setText(entity.getHouse_type());
        String priceText = String.format(resources.getString(R.string.grabed_view_collect_price), entity.getPrice());
        collectGrabedPriceView.setText(priceText);
    }

    /**
     * Rent variant: the price gets a per-month suffix, and tapping the address opens the rent
     * house detail for the competition's uid.
     */
    private void showRentGrabed(final CompetitionInfo entity) {
        collectInfoLayout.setVisibility(View.GONE);
        grabedRentLayout.setVisibility(View.VISIBLE);
        rentGrabedInfoView.setText(entity.getRent_address());
        rentGrabedPriceView.setText(entity.getPrice() + "元/月");
        rentGrabedInfoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigateManager.gotoRentHouseDetailActivity(activity, entity.getUid());
            }
        });
    }

    /**
     * Hides the title icon, shows the list and sets the point-time line by task type. It is hidden
     * for the two house-rent types, filled from the task for rent appointments, and left unchanged
     * for other types. It runs last in fillData, so it overrides the visibility chosen by
     * setPointTimeText.
     */
    private void updateTitleByType(BottomPopGrabView boxView, HomeTaskEntity task) {
        boxView.hideTitleIcon();
        boxView.setListScrollVisible(View.VISIBLE);
        switch (task.getType()) {
            case "house_rent_auto":
            case "house_rent":
                pointTimeView.setVisibility(View.GONE);
                break;
            case "rent_appointment":
                pointTimeView.setVisibility(View.VISIBLE);
                pointTimeView.setText(task.pointTime(activity));
                break;
        }
    }

    public BottomPopGrabView(Activity activity) {
        super(activity);
    }

    private void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_bottom_pop_grap;
    }

    @Override
    protected void bindViews() {
        // Called from the base constructor right after injection. containerLayout is already
        // bound, but this class's constructor body has not run yet.
        attachToDecor();
        blockTouch();
    }

    /**
     * Returning true consumes touches that reach the container itself, so they are not passed on
     * to the activity views underneath.
     */
    private void blockTouch() {
        containerLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * getHeight reads 0 if the window has not been laid out yet, which is why show and init reread
     * the height before each animation.
     */
    private void attachToDecor() {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        containerHeight = decorView.getHeight();
        // Adding the root to the decor view places the sheet above the activity content. It is
        // never removed here, so show and init only move and toggle it.
        decorView.addView(rootView);
    }

    /**
     * This is not an override, because the base init is private. The constructor still runs the
     * base version, and this one runs only from onCountdownEnd and onClickClose. It stops the
     * countdown and slides the container down by the full decor height over 300 ms. showing is
     * cleared at once, before the animation finishes. rootView stays visible and the dim
     * background set by show is not cleared.
     */
    protected void init() {
        removeTimeCallBack();
        containerHeight = activity.getWindow().getDecorView().getHeight();
        ObjectAnimator animator = ObjectAnimator.ofFloat(containerLayout, "translationY", 0, containerHeight);
        animator.setDuration(300);
        animator.start();
        showing = false;
    }

    /**
     * setRemindTime stops any running countdown before the new time is stored, but the countdown
     * is not started here, so callers must call startCountdown afterwards. Info lines are appended
     * through the base fillInfo.
     */
    @Override
    public void fillData(HomeTaskEntity task) {
        this.task = task;
        setTitle(this.task.getGrabTitle());
        setActionText(this.task.getActionTitle());
        setRemindTime(this.task.getTime_remind());
        fillInfo(this.task.getGrabContent().descriptionInfo(activity));
        setPointTimeText(this.task.getGrabContent().pointTime(activity));
        updateTitleByType(this, task);
    }

    public void hideGrabed() {
        this.grabedLayout.setVisibility(View.GONE);
    }

    public void hideTitleIcon() {
        iconView.setVisibility(View.GONE);
    }

    /**
     * Hides the sheet and stores the task id on the App object when a task has been filled; the
     * log line is written either way.
     */
    public void onClickClose() {
        init();
        App app = (App) activity.getApplication();
        if (task != null)
            app.setTaskId(task.getId());
        Logger.i("将task id 存储在Application 成功");
    }

    public void setListScrollVisible(int flag) {
        listScroll.setVisibility(flag);
    }

    /**
     * Makes the root visible and slides the container from the decor height up to 0 in 300 ms. The
     * 50% black background is applied only after the slide ends. showing is not set back to true
     * here.
     */
    public void show() {
        rootView.setVisibility(View.VISIBLE);
        containerHeight = activity.getWindow().getDecorView().getHeight();
        ObjectAnimator animator = ObjectAnimator.ofFloat(containerLayout, "translationY", containerHeight, 0);
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                containerLayout.setBackgroundColor(Colorize.colorWithAlpha("#000000", 0.5f));
            }
        });
        animator.start();
    }

    public void showGrabed() {
        this.grabedLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Same as the CompetitionInfo overload, using the competition info of the task item.
     */
    public void showGrabed(HomeTaskEntity task) {
        grabedLayout.setVisibility(View.VISIBLE);
        Resources resources = activity.getResources();
        CompetitionInfo entity = task.getItem().getCompetition_info();
        String grabedText = String.format(resources.getString(R.string.grabed_view_title), entity.getAgent_name());
        String timeText = DateUtil.getYouWantTime(entity.getCompetition_time(), DateUtil.monthDayTimePattern);
        String grabedTimeText = String.format(resources.getString(R.string.grabed_view_time), timeText);
        this.grabedTitleView.setText(grabedText);
        grabedTimeView.setText(grabedTimeText);
        // A type of rent_appointment selects the rent variant and any other value selects the
        // collect variant. A null type throws, because equals is called on it.
        boolean isRent = entity.getType().equals("rent_appointment");
        if (isRent) {
            showRentGrabed(entity);
        } else {
            showCollectGrabed(resources, entity);
        }
        show();
    }

    public void showGrabed(CompetitionInfo entity) {
        grabedLayout.setVisibility(View.VISIBLE);
        Resources resources = activity.getResources();
        String grabedText = String.format(resources.getString(R.string.grabed_view_title), entity.getAgent_name());
        String timeText = DateUtil.getYouWantTime(entity.getCompetition_time(), DateUtil.monthDayTimePattern);
        String grabedTimeText = String.format(resources.getString(R.string.grabed_view_time), timeText);
        this.grabedTitleView.setText(grabedText);
        grabedTimeView.setText(grabedTimeText);
        boolean isRent = entity.getType().equals("rent_appointment");
        if (isRent) {
            showRentGrabed(entity);
        } else {
            showCollectGrabed(resources, entity);
        }
        show();
    }

    /**
     * Countdown expiry, and accept through onClickAccept, both slide the sheet away without
     * calling any listener.
     */
    @Override
    protected void onCountdownEnd() {

        init();
    }

}
