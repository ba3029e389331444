/*
 * Lists collect-house application records. Each row shows the owner name in bold with the phone,
 * the price terms, the creation time, a coloured status and, for rejected records, the reason.
 * getView reuses each row's ViewHolder from the view tag and fills every view directly, with
 * statusColor, buildTitle, isRejected and setAgentAndManagerVisibility as helpers. The recordType
 * given at construction decides which of the agent and manager lines may appear.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CollectHouseApplyForRecordEntity;
import com.dalmevio.rentagent.util.FormatUtil;

public class CollectHouseApplyForRecordAdapter extends BaseListAdapter<CollectHouseApplyForRecordEntity> {
    /**
     * Any value other than 0, 1 or 2 matches no case in getView. The agent and manager lines then
     * keep whatever state the recycled view already had.
     */
    private int recordType;

    public CollectHouseApplyForRecordAdapter(Context context, int recordType) {
        super(context);
        this.recordType = recordType;
    }

    /**
     * Maps status text to a colour. Four in-progress statuses get auxiliary_color, the pay status
     * gets primary_color, and anything else, including unknown text, gets the red colour. status
     * must not be null, because equals is called on it.
     */
    private int statusColor(Context context, String status) {
        if (status.equals(context.getString(R.string.collect_house_apply_for_record_adapter_applying))
                || status.equals(context.getString(R.string.collect_house_apply_for_record_adapter_confirm))
                || status.equals(this.context.getString(R.string.collect_house_apply_for_record_adapter_manager_confirm))
                || status.equals(this.context.getString(R.string.collect_house_apply_for_record_adapter_area_manager_confirm))) {
            return this.context.getResources().getColor(R.color.auxiliary_color);
        } else if (status.equals(context.getString(R.string.collect_house_apply_for_record_adapter_pay))) {
            return this.context.getResources().getColor(R.color.primary_color);
        } else {
            return this.context.getResources().getColor(R.color.collect_house_apply_for_record_adapter_color_red);
        }

    }

    /**
     * Bolds the first name.length() characters of the formatted title. These are the name only if
     * the title resource starts with the name argument. For a three-character name, offsets 0 to 2
     * are bolded.
     */
    private SpannableStringBuilder buildTitle(String name, String phone) {
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        SpannableStringBuilder sp = new SpannableStringBuilder(context.getString(R.string.collect_house_apply_for_record_adapter_title, name, phone));
        sp.setSpan(span, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }


    /**
     * A line shows only when its flag is set and the matching name is non-empty. In every other
     * case it is set to GONE.
     */
    private void setAgentAndManagerVisibility(boolean isGetAgent, boolean isGetManager, ViewHolder mViewHolder, CollectHouseApplyForRecordEntity item) {
        mViewHolder.tvCollectAgent.setVisibility(isGetAgent ? !TextUtils.isEmpty(item.getAgent_name()) ? View.VISIBLE : View.GONE : View.GONE);
        mViewHolder.tvCollectManager.setVisibility(isGetManager && !TextUtils.isEmpty(item.getManager_name()) ? View.VISIBLE : View.GONE);

    }

    /**
     * A null or empty status never counts as rejected. Any other status must equal one of the two
     * reject strings.
     */
    private boolean isRejected(String status) {
        return !TextUtils.isEmpty(status) && (status.equals(context.getString(R.string.collect_house_apply_for_record_adapter_color_reject))
                || status.equals(context.getString(R.string.collect_house_apply_for_record_adapter_color_already_reject)));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        if (convertView == null) {
            // The layout is inflated with a null parent. The holder goes in the tag, so a recycled
            // convertView skips the view lookups.
            convertView = inflater.inflate(R.layout.item_collect_house_apply_for_record_adapter, null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        CollectHouseApplyForRecordEntity item = getItem(position);
        mViewHolder.tvName.setText(buildTitle(item.getOwner_name(), item.getOwner_tel()));
        mViewHolder.tvContent.setText(context.getString(R.string.collect_house_apply_for_record_adapter_content,
                item.getPrice_way(), item.getPay_price()));
        // create_time must be a decimal long string. Long.parseLong throws NumberFormatException
        // on null, empty or non-numeric text.
        mViewHolder.tvTime.setText(FormatUtil.convertLongToStringFormatNoSecond(Long.parseLong(item.getCreate_time())));
        mViewHolder.tvStatus.setText(item.getStatus());
        // Text and colour are both set on every bind, so a recycled row never keeps the previous
        // item's colour.
        mViewHolder.tvStatus.setTextColor(statusColor(context, item.getStatus()));
        switch (recordType) {
            case 0:  //0：申请记录 1 ：代申请人   2：经理
                setAgentAndManagerVisibility(false, false, mViewHolder, item);
                break;
            case 1:
                setAgentAndManagerVisibility(true, false, mViewHolder, item);
                // The text is cleared when there is no agent name, so a recycled row does not show
                // an old name behind the hidden line.
                mViewHolder.tvCollectAgent.setText(!TextUtils.isEmpty(item.getAgent_name()) ?
                        context.getString(R.string.collect_house_record_adapter_agent, item.getAgent_name()) : "");
                break;
            case 2:
                setAgentAndManagerVisibility(true, true, mViewHolder, item);
                mViewHolder.tvCollectAgent.setText(!TextUtils.isEmpty(item.getAgent_name()) ?
                        context.getString(R.string.collect_house_record_adapter_agent, item.getAgent_name()) : "");
                mViewHolder.tvCollectManager.setText(!TextUtils.isEmpty(item.getManager_name()) ?
                        context.getString(R.string.collect_house_record_adapter_manager, item.getManager_name()) : "");
                break;
        }
        mViewHolder.tvReason.setVisibility(isRejected(item.getStatus()) ? View.VISIBLE : View.GONE);  //是否显示原因
        // The reason text is set for every record, rejected or not, but it can only be seen when
        // isRejected has made the view visible.
        mViewHolder.tvReason.setText(!TextUtils.isEmpty(item.getReject_reason()) ?
                context.getString(R.string.collect_house_apply_for_record_reason, item.getReject_reason()) : "");
        return convertView;
    }


    /**
     * The fields stay package-visible because the ViewInjector class in this package assigns them
     * and clears them directly.
     */
    static class ViewHolder {
        TextView tvName;
        TextView tvContent;
        TextView tvTime;
        TextView tvStatus;
        TextView tvCollectAgent;
        TextView tvReason;
        TextView tvCollectManager;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
