/*
 * Shows a bottom popup over an activity's window for one request of type 报备 or 报休, letting the
 * user approve or reject it, dial a number, or dismiss it. The constructor inflates and binds the
 * layout, adds it to the decor view and records the screen height; fillData puts an entity's
 * fields into the section matching its type, and show slides the container up from screenHeight to
 * 0. Approve and reject open a confirmation dialog whose confirm button sends the document id with
 * "批准" or "驳回" to the control. The click handlers read baoBeiEntity, so fillData must run first.
 */
package com.dalmevio.rentagent.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.im.ui.entity.BaoBeiEntity;
import com.dalmevio.rentagent.ui.control.BaseControl;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.Colorize;
import com.dalmevio.rentagent.util.FormatUtil;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.TipDialog;
import com.dalmevio.rentagent.util.TipTool;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;

public class BottomPopBaoBeiView {

    /**
     * Set false by hidePopup as soon as the slide-out starts; show does not change it.
     */
    protected boolean shown = true;// 弹窗是否显示

    protected View rootView;

    RelativeLayout container;
    LinearLayout baobeiLayout;
    LinearLayout baoxiuLayout;
    TextView baobeiUserName;
    TextView baobeiInfo;
    TextView baobeiClientName;
    TextView baobeiClientTel;
    TextView baobeiReportTime;
    TextView baobeiApplyTime;
    TextView baoxiuUserName;
    LinearLayout baoxiuReportTimeLayout;
    TextView baoxiuReportTime;
    TextView baoxiuInfo;
    TextView baoxiuApplyTime;
    TextView agreeButton;
    TextView refuseButton;
    TextView dealLaterButton;

    /**
     * Display height in pixels, used as the offscreen translationY; with 1920, show animates from
     * 1920 to 0.
     */
    private int screenHeight;
    private BaseControl control;
    protected Activity activity;
    private BaoBeiEntity baoBeiEntity;

    public BottomPopBaoBeiView(Activity activity, BaseControl control) {
        this.activity = activity;
        this.control = control;
        initView();
    }

    /**
     * The confirm button sends the request with "批准"; the cancel button hides the popup again.
     */
    private void confirmApprove(String type) {
        TipDialog.onWarningDialog(activity, "你确定要批准该"+type+"申请么？", "", "取消", "批准", new TipDialog.SureListener() {
            @Override
            public void onClick(View view) {
                control.applyAndRefuseBaobei(baoBeiEntity.getDocument_id(),"批准");
            }
        }, new TipDialog.SureListener() {
            @Override
            public void onClick(View view) {
                hidePopup();
            }
        });
    }

    private void initView() {
        rootView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.inject(this, rootView);
        setupViews();
    }

    /**
     * Same flow as confirmApprove, but sends "驳回".
     */
    private void confirmRefuse(String type){
        TipDialog.onWarningDialog(activity, "你确定要驳回该"+type+"申请么？", "", "取消", "驳回", new TipDialog.SureListener() {
            @Override
            public void onClick(View view) {
                control.applyAndRefuseBaobei(baoBeiEntity.getDocument_id(),"驳回");
            }
        }, new TipDialog.SureListener() {
            @Override
            public void onClick(View view) {
                hidePopup();
            }
        });
    }

    private int getLayoutId() {
        return R.layout.layout_bottom_pop_baobei_and_baoxiu;
    }

    private void setupViews() {

        attachToWindow();/*绑定到 DecorView 上*/

        blockTouchEvents();/*阻止外部点击事件*/
    }

    /**
     * Added straight to the decor view, so the popup sits above the activity's content; the height
     * is read here because show and hidePopup need it.
     */
    private void attachToWindow() {
        ((ViewGroup) (activity).getWindow().getDecorView()).addView(rootView);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;

    }

