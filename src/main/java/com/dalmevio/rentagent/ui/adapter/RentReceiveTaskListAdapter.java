/*
 * Backs a list of rent-reception tasks. getView inflates or recycles a row, binds one
 * RentReceiveTaskEntity into a ViewHolder, and styles the row by the task's status code. Tapping
 * the info area toggles a bar of action icons and animates them in or out; which icons appear
 * depends on the status and, for STATUS_5, on the signed flag. Icon and text taps either navigate
 * through NavigateManager or report back through the two listener interfaces, which the host must
 * set before rows are tapped. Listeners are rebuilt on every bind, so each captures the current
 * row's task and position.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.RentItemDetailEntity;
import com.dalmevio.rentagent.entity.RentReceiveTaskEntity;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.ui.activity.FilterContainerActivity;
import com.dalmevio.rentagent.ui.control.FilterControl;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.AnimationUtil;
import com.dalmevio.rentagent.util.ClockViewUtil;
import com.dalmevio.rentagent.util.IsNullOrEmpty;

import de.devland.esperandro.Esperandro;

/**
 * @Describe 任务列表适配器
 */
public class RentReceiveTaskListAdapter extends BaseAsyncListAdapter<FilterControl, RentReceiveTaskEntity> {

    private Activity activity;
    /**
     * Called without a null check from the call icon and reception text handlers, so
     * setOnCallListener must run before those are tapped.
     */
    private OnCallListener onCallListener;
    /**
     * Called without a null check from the delete icon and from the STATUS_5 set icon, so
     * setDeleteTaskListener must run first.
     */
    private DeleteTaskListener deleteTaskListener;

