/*
 * Shows reports about listings: each row carries the report's creation date, the listing's
 * community and formatted rent, and the report type and reason, with rows recycled through a
 * ViewHolder kept in the view tag.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.MyReportInComeAgentEntity;
import com.dalmevio.rentagent.util.FormatUtil;

public class MyReportInComeAgentAdapter extends BaseListAdapter<MyReportInComeAgentEntity> {

    public MyReportInComeAgentAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_my_report_in_come_agent_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyReportInComeAgentEntity entity = getItem(position);
        // create_time must hold a decimal number, or Long.parseLong throws NumberFormatException;
        // the parsed value is formatted by FormatUtil with the pattern yyyy年M月dd日.
        holder.time.setText(FormatUtil.convertLongToStringDate(Long.parseLong(entity.getCreate_time()), "yyyy年M月dd日"));
        // Both location and price are read from getHouse_info, which must not return null.
        holder.location.setText(entity.getHouse_info().getCommunity());
        holder.price.setText(entity.getHouse_info().getRent_priceFormat());
        // reportReason shows the report type, and reportEvidence shows the reason text.
        holder.reportReason.setText(entity.getReport_type());
        holder.reportEvidence.setText(entity.getReason());

        return convertView;
    }

    static class ViewHolder {
        TextView time;
        TextView type;
        TextView location;
        TextView price;
        TextView reportReason;
        TextView reportEvidence;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