    private void blockTouchEvents() {
        // Returning true consumes each touch on the container, so touches its child views don't
        // take never reach the views underneath.
        container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    protected void hidePopup() {
        // The container slides down by the full screen height over 300ms; rootView stays attached
        // and visible, only moved out of view.
        ObjectAnimator hideAnim = ObjectAnimator.ofFloat(container, "translationY", 0.0f, screenHeight);
        hideAnim.setDuration(300);
        hideAnim.start();
        shown = false;
    }

    public void fillData(BaoBeiEntity baobeiEntity) {

        // The entity is stored even when null, and a type other than the two known ones leaves
        // both sections as they were.
        baoBeiEntity = baobeiEntity;
        if (baobeiEntity != null) {
            String userName = baobeiEntity.getUser_name();
            String ifo = baobeiEntity.getInfo();
            String clientName = baobeiEntity.getClient_name();
            String clientTel = baobeiEntity.getClient_tel();
            String reportTime = baoBeiEntity.getReport_time();
            // apply_time must parse as a long or Long.valueOf throws; it is formatted without
            // seconds, while report_time is shown as given.
            String applyTime = FormatUtil.convertLongToStringFormatNoSecond(Long.valueOf(baoBeiEntity.getApply_time()));
            if ("报备".equals(baobeiEntity.getType())) {
                baobeiLayout.setVisibility(View.VISIBLE);
                baoxiuLayout.setVisibility(View.GONE);
                baobeiUserName.setText(userName);
                baobeiInfo.setText(ifo);
                baobeiClientName.setText(clientName);
                baobeiClientTel.setText(clientTel);
                baobeiReportTime.setText(reportTime);
                baobeiApplyTime.setText(applyTime);
            } else if ("报休".equals(baobeiEntity.getType())) {
                baobeiLayout.setVisibility(View.GONE);
                baoxiuLayout.setVisibility(View.VISIBLE);
                // The 报休 section has no client fields; only the user's name, info and the two
                // times are filled.
                baoxiuUserName.setText(userName);
                baoxiuInfo.setText(ifo);
                baoxiuReportTime.setText(reportTime);
                baoxiuApplyTime.setText(applyTime);

                // The report-time row is hidden when the report time itself is empty.
                if (IsNullOrEmpty.isEmpty(reportTime)) {
                    baoxiuReportTimeLayout.setVisibility(View.GONE);
                } else {
                    baoxiuReportTimeLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void onClickAgree() {
        // The popup slides out right away while the confirmation dialog stays up; cancelling calls
        // hidePopup again.
        confirmApprove(baoBeiEntity.getType());
        hidePopup();
    }

    public void onClickCallBaobei() {
        // Dials the client's number; an empty number shows a toast instead.
        if (!TextUtils.isEmpty(baoBeiEntity.getClient_tel()))
            NavigateManager.goToSystemCallUpActivity(activity, baoBeiEntity.getClient_tel());
        else
            TipTool.onCreateToastDialog(activity,"号码不能为空!", Gravity.BOTTOM);

    }

    public void onClickCallBaoxiu() {
        // Uses the user's own number (user_tel), not the client's.
        if (!TextUtils.isEmpty(baoBeiEntity.getUser_tel()))
            NavigateManager.goToSystemCallUpActivity(activity, baoBeiEntity.getUser_tel());
        else
            TipTool.onCreateToastDialog(activity,"号码不能为空!", Gravity.BOTTOM);

    }

    public void onClickClose1() {
        hidePopup();
    }

    public void onClickClose2() {
        hidePopup();
    }

    public void onClickRefuse() {
        confirmRefuse(baoBeiEntity.getType());
        hidePopup();
    }

    public void setControl(BaseControl control) {
        this.control = control;
    }

    public void show() {
        rootView.setVisibility(View.VISIBLE);
        // Makes rootView visible and slides the container from screenHeight to 0 over 300ms; the
        // black background with alpha 0.5 is set only once the animation ends.
        ObjectAnimator showAnim = ObjectAnimator.ofFloat(container, "translationY", screenHeight, 0.0f);
        showAnim.setDuration(300);
        showAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                container.setBackgroundColor(Colorize.colorWithAlpha("#000000", 0.5));
            }
        });
        showAnim.start();
    }
}
