/*
 * Shows FollowInfoEntity follow records, one item_follow_records_house_adapter row each, with the
 * creation time, the follow way and the content. Each row is inflated once and carries its
 * ViewHolder in the view tag. When a row is reused, bindRecord rebinds it to the current item.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.FollowInfoEntity;
import com.dalmevio.rentagent.util.DateUtil;

import java.util.List;

/**
 * 填写跟进记录Adapter
 */
public class HouseWriteFollowRecordsAdapter extends BaseListAdapter<FollowInfoEntity> {

    public HouseWriteFollowRecordsAdapter(Context context) {
        super(context);
    }

    public HouseWriteFollowRecordsAdapter(Context context, List<FollowInfoEntity> objects) {
        super(context, objects);

    }


    private void bindRecord(ViewHolder holder, FollowInfoEntity entity) {
        // create_time is concatenated with an empty string to make the String that
        // DateUtil.getYearMonthDayHourMin takes.
        holder.tvTime.setText(DateUtil.getYearMonthDayHourMin(entity.getCreate_time()+""));

        holder.tvFollowType.setText(entity.getFollow_way());
        holder.tvDes.setText(entity.getContent());
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated without a parent and tagged with its holder; recycled rows read
        // the holder back, so every row here must have one.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_follow_records_house_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FollowInfoEntity entity = getItem(i);
        bindRecord(holder, entity);

        return convertView;
    }

    static class ViewHolder {
        TextView tvTime;
        TextView tvFollowType;
        TextView tvDes;
        LinearLayout llFollowInfo;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
