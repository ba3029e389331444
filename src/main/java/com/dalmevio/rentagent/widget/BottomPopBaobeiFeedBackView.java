/*
 * Shows an approval result for a BaobeiFeedBackEntity as a panel that slides up from the bottom of
 * the activity window. initView attaches the inflated view to the window's decor view, records the
 * decor height and makes the container consume touches. fillData picks the approved or rejected
 * texts by comparing the entity status with a string resource. show and close animate the
 * container's translationY between that height and zero, and the tv_close click wired by the
 * injector leads to close.
 */
package com.dalmevio.rentagent.widget;

import android.app.Activity;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.BaobeiFeedBackEntity;
import com.dalmevio.rentagent.util.Colorize;
import com.dalmevio.rentagent.widget.announcement.BaseAnnouncementView;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;

public class BottomPopBaobeiFeedBackView extends BaseAnnouncementView<BaobeiFeedBackEntity> {
    ImageView ivIcon;
    TextView tvTitle;
    TextView tvApprovalResult;
    LinearLayout llApprovalResult;
    TextView tvApprovalTime;
    TextView tvAction;
    LinearLayout llActionSubmit;
    TextView tvClose;
    RelativeLayout mContainer;

    /**
     * Read once in addToDecorView, then reused by show and close as the off-screen offset; it
     * keeps the height the decor had at that moment.
     */
    private int containerHeight;
    private Resources resources;

    public BottomPopBaobeiFeedBackView(Activity activity) {
        super(activity);
        resources = activity.getResources();
    }

    @Override
    public void fillData(BaobeiFeedBackEntity baobeiFeedBackEntity) {
        // Only a status equal to the approval-failed string selects the rejected texts, and any
        // other value is shown as approved. A null status throws here, because equals is called on
        // it.
        if (baobeiFeedBackEntity.getStatus().equals(resources.getString(R.string.string_approval_failed))) {
            showFailed(baobeiFeedBackEntity);
        } else {
            showSuccess(baobeiFeedBackEntity);
        }
    }

    private void showSuccess(BaobeiFeedBackEntity baobeiFeedBackEntity) {
        ivIcon.setImageResource(R.drawable.icon_pop_success);
        String approvalTitle = String.format(resources.getString(R.string.string_approval_title_success), baobeiFeedBackEntity.getType());
        tvTitle.setText(approvalTitle);
        // Joins reviewer duty, reviewer name, report time and type around the fixed approved
        // wording 已批准您, with two spaces between duty, name and wording.
        tvApprovalResult.setText(baobeiFeedBackEntity.getReview_duty() + "  " + baobeiFeedBackEntity.getReview_name() +
                "  已批准您" + baobeiFeedBackEntity.getReport_time() + "的" + baobeiFeedBackEntity.getType() + "申请");
        tvApprovalTime.setText(baobeiFeedBackEntity.getReview_time());
    }

    private void showFailed(BaobeiFeedBackEntity baobeiFeedBackEntity) {
        ivIcon.setImageResource(R.drawable.icon_pop_failed);
        String approvalTitle = String.format(resources.getString(R.string.string_approval_title_failed), baobeiFeedBackEntity.getType());
        tvTitle.setText(approvalTitle);
        // Same layout as showSuccess except for the failed icon, the failed title string and the
        // rejected wording 已驳回了您.
        tvApprovalResult.setText(baobeiFeedBackEntity.getReview_duty() + "  " + baobeiFeedBackEntity.getReview_name() +
                "  已驳回了您" + baobeiFeedBackEntity.getReport_time() + "的" + baobeiFeedBackEntity.getType() + "申请");
        tvApprovalTime.setText(baobeiFeedBackEntity.getReview_time());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_bottom_baobei_feedback_layout;
    }

    @Override
    protected void initView() {
        addToDecorView();
        setTouchIntercept();
    }

    private void addToDecorView() {
        // Adding the panel to the decor view places it over the whole activity content rather than
        // inside one of its layouts.
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        containerHeight = decorView.getHeight();
        decorView.addView(announcementView);
    }

    private void setTouchIntercept() {
        // Returning true consumes every touch that reaches the container, so taps on the panel or
        // its backdrop are not passed on to the activity views beneath it.
        mContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    public void show() {
        announcementView.setVisibility(View.VISIBLE);
        // Slides from one full decor height below the resting place up to 0. With a 1920 px decor,
        // the container starts at translationY 1920 and reaches 0 after 300 ms.
        ObjectAnimator oa = ObjectAnimator.ofFloat(mContainer, "translationY", containerHeight, 0f);
        oa.setDuration(300);
        oa.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The backdrop colour is applied only after the slide ends, so it is not visible
                // while the panel is still moving.
                mContainer.setBackgroundColor(Colorize.colorWithAlpha("#000000", 0.5));
            }
        });
        oa.start();
    }

    public void close() {
        // Reverse slide from 0 to containerHeight; the view stays VISIBLE and is only moved below
        // the window.
        ObjectAnimator oa = ObjectAnimator.ofFloat(mContainer, "translationY", 0f, containerHeight);
        oa.setDuration(300);
        oa.start();
        // isShowing is cleared as soon as the animation starts, not when it ends.
        isShowing = false;
    }

    public void onClickClose() {
        close();
    }


}
