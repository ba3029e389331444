/*
 * Inline grab card for the index page, handed to callers through getGrabView. fillData sets the
 * action text and countdown seconds, then by task type shows either the first description line or
 * the appointment time as the point time. Only rent appointments also fill info lines, showing two
 * and folding the rest behind a more toggle. Countdown end reports the task type to the time
 * listener, which must be set, and accept reaches it through the same path.
 */
package com.dalmevio.rentagent.widget.grab;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.HomeTaskEntity;
import com.dalmevio.rentagent.entity.grab.IGrabContent;

import java.util.List;

public class IndexGrabView extends BaseGrabView {
    TextView moreView;
    LinearLayout moreInfoLayout;
    private OnTimeListener timeListener;

    public IndexGrabView(Activity activity) {
        super(activity);
    }

    /**
     * The wording depends on the task type. Each variant keeps the two-character prefix before the
     * minutes that highlightTime's fixed start index relies on. A type not listed leaves the text
     * empty.
     */
    @Override
    protected String buildRemainText() {
        String text = "";
        switch (task.getType()) {
            case "house_rent_auto":
            case "house_rent":
                text = "您有" + formatTime(remainSeconds) + "的机会抢这个收房任务";
                break;
            case "rent_appointment":
                text = "您有" + formatTime(remainSeconds) + "的机会抢这个带看任务";
                break;
            case "house_owner":
                text = "您有" + formatTime(remainSeconds) + "的机会抢这个单";
                break;
            case "customer":
                text = "您有" + formatTime(remainSeconds) + "的机会接待这位客户";
                break;
        }
        return text;
    }

    /**
     * Null or empty text hides the point-time line; otherwise the text is set and the line shown.
     */
    protected void setPointTime(SpannableStringBuilder time) {
        if (!TextUtils.isEmpty(time)) {
            pointTimeView.setText(time);
            pointTimeView.setVisibility(View.VISIBLE);
        } else {
            pointTimeView.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces earlier lines in both containers. Indexes 0 and 1 go to the main container and the
     * rest to the more container, and the more toggle appears only for more than two lines. For
     * example, four infos give two main lines and two lines behind more. The non-landlord uid
     * lookup by index needs item data at least as long as infos.
     */
    @Override
    protected void fillInfo(List<SpannableStringBuilder> infos) {
        if (infos == null) {
            infoContainer.setVisibility(View.GONE);
            return;
        }
        String houseUid;
        infoContainer.removeAllViews();
        moreInfoLayout.removeAllViews();
        moreView.setVisibility(infos.size() > 2 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < infos.size(); i++) {
            if (!isLandlord) {
                houseUid = task.getItem().getData().get(i).getHouse_uid();
            } else {
                houseUid = "";
            }
            if (i <= 1) {
                infoContainer.addView(createInfoView(infos.get(i), houseUid));
            } else if (i >= 2) {
                moreInfoLayout.addView(createInfoView(infos.get(i), houseUid));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_index_page_grap;
    }

    @Override
    protected void bindViews() {
    }

    /**
     * Throws a RuntimeException when no listener is set, so setListener must be called before the
     * countdown can expire or accept is tapped.
     */
    @Override
    protected void onCountdownEnd() {
        if (timeListener == null) {
            throw new RuntimeException("please set callback method when time is out you can use this method named setListener()");
        }
        timeListener.onTimeIsOut(task.getType());
    }

    /**
     * Sends the same time-out callback as expiry but does nothing without a listener. It does not
     * stop the countdown.
     */
    public void destory() {
        if (timeListener != null)
            timeListener.onTimeIsOut(task.getType());
    }

    @Override
    public void fillData(HomeTaskEntity task) {
        this.task = task;
        setActionText(this.task.getActionTitle());
        setRemindTime(this.task.getTime_remind());
        IGrabContent content = this.task.getGrabContent();
        List<SpannableStringBuilder> infos = content.descriptionInfo(activity);
        switch (task.getType()) {
            case "house_rent_auto":
            case "house_rent":
                // For the house-rent types the first description line doubles as the point time,
                // and no info lines are filled. An empty list leaves the point-time view as it
                // was. Other types set only the action and the time.
                if (!infos.isEmpty())
                    setPointTime(infos.get(0));
                break;
            case "rent_appointment":
                SpannableStringBuilder time = task.pointTime(activity);
                setPointTime(time);
                fillInfo(content.descriptionInfo(activity));
                break;
        }
    }

    public View getGrabView() {
        return rootView;
    }

    /**
     * One-way expand: hides the toggle and reveals the extra lines. fillInfo turns the toggle back
     * on for a new task that has more than two lines.
     */
    public void onClickMore() {
        moreView.setVisibility(View.GONE);
        moreInfoLayout.setVisibility(View.VISIBLE);
    }

    public void setListener(OnTimeListener listener) {
        this.timeListener = listener;
    }

    public interface OnTimeListener {
        void onTimeIsOut(String type);
    }

}
