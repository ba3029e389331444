/*
 * Binds follow-up records with a ViewHolder kept in the row's tag. Each bind sets the agent, time,
 * way, content and the separator's visibility, so a recycled row keeps nothing from its previous
 * position.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.FollowUpRecordEntity;
import com.galmerel.core.adapter.BaseListAdapter;

/**
 * 任务的跟进记录：跟进人、时间、方式和内容，与详情页跟进记录同一行布局
 */
public class FollowUPRecordListAdapter extends BaseListAdapter<FollowUpRecordEntity> {

    public FollowUPRecordListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Uses the same row layout as the follow-up section of the house detail page.
            convertView = inflater.inflate(R.layout.detail_house_followup_view_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FollowUpRecordEntity record = getItem(position);
        holder.agentNameText.setText(record.getName());
        holder.createTimeText.setText(record.getTime());
        holder.followWayText.setText(record.getFollowWay());
        holder.contentText.setText(record.getDetailContent());
        // The last row has no dotted separator below it.
        holder.dottedLine.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        return convertView;
    }

    static class ViewHolder {
        TextView agentNameText;
        TextView createTimeText;
        TextView followWayText;
        TextView contentText;
        /**
         * Any View, not only text. For example, with 3 rows, positions 0 and 1 show it and
         * position 2 hides it.
         */
        View dottedLine;

        ViewHolder(View view) {
            agentNameText = (TextView) view.findViewById(R.id.tv_agent_name);
            createTimeText = (TextView) view.findViewById(R.id.tv_create_time);
            followWayText = (TextView) view.findViewById(R.id.tv_follow_way);
            contentText = (TextView) view.findViewById(R.id.tv_content);
            dottedLine = view.findViewById(R.id.ll_dotted_line);
        }
    }
}