    /**
     * The inflater and context that getView uses are inherited from the base adapter, which
     * receives this activity.
     */
    public RentReceiveTaskListAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
    }


    public void setDeleteTaskListener(DeleteTaskListener deleteTaskListener) {
        this.deleteTaskListener = deleteTaskListener;
    }

    /**
     * Only delegates to the base adapter; getView relies on it returning the entity for a row
     * index.
     */
    @Override
    public RentReceiveTaskEntity getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Binds one row in three stages. It first styles the row by status, then sets the info and
     * status lines, then attaches fresh click listeners that capture this task and position.
     * Example: a STATUS_5 task with is_signed 1 shows the delete drawable on setIcon, shows
     * seeFollowText and hides writeText.
     */
    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a newly inflated row runs the view lookups. A recycled row carries its holder in
        // its tag.
        if (v == null) {
            v = inflater.inflate(R.layout.item_rent_receive_task, null);
            holder = new ViewHolder(v);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        final RentReceiveTaskEntity task = getItem(position);
        // There is no default branch, so a status not listed here leaves the recycled views styled
        // as the previous row left them.
        switch (task.getStatus()) {
            // Only this status shows the reception text, whose tap calls OnCallListener.apply.
            case RentReceiveTaskEntity.STATUS_0:
                holder.receptionText.setVisibility(View.VISIBLE);
                holder.seeFollowText.setVisibility(View.GONE);
                holder.clockText.setTextColor(context.getResources().getColor(R.color.font_black_2));
                // The reminder time is formatted by ClockViewUtil. STATUS_3 uses the second
                // variant instead.
                ClockViewUtil.setClockViewTextFromReceiveTask(holder.clockText, context, task.getTime_remind());
                holder.writeText.setVisibility(View.GONE);
                // Each branch repeats this. An expanded icon bar stays expanded and any other
                // state becomes GONE, so only a tap on infoLayout opens or closes the bar.
                if (holder.iconLayout.getVisibility() == View.VISIBLE) {
                    holder.iconLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.iconLayout.setVisibility(View.GONE);
                }
                break;
            case RentReceiveTaskEntity.STATUS_3:
                holder.receptionText.setVisibility(View.GONE);
                holder.seeFollowText.setVisibility(View.GONE);
                holder.clockText.setTextColor(context.getResources().getColor(R.color.font_black_2));
                ClockViewUtil.setClockViewTextFromReceiveTask2(holder.clockText, context, task.getTime_remind());
                holder.writeText.setVisibility(View.GONE);
                if (holder.iconLayout.getVisibility() == View.VISIBLE) {
                    holder.iconLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.iconLayout.setVisibility(View.GONE);
                }
                break;
            // The clock line shows the title in red, and writeText offers starting a house visit,
            // which leads to the step monitor screen.
            case RentReceiveTaskEntity.STATUS_4:
                holder.receptionText.setVisibility(View.GONE);
                holder.clockText.setTextColor(context.getResources().getColor(R.color.font_red));
                holder.clockText.setText(task.getTitleLine());
                holder.seeFollowText.setVisibility(View.GONE);
                holder.setIcon.setImageResource(R.drawable.customer_item_set_icon);
                holder.writeText.setVisibility(View.VISIBLE);
                holder.writeText.setText(R.string.begin_visit_house);
                if (holder.iconLayout.getVisibility() == View.VISIBLE) {
                    holder.iconLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.iconLayout.setVisibility(View.GONE);
                }
                break;
            case RentReceiveTaskEntity.STATUS_5://跟进任务
                holder.receptionText.setVisibility(View.GONE);
                holder.clockText.setTextColor(context.getResources().getColor(R.color.font_black_2));
                holder.clockText.setText(task.getTitleLine());
                // getItem().getDetail() is dereferenced unguarded, so STATUS_5 tasks must carry a
                // detail. When signed, setIcon takes the delete drawable, which matches its click
                // deleting the task for this status.
                if (task.getItem().getDetail().getIs_signed() == 1) {
                    holder.setIcon.setImageResource(R.drawable.item_set_delete);
                    holder.statusText.setTextColor(context.getResources().getColor(R.color.font_black_4));
                } else {
                    holder.statusText.setTextColor(context.getResources().getColor(R.color.font_red));
                }
                holder.seeFollowText.setVisibility(View.VISIBLE);
                // Recreated on every bind, so the navigation uses this task's id and signed flag
                // rather than those of the row the view last showed.
                holder.seeFollowText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NavigateManager.gotoFollowUpListActivity(context, task.getId(), task.getItem().getDetail().getIs_signed());
                    }
                });
                // A signed follow-up task offers no new follow-up entry; an unsigned one shows the
                // write-follow label.
                if (task.getItem().getDetail().getIs_signed() == 1)
                    holder.writeText.setVisibility(View.GONE);
                else {
                    holder.writeText.setVisibility(View.VISIBLE);
                    holder.writeText.setText(R.string.tv_write_follow);
                }
                if (holder.iconLayout.getVisibility() == View.VISIBLE) {
                    holder.iconLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.iconLayout.setVisibility(View.GONE);
                }
                break;
            case RentReceiveTaskEntity.STATUS_MINUS_1:
                holder.receptionText.setVisibility(View.GONE);
                holder.clockText.setTextColor(context.getResources().getColor(R.color.font_black_2));
                holder.statusText.setTextColor(context.getResources().getColor(R.color.font_red));
                holder.clockText.setText(task.getTitleLine());
                holder.setIcon.setImageResource(R.drawable.customer_item_set_icon);
                holder.seeFollowText.setVisibility(View.GONE);
                holder.writeText.setVisibility(View.VISIBLE);
                holder.writeText.setText(R.string.begin_visit_house);
                if (holder.iconLayout.getVisibility() == View.VISIBLE) {
                    holder.iconLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.iconLayout.setVisibility(View.GONE);
                }
                break;
            // STATUS_MINUS_3 and STATUS_MINUS_4 differ only in the status string set here. Both
            // hide writeText and seeFollowText.
            case RentReceiveTaskEntity.STATUS_MINUS_3:
                holder.receptionText.setVisibility(View.GONE);
                holder.clockText.setTextColor(context.getResources().getColor(R.color.font_black_2));
                holder.clockText.setText(task.getTitleLine());
                holder.setIcon.setImageResource(R.drawable.customer_item_set_icon);
                holder.statusText.setText(context.getString(R.string.not_rent));
                holder.statusText.setTextColor(context.getResources().getColor(R.color.font_red));
                holder.seeFollowText.setVisibility(View.GONE);
                holder.writeText.setVisibility(View.GONE);
                if (holder.iconLayout.getVisibility() == View.VISIBLE) {
                    holder.iconLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.iconLayout.setVisibility(View.GONE);
                }
                break;
            case RentReceiveTaskEntity.STATUS_MINUS_4:
                holder.receptionText.setVisibility(View.GONE);
                holder.clockText.setTextColor(context.getResources().getColor(R.color.font_black_2));
                holder.clockText.setText(task.getTitleLine());
                holder.setIcon.setImageResource(R.drawable.customer_item_set_icon);
                holder.statusText.setText(context.getString(R.string.already_rent));
                holder.statusText.setTextColor(context.getResources().getColor(R.color.font_red));
                holder.seeFollowText.setVisibility(View.GONE);
                holder.writeText.setVisibility(View.GONE);
                if (holder.iconLayout.getVisibility() == View.VISIBLE) {
                    holder.iconLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.iconLayout.setVisibility(View.GONE);
                }
                break;

        }

        holder.infoDetail.setText(task.getInfoLine());
        // This runs after the switch, so statusLine alone decides statusText. An empty line hides
        // it, and a non-empty one replaces any text a status branch set.
        if (IsNullOrEmpty.isEmpty(task.getStatusLine())) {
            holder.statusText.setVisibility(View.GONE);
        } else {
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText(task.getStatusLine());
        }
        // holder is assigned in two branches and so cannot be captured by the anonymous listeners.
        // This final alias can.
        final ViewHolder clickHolder = holder;

        // Toggles the icon bar. When it is open, the icons animate out and the bar is hidden after
        // a delay. When it is closed, the bar is shown and the icons animate in with the same
        // calls using 1f and 0f swapped. STATUS_0 and unknown statuses only ever set the bar to
        // GONE, so those rows never open it.
        holder.infoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickHolder.iconLayout.getVisibility() == View.VISIBLE) {
                    switch (task.getStatus()) {
                        case RentReceiveTaskEntity.STATUS_0:
                            clickHolder.iconLayout.setVisibility(View.GONE);
                            break;
                        case RentReceiveTaskEntity.STATUS_MINUS_1:
                        case RentReceiveTaskEntity.STATUS_3:
                        case RentReceiveTaskEntity.STATUS_4:
                            clickHolder.deleteIcon.setVisibility(View.GONE);
                            AnimationUtil.animateScaleAlpha(clickHolder.callIcon, 500, 1f, 0f, 1f, 0f);
                            AnimationUtil.animateScaleAlpha(clickHolder.msgIcon, 500, 1f, 0f, 1f, 0f);
                            AnimationUtil.animateScaleAlpha(clickHolder.setIcon, 500, 1f, 0f, 1f, 0f);
                             // A Handler made here binds to the click's thread, the UI thread. The
                             // 500 ms delay equals the 500 passed to each animation call, so the
                             // bar disappears only after them.
                             new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    clickHolder.iconLayout.setVisibility(View.GONE);
                                }
                            }, 500);
                            break;
                        case RentReceiveTaskEntity.STATUS_5:
                            clickHolder.deleteIcon.setVisibility(View.GONE);
                            AnimationUtil.animateScaleAlpha(clickHolder.callIcon, 500, 1f, 0f, 1f, 0f);
                            AnimationUtil.animateScaleAlpha(clickHolder.msgIcon, 500, 1f, 0f, 1f, 0f);
                            // An unsigned follow-up task hides setIcon instead of animating it. A
                            // signed one animates it like the call and message icons.
                            if (task.getItem().getDetail().getIs_signed() == 1) {
                                AnimationUtil.animateScaleAlpha(clickHolder.setIcon, 500, 1f, 0f, 1f, 0f);
                            } else {
                                clickHolder.setIcon.setVisibility(View.GONE);
                                clickHolder.deleteIcon.setVisibility(View.GONE);
                            }
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    clickHolder.iconLayout.setVisibility(View.GONE);
                                }
                            }, 500);
                            break;
                        case RentReceiveTaskEntity.STATUS_MINUS_3:
                        case RentReceiveTaskEntity.STATUS_MINUS_4:
                            // Only these two statuses include the delete icon in the bar.
                            clickHolder.deleteIcon.setVisibility(View.VISIBLE);
                            AnimationUtil.animateScaleAlpha(clickHolder.callIcon, 500, 1f, 0f, 1f, 0f);
                            AnimationUtil.animateScaleAlpha(clickHolder.msgIcon, 500, 1f, 0f, 1f, 0f);
                            AnimationUtil.animateScaleAlpha(clickHolder.setIcon, 500, 1f, 0f, 1f, 0f);
                            AnimationUtil.animateScaleAlpha(clickHolder.deleteIcon, 500, 1f, 0f, 1f, 0f);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    clickHolder.iconLayout.setVisibility(View.GONE);
                                }
                            }, 500);
                            break;
                        default:
                            clickHolder.iconLayout.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    switch (task.getStatus()) {
                        case RentReceiveTaskEntity.STATUS_0:
                            clickHolder.iconLayout.setVisibility(View.GONE);
                            break;
                        case RentReceiveTaskEntity.STATUS_MINUS_1:
                        case RentReceiveTaskEntity.STATUS_3:
                        case RentReceiveTaskEntity.STATUS_4:
                            clickHolder.deleteIcon.setVisibility(View.GONE);
                            // The bar is made visible before the icons animate from 0f to 1f, so
                            // the animations are seen.
                            clickHolder.iconLayout.setVisibility(View.VISIBLE);
                            AnimationUtil.animateScaleAlpha(clickHolder.callIcon, 500, 0f, 1f, 0f, 1f);
                            AnimationUtil.animateScaleAlpha(clickHolder.msgIcon, 500, 0f, 1f, 0f, 1f);
                            AnimationUtil.animateScaleAlpha(clickHolder.setIcon, 500, 0f, 1f, 0f, 1f);
                            break;
                        case RentReceiveTaskEntity.STATUS_5:
                            clickHolder.deleteIcon.setVisibility(View.GONE);
                            clickHolder.iconLayout.setVisibility(View.VISIBLE);
                            AnimationUtil.animateScaleAlpha(clickHolder.callIcon, 500, 0f, 1f, 0f, 1f);
                            AnimationUtil.animateScaleAlpha(clickHolder.msgIcon, 500, 0f, 1f, 0f, 1f);
                            // This mirrors the closing branch: setIcon animates in only for a
                            // signed task. Otherwise it is set to GONE.
                            if (task.getItem().getDetail().getIs_signed() == 1) {
                                AnimationUtil.animateScaleAlpha(clickHolder.setIcon, 500, 0f, 1f, 0f, 1f);
                            } else {
                                clickHolder.setIcon.setVisibility(View.GONE);
                                clickHolder.deleteIcon.setVisibility(View.GONE);
                            }
                            break;
                        case RentReceiveTaskEntity.STATUS_MINUS_3:
                        case RentReceiveTaskEntity.STATUS_MINUS_4:
                            // For STATUS_MINUS_3 and STATUS_MINUS_4 the delete icon is shown and
                            // animated in with the other three icons.
                            clickHolder.deleteIcon.setVisibility(View.VISIBLE);
                            clickHolder.iconLayout.setVisibility(View.VISIBLE);
                            AnimationUtil.animateScaleAlpha(clickHolder.callIcon, 500, 0f, 1f, 0f, 1f);
                            AnimationUtil.animateScaleAlpha(clickHolder.msgIcon, 500, 0f, 1f, 0f, 1f);
                            AnimationUtil.animateScaleAlpha(clickHolder.setIcon, 500, 0f, 1f, 0f, 1f);
                            AnimationUtil.animateScaleAlpha(clickHolder.deleteIcon, 500, 0f, 1f, 0f, 1f);
                            break;
                        default:
                            clickHolder.iconLayout.setVisibility(View.GONE);
                            break;
                    }
                }
            }
        });


        // Both branches call anonymousCallNormal with the row index. For STATUS_3, a flag in
        // AccountSharePreference is first set through Esperandro so that a call result is
        // requested.
        holder.callIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (task.getStatus() == RentReceiveTaskEntity.STATUS_3) {
                    Esperandro.getPreferences(AccountSharePreference.class, context).needLaunchCallResult(true);
                    onCallListener.anonymousCallNormal(position);
                } else {
                    onCallListener.anonymousCallNormal(position);
                }
            }
        });
        // Opens a chat with the task's user entity.
        holder.msgIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigateManager.Chat.gotoChat(context, task.getUserEntity());
            }
        });
        // Deletes the task for STATUS_5, where setIcon may show the delete drawable. Other
        // statuses open the set-view-info screen, which casts context to FilterContainerActivity,
        // so the adapter must be hosted by that activity.
        holder.setIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (task.getStatus() == RentReceiveTaskEntity.STATUS_5) {
                    deleteTaskListener.deleteTask(task.getId());
                } else {
                    NavigateManager.gotoSetViewInfoActivity((FilterContainerActivity) context, task);
                }
            }
        });
        // Reports the task id to deleteTaskListener; only STATUS_MINUS_3 and STATUS_MINUS_4 rows
        // show this icon.
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteTaskListener.deleteTask(task.getId());
            }
        });

        // For STATUS_5 it opens the add-follow-up screen. Any other status opens the step monitor
        // with the task's detail, which must not be null.
        holder.writeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (task.getStatus() == RentReceiveTaskEntity.STATUS_5) {
                    NavigateManager.gotoAddFollowUpActivity(context, task.getId());
                } else {
                    RentItemDetailEntity detail = task.getItem().getDetail();
                    NavigateManager.gotoWatchStepMonitorActivity(context, task.getId(), detail);
                }
            }
        });
        // Passes the row index captured at bind time, not the task itself.
        holder.receptionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCallListener.apply(position);
            }
        });
        return v;
    }


    public void setOnCallListener(OnCallListener onCallListener) {
        this.onCallListener = onCallListener;
    }

    /**
     * Implemented by the host. apply is called from the reception text and anonymousCallNormal
     * from the call icon, each with the row position.
     */
    public interface OnCallListener {
        void apply(int position);

        void anonymousCallNormal(int position);
    }

    /**
     * Receives the id of the task whose delete icon, or STATUS_5 set icon, was tapped.
     */
    public interface DeleteTaskListener {
        void deleteTask(String taskId);
    }

    /**
     * Holds the fourteen views of one row; the generated injector fills them when the holder is
     * constructed.
     */
    static class ViewHolder {
        TextView clockText;
        TextView infoDetail;
        TextView statusText;
        LinearLayout statusLayout;
        TextView receptionText;
        TextView seeFollowText;
        TextView writeText;
        RelativeLayout infoLayout;
        ImageView callIcon;
        ImageView msgIcon;
        ImageView setIcon;
        ImageView deleteIcon;
        LinearLayout iconLayout;
        RelativeLayout rootLayout;

        /**
         * convertView must contain every id the injector requires, or construction fails.
         */
        ViewHolder(View convertView) {
            ButterKnife.inject(this, convertView);
        }
    }


}
