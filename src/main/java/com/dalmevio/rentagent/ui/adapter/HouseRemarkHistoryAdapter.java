/*
 * Shows a list of DetailHouseRemarkEntity remarks, one item_house_detail_remark_history row each,
 * with the remark text and its creation time. getView inflates a row once, keeps its
 * RemarkViewHolder in the view tag and reuses that holder for recycled rows. bindRemark then
 * writes the current item's values into the holder's views.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.DetailHouseRemarkEntity;
import com.dalmevio.rentagent.util.DateUtil;

/**
 * 房源备注记录列表适配器
 */
public class HouseRemarkHistoryAdapter extends BaseListAdapter<DetailHouseRemarkEntity> {
    public HouseRemarkHistoryAdapter(Context context) {
        super(context);
    }

    private void bindRemark(RemarkViewHolder holder, DetailHouseRemarkEntity entity) {
        holder.tvItemRemarkInfo.setText(entity.getRemark());
        // create_time is turned into a String by concatenating an empty string, because that is
        // the form getYearMonthDayHourMin takes.
        holder.tvItemRemarkTime.setText(DateUtil.getYearMonthDayHourMin(entity.getCreate_time() + ""));
    }


    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        RemarkViewHolder holder = null;
        if (convertView == null) {
            // Inflates through a LayoutInflater obtained from context rather than the inherited
            // inflater, with no parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_house_detail_remark_history, null);
            holder = new RemarkViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (RemarkViewHolder) convertView.getTag();
        }
        bindRemark(holder, getItem(i));
        return convertView;
    }

    static class RemarkViewHolder {
        TextView tvItemRemarkInfo;
        TextView tvItemRemarkTime;

        RemarkViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
