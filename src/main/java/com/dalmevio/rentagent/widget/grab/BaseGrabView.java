/*
 * Base controller for a grab task card. The constructor inflates the subclass layout, injects
 * views and reads whether the stored user type marks a landlord, and subclasses then fill the card
 * from a HomeTaskEntity. A per-second countdown on a Handler created on the constructing thread
 * decrements remainSeconds, redraws the remaining-time text with red-highlighted numbers and calls
 * onCountdownEnd once the value goes negative. Callers set the time with setRemindTime before
 * startCountdown. Accepting notifies the apply listener and then also runs onCountdownEnd.
 */
package com.dalmevio.rentagent.widget.grab;

import android.app.Activity;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.HomeTaskEntity;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.ui.control.NavigateManager;

import de.devland.esperandro.Esperandro;

import java.util.List;

public abstract class BaseGrabView {
    TextView remindTimeView;
    TextView actionView;
    LinearLayout infoContainer;
    TextView pointTimeView;
    protected Activity activity;
    protected View rootView;
    public HomeTaskEntity task;
            /**
             * Seconds left. The runnable decrements before drawing, so starting at 60 first shows
             * 59, and the end hook fires on the tick after 0 has been shown.
             */
            protected int remainSeconds = 0;
    protected boolean isLandlord;
    private OnActionListener applyListener;
    /**
     * Cleared by onClickAccept and by the bottom sheet's hide; isShow reports it.
     */
    protected boolean showing = true;
    protected Handler handler = new Handler();

    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            remainSeconds--;
            if (remainSeconds >= 0) {
                remindTimeView.setText(highlightTime(buildRemainText()));
                handler.postDelayed(this, 1000);
            } else {
                onCountdownEnd();
                // Drops any other still-queued post of this runnable, for example one left by a
                // second startCountdown call.
                removeTimeCallBack();
            }
        }
    };

    public BaseGrabView(Activity activity) {
        this.activity = activity;
        init();
    }

    /**
     * 初始化布局及其他数据
     */
    private void init() {
        // Runs from the base constructor, so getLayoutId and bindViews execute before subclass
        // field initializers and constructor bodies. Overrides must not rely on state set there.
        rootView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.inject(this, rootView);
        bindViews();
        String user_type = Esperandro.getPreferences(AccountSharePreference.class, activity).user_type();
        isLandlord = "收房".equals(user_type);
    }


    /**
     * Builds one info line: full width, 16 px top margin and at most two lines, left-aligned on
     * the index card and centred elsewhere. Tapping opens the rent house detail for houseUid, but
     * only for non-landlords.
     */
    protected TextView createInfoView(SpannableStringBuilder info, final String houseUid) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 16, 0, 0);
        TextView textView = new TextView(activity);
        textView.setLayoutParams(params);
        textView.setMaxLines(2);
        if (this instanceof IndexGrabView) {
            textView.setGravity(Gravity.LEFT);
        } else {
            textView.setGravity(Gravity.CENTER);
        }
        textView.setText(info);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLandlord)
                    NavigateManager.gotoRentHouseDetailActivity(activity, houseUid);
            }
        });
        return textView;
    }


    protected String buildRemainText() {
        return "剩余" + formatTime(remainSeconds);
    }

    /**
     * Splits seconds into whole minutes and remainder without zero padding, e.g. 125 gives 2分5秒.
     */
    protected String formatTime(int seconds) {
        return "" + seconds / 60 + "分" + seconds % 60 + "秒";
    }

    protected void setActionText(String text) {
        actionView.setText(text);
    }


    public boolean isShow() {
        return showing;
    }

    /**
     * Appends one view per info and keeps any existing children. For non-landlords the house uid
     * is taken from the task item data at the same index, so task must be set and that list must
     * be at least as long as infos. A null list hides the container.
     */
    protected void fillInfo(List<SpannableStringBuilder> infos) {
        if (infos == null) {
            infoContainer.setVisibility(View.GONE);
            return;
        }
        String houseUid;
        for (int i = 0; i < infos.size(); i++) {
            SpannableStringBuilder info = infos.get(i);
            houseUid = "";
            if (!isLandlord)
                houseUid = task.getItem().getData().get(i).getHouse_uid();
            infoContainer.addView(createInfoView(info, houseUid));
        }
    }

    protected abstract void onCountdownEnd();

    protected abstract int getLayoutId();

    public abstract void fillData(HomeTaskEntity task);


    protected abstract void bindViews();

    /**
     * The listener is notified before the subclass end hook runs. On the index card that hook
     * throws if no time listener has been set.
     */
    public void onClickAccept() {
        if (applyListener != null)
            applyListener.onClickGrabAction();
        onCountdownEnd();
        showing = false;
    }

    public void removeTimeCallBack() {
        if (handler != null) {
            handler.removeCallbacks(countdownTask);
        }
    }

    public void setApplyListener(OnActionListener listerner) {
        this.applyListener = listerner;
    }

    public void setPointTimeText(SpannableStringBuilder text) {
        // Null hides the view, and a later non-null text makes it visible again.
        if (text == null) pointTimeView.setVisibility(View.GONE);
        else pointTimeView.setVisibility(View.VISIBLE);
        pointTimeView.setText(text);
    }

    /**
     * Colours the minute digits from index 2 up to 分, and the second digits between 分 and 秒. Index
     * 2 skips the two-character prefix used by both remain texts, e.g. 剩余3分7秒 colours 3 and 7. The
     * text must contain both units after that prefix, or setSpan receives invalid bounds and
     * throws.
     */
    protected SpannableStringBuilder highlightTime(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(activity.getResources().getColor(R.color.font_red));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(activity.getResources().getColor(R.color.font_red));
        int length = text.length();
        int minuteUnitIndex = text.indexOf("分");
        int secondUnitIndex = text.indexOf("秒");

        builder.setSpan(colorSpan1, 2, minuteUnitIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(colorSpan2, minuteUnitIndex + 1, secondUnitIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }

    /**
     * Stops a running countdown before replacing the seconds, so the new value only starts ticking
     * after startCountdown.
     */
    public void setRemindTime(int remindTime) {
        removeTimeCallBack();
        this.remainSeconds = remindTime;
    }

    /**
     * Posts the first tick with no delay. Calling this twice without setRemindTime in between
     * queues two chains that each decrement.
     */
    public void startCountdown() {
        handler.postDelayed(countdownTask, 0);
    }


    public interface OnActionListener {
        void onClickGrabAction();
    }
}
