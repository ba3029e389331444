/*
 * Builds the detail section for one house application. addDataView inflates a multi-line layout,
 * binds containerLayout onto this object, and then bindData fills that container. Rows are added
 * in a fixed order: four title/value rows from a string array, then an optional reject-reason row,
 * then zero, one or two contact rows depending on the viewType passed to the constructor. Each
 * contact row has call and message icons, and their clicks go to the listener set with
 * setOnClickMultilineListener, together with the entity and a way code of 1 or 2.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CollectHouseApplyForDetailEntity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 房源申请多行详情View
 */
public class HouseApplyForMultiLineView extends
        DetailViewInteface<CollectHouseApplyForDetailEntity> {


    /**
     * Bound by ButterKnife.inject in addDataView. Every add method writes into it, so bindData may
     * only run after that injection.
     */
    LinearLayout containerLayout;

    /**
     * Selects the contact rows that bindData adds: 1 adds the agent row, 2 adds the agent row and
     * then the manager row, and any other value adds none.
     */
    private int viewType;

    /**
     * May be null. The click handlers read it at click time, so it can be set after the rows are
     * built.
     */
    private onClickMultilineListener listener;

    /**
     * Both callbacks receive the same entity that was passed to addDataView, plus the detailType
     * of the row that was clicked.
     */
    public interface onClickMultilineListener {
        /**
         * 点击拨号
         *
         * @param entity
         * @param way : 1 ,经纪人 . 2 , 主管
         */
        void onClickCallListener(CollectHouseApplyForDetailEntity entity, int way);

        /**
         * 点击短信
         *
         * @param entity
         * @param way 1 : ,经纪人 ,2 : 主管
         */
        void onClickMsgListener(CollectHouseApplyForDetailEntity entity, int way);
    }

    public HouseApplyForMultiLineView(Activity activity, int viewType) {
        super(activity);
        this.viewType = viewType;
    }

    @Override
    protected void addDataView(CollectHouseApplyForDetailEntity entity,
            LinearLayout linearLayout) {
        // The layout is inflated with a null parent, so the XML root's layout params are dropped
        // and the view gets addView's default params.
        View view = inflater.inflate(R.layout.detail_house_apply_for_multi_line, null);
        // Injection must come before bindData, which writes into containerLayout.
        ButterKnife.inject(this, view);
        bindData(entity);
        linearLayout.addView(view);
    }

    private void bindData(final CollectHouseApplyForDetailEntity entity) {
        // The two lists are index-aligned: value i belongs to title i.
        final ArrayList<String> displayTitle = new ArrayList<String>();
        final ArrayList<String> displayValue = new ArrayList<String>();
        String[] title = activity.getResources().getStringArray(
                R.array.detail_house_apply_for_multi_data);
        Collections.addAll(displayTitle, title);
        // The title array must have at most four entries, because only indices 0 to 3 add a value
        // while addItems reads displayValue at every title index.
        for (int i = 0; i < displayTitle.size(); i++) {
            switch (i) {
                case 0:
                    displayValue.add(entity.getOwner_name());
                    break;
                case 1:
                    displayValue.add(entity.getOwner_tel());
                    break;
                case 2:
                    // pay_price is formatted through a string resource that takes it as its single
                    // format argument.
                    displayValue.add(activity.getString(R.string.detail_house_apply_for_child_agent_multi_line_price, entity.getPay_price()));
                    break;
                case 3:
                    displayValue.add(entity.getPrice_way());
                    break;
            }
        }
        addItems(displayTitle, displayValue);
        addRejectReason(entity);
        // Example: with viewType 2 and both info blocks present, the container ends with the agent
        // row followed by the manager row.
        switch (viewType) {
            case 1:
                addAgentInfo(entity);
                break;
            case 2:
                addAgentInfo(entity);
                addManagerInfo(entity);
                break;
        }

    }

    private void addItems(ArrayList<String> displayTitle,
                          ArrayList<String> displayValue) {
        // Every row except the last gets isMargin true. With four titles, rows 0 to 2 get true and
        // row 3 gets false.
        for (int i = 0; i < displayTitle.size(); i++) {
            View view = createChildView(displayTitle.get(i), displayValue.get(i), i != displayTitle.size() - 1);
            containerLayout.addView(view);
        }
    }

    /**
     * isMargin only picks the value colour: true gives the normal detail text colour and false
     * gives red, so with the four standard rows only the last value is red.
     */
    private View createChildView(String title, String value, boolean isMargin) {
        // ChildViewHolder also binds containerLayout, so this row layout must contain
        // R.id.ll_container too.
        View view = inflater.inflate(R.layout.detail_house_apply_for_child_multi_line, null);
        ChildViewHolder holder = new ChildViewHolder(view);
        holder.titleView.setText(title);
        holder.valueView.setText(value);
        holder.valueView.setTextColor(isMargin ? activity.getResources().getColor(R.color.detail_collect_house_apply_for_detail_text_color) : activity.getResources().getColor(R.color.font_red));
        return view;
    }

    private void addRejectReason(CollectHouseApplyForDetailEntity entity) {
        // Skipped when entity is null or when the reason is null or empty, since TextUtils.isEmpty
        // treats null as empty.
        if (entity != null && !TextUtils.isEmpty(entity.getReject_reason())) {
            View view = createRejectView(activity.getString(R.string.reject_reason_item), entity.getReject_reason());
            containerLayout.addView(view);
        }
    }

    private View createRejectView(String title, String reason) {
        View view = inflater.inflate(R.layout.detail_house_apply_for_single_multi_line, null);
        final RejectViewHolder holder = new RejectViewHolder(view);
        holder.titleView.setText(title);
        holder.valueView.setText(reason);
        // getLineCount is only meaningful after layout, so the gravity choice is posted to run
        // later. A one-line reason aligns right, and a reason that wraps to two or more lines
        // aligns left.
        holder.valueView.post(new Runnable() {
            @Override
            public void run() {
                if (holder.valueView.getLineCount() > 1) {
                    holder.valueView.setGravity(Gravity.LEFT);
                } else {
                    holder.valueView.setGravity(Gravity.RIGHT);
                }
            }
        });
        return view;
    }

    private void addAgentInfo(CollectHouseApplyForDetailEntity entity) {
        // Adds the agent row only when agent_info is present; otherwise nothing is added in its
        // place.
        if (entity.getAgent_info() != null) {
            View view = createAgentView(entity, 1);
            containerLayout.addView(view);
        }
    }

    private void addManagerInfo(CollectHouseApplyForDetailEntity entity) {
        // Adds the manager row only when manager_info is present, using detailType 2.
        if (entity.getManager_info() != null) {
            View view = createAgentView(entity, 2);
            containerLayout.addView(view);
        }
    }

    /**
     * detailType 1 hides the divider and shows the agent's name and phone. detailType 2 shows the
     * divider and the manager's name and phone. Both show the entity's department. Any other value
     * leaves the title and name as they were inflated.
     */
    private View createAgentView(final CollectHouseApplyForDetailEntity entity, final int detailType) {
        View view = inflater.inflate(R.layout.detail_house_apply_for_child_agent_multi_line, null);
        final AgentViewHolder holder = new AgentViewHolder(view);
        switch (detailType) {
            case 1: // 经纪人
                holder.dividerView.setVisibility(View.GONE);
                holder.titleView.setText(activity.getString(R.string.detail_house_apply_for_child_agent_multi_line_collect_agent));
                // The name and phone are joined by one space, and Java string concatenation prints
                // a null part as the text "null".
                holder.nameView.setText(entity.getAgent_info().getAgent_name() + " " + entity.getAgent_info().getAgent_tel());
                break;
            case 2: // 主管
                holder.dividerView.setVisibility(View.VISIBLE);
                holder.titleView.setText(activity.getString(R.string.detail_house_apply_for_child_agent_multi_line_collect_manager));
                holder.nameView.setText(entity.getManager_info().getManager_name() + " " + entity.getManager_info().getManager_tel());
                break;
        }
        holder.groupInfoView.setText(entity.getDepartment());
        // entity and detailType are final so the anonymous click handlers can capture them, and
        // each click forwards them unchanged.
        holder.callView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickCallListener(entity, detailType);
                }
            }
        });
        holder.msgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickMsgListener(entity, detailType);
                }
            }
        });
        return view;
    }

    /**
     * Replaces any earlier listener. Passing null makes clicks on rows that are already built do
     * nothing.
     */
    public void setOnClickMultilineListener(onClickMultilineListener listener) {
        this.listener = listener;
    }

    /**
     * Holds one title/value row built by createChildView.
     */
    static class ChildViewHolder {
        TextView titleView;
        TextView valueView;
        LinearLayout containerLayout;

        ChildViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    static class AgentViewHolder {
        View dividerView;
        TextView titleView;
        TextView nameView;
        TextView groupInfoView;
        ImageView callView;
        ImageView msgView;
        LinearLayout rightLayout;

        AgentViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holds the reject-reason row, whose value view is realigned after layout.
     */
    static class RejectViewHolder {
        TextView titleView;
        TextView valueView;

        RejectViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
