/*
 * Shows report entries, each with a title time, an expandable multiline block, and the report type
 * and reason. The expanded state lives on the entity rather than on the view: getView hands it to
 * the widget, and the widget's click callback writes it back, so a recycled row shows the right
 * state for whichever entity it is bound to next.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.MyReportComeAgentEntity;
import com.dalmevio.rentagent.widget.MultilineDisplayTextView;

public class MyReportComeAgentAdapter extends BaseListAdapter<MyReportComeAgentEntity> {

    public MyReportComeAgentAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_my_report_come_agent_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyReportComeAgentEntity entity = getItem(position);

        holder.title.setText(entity.getTitleTime());
        holder.multilineText.initSetting(entity.getList(), entity.isShowMore(), position);
        // A new listener is attached on every bind; it looks the entity up by the position the
        // widget reports rather than the getView parameter, which the callback's own parameter
        // shadows.
        holder.multilineText.setOnClickMoreListener(new MultilineDisplayTextView.onClickMoreListener() {
            @Override
            public void onClickMoreListener(int position, boolean isShowMore) {
                MyReportComeAgentEntity entity = getItem(position);
                entity.setIsShowMore(isShowMore);
            }
        });

        holder.reportReason.setText(entity.getReport_type());
        holder.reportEvidence.setText(entity.getReason());

        return convertView;
    }

    static class ViewHolder {
        TextView title;
        MultilineDisplayTextView multilineText;
        TextView reportReason;
        TextView reportEvidence;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
