/*
 * Shows a pushed announcement as a card pinned to the bottom of the activity's window, over a
 * dimmed backdrop that fills the window. The base constructor first calls createView, which builds
 * the whole tree in code and keeps the two text views. It then injects the submit button by its
 * id, and finally calls initView, which adds the tree to the decor view while it is still hidden.
 * fillData writes the title and text, show and close flip the visibility and isShowing, and a tap
 * on the submit button notifies the listener before the card closes.
 */
package com.dalmevio.rentagent.widget.announcement;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.im.ui.entity.PushAnnouncementEntity;

/**
 * Card at the bottom of the window showing a pushed announcement's title and text, over a dimmed
 * backdrop that swallows touches. "查看详情" reports to the SubmitListener and closes the card;
 * "关闭" only closes it. The views are built in code and added to the decor view once.
 */
public class BottomAnnouncementView extends BaseAnnouncementView<PushAnnouncementEntity> {

    /**
     * These two fields are assigned inside createView, which the base constructor calls before
     * this class's constructor body runs. They must keep no initializers, or Java would reset them
     * to null after super returns.
     */
    private TextView titleView;
    private TextView infoView;

    public BottomAnnouncementView(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        // This value is never inflated, because createView is overridden and does not call
        // getLayoutId.
        return 0;
    }

    @Override
    protected View createView() {
        // Converts 16 dp to pixels: at density 2.0 this gives 32 px. It is used for the card's
        // padding and, halved, for the gap above the text.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        FrameLayout root = new FrameLayout(activity);
        // An ARGB colour of black at half alpha, which dims the activity behind the card.
        root.setBackgroundColor(0x80000000);
        // Making the backdrop clickable means taps on it are consumed here and never reach the
        // activity's views underneath.
        root.setClickable(true);
        // The tree starts hidden, and only show makes it visible.
        root.setVisibility(View.GONE);

        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        card.setPadding(padding, padding, padding, padding);
        root.addView(card, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        titleView = new TextView(activity);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        card.addView(titleView);
        infoView = new TextView(activity);
        infoView.setTextColor(Color.DKGRAY);
        infoView.setTextSize(15);
        infoView.setPadding(0, padding / 2, 0, padding);
        card.addView(infoView);

        LinearLayout actions = new LinearLayout(activity);
        card.addView(actions);
        Button closeButton = new Button(activity);
        closeButton.setText("关闭");
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        actions.addView(closeButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button submitButton = new Button(activity);
        // This id lets the injector, which the base constructor runs right after createView, find
        // this button and send its clicks to onClickSubmit.
        submitButton.setId(R.id.ll_action_submit);
        submitButton.setText("查看详情");
        actions.addView(submitButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return root;
    }

    @Override
    protected void initView() {
        ((ViewGroup) activity.getWindow().getDecorView()).addView(announcementView);
    }

    @Override
    public void fillData(PushAnnouncementEntity announcement) {
        setTitle(announcement.getTitle());
        setinfo(announcement.getInfo());
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setinfo(String info) {
        infoView.setText(info);
    }

    public void show() {
        announcementView.setVisibility(View.VISIBLE);
        isShowing = true;
    }

    public void close() {
        announcementView.setVisibility(View.GONE);
        isShowing = false;
    }

    /**
     * The listener is told first and the card is hidden after, so the listener runs while
     * isShowing is still true.
     */
    @Override
    void onClickSubmit() {
        super.onClickSubmit();
        close();
    }
}
