/*
 * Binds a customer's viewing records with a ViewHolder kept in each row's tag, so recycled rows
 * skip findViewById.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CustomerLookRecordContentEntity;
import com.dalmevio.rentagent.entity.CustomerLookRecordEntity;
import com.galmerel.core.adapter.BaseListAdapter;

/**
 * 客户的带看记录：带看时间、房源描述和带看内容
 */
public class CustomerLookRecordAdapter extends BaseListAdapter<CustomerLookRecordEntity> {

    public CustomerLookRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_customer_look_record, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CustomerLookRecordEntity record = getItem(position);
        // The record formats its own visit time, using the adapter's context.
        holder.timeText.setText(record.getVisit_timeFormat(context));
        CustomerLookRecordContentEntity house = record.getHouse_info();
        // A record without house info clears and hides the house line. Setting both on every bind
        // resets a recycled row that showed a house before.
        holder.houseText.setText(house != null ? house.getHouse_desc() : "");
        holder.houseText.setVisibility(house != null ? View.VISIBLE : View.GONE);
        holder.contentText.setText(record.getContent());
        return convertView;
    }

    /**
     * Holds the time, house and content text views found once per inflated row.
     */
    static class ViewHolder {
        TextView timeText;
        TextView houseText;
        TextView contentText;

        ViewHolder(View view) {
            timeText = (TextView) view.findViewById(R.id.tv_time);
            houseText = (TextView) view.findViewById(R.id.tv_introduce);
            contentText = (TextView) view.findViewById(R.id.tv_content);
        }
    }
}
