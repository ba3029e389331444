/*
 * Lists ExpendRentApplyForEntity items, writing address, client, phone, planned amount, pay
 * stages, price way, the start-to-end period and an overdue marker into each row. getView recycles
 * rows through ViewHolder tags. The address title forwards its entity to an optional
 * onClickHouseInfoChangeListener, which is set through setOnClickHouseInfoChangeListener.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ExpendRentApplyForEntity;
import com.dalmevio.rentagent.util.FormatUtil;
import com.dalmevio.rentagent.widget.SingleDisplayInfoView;

public class ExpendRentApplyForAdapter extends BaseListAdapter<ExpendRentApplyForEntity> {
    private int listMode;
    /**
     * The handler reads this field when the title is clicked, not when the row is bound, so a
     * listener set after rows are displayed still receives clicks; null means clicks do nothing.
     */
    private onClickHouseInfoChangeListener clickListener;

    /**
     * getView does not read the listMode set here.
     */
    public ExpendRentApplyForAdapter(Context context, int listMode) {
        super(context);
        this.listMode = listMode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_expend_rent_apply_for_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else viewHolder = (ExpendRentApplyForAdapter.ViewHolder) convertView.getTag();

        final ExpendRentApplyForEntity entity = getItem(position);
        // Replacing the click listener on each bind keeps a recycled title tied to the entity now
        // at this position.
        viewHolder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != clickListener)
                    clickListener.onClickHouseInfoChangeListener(entity);
            }
        });
        viewHolder.titleView.setText(entity.getProperty_address());
        viewHolder.nameView.initValue(entity.getClient_name());
        viewHolder.phoneView.initValue(entity.getClient_tel());
        viewHolder.moneyView.initValue(entity.getPlan_price_num());
        viewHolder.payCountTypeView.initValue(entity.getPay_stages());
        viewHolder.payTypeView.initValue(entity.getPrice_way());
        // Start and end time strings are parsed with Long.parseLong, so a null or non-numeric
        // value throws NumberFormatException out of getView.
        viewHolder.payDateView.initValue(context.getString(R.string.expend_rent_apply_for_list_date,
                FormatUtil.convertLongToString(Long.parseLong(entity.getStart_time())),
                FormatUtil.convertLongToString(Long.parseLong(entity.getEnd_time()))));
        // The overdue row shows only when getTimeout() is exactly 1; any other value, such as 0,
        // hides it with GONE. Its text and red color are set either way, so a row that becomes
        // visible on a later bind is already filled.
        viewHolder.dateView.setVisibility(entity.getTimeout() == 1 ? View.VISIBLE : View.GONE);
        viewHolder.dateView.initTitleValue(context.getString(R.string.expend_rent_apply_for_detail_overdue));
        viewHolder.dateView.setTitleValueColor(context.getResources().getColor(R.color.font_red));

        return convertView;
    }

    public void setOnClickHouseInfoChangeListener(onClickHouseInfoChangeListener listener) {
        this.clickListener = listener;
    }

    public interface onClickHouseInfoChangeListener {
        void onClickHouseInfoChangeListener(ExpendRentApplyForEntity entity);
    }

    static class ViewHolder {
        TextView titleView;
        SingleDisplayInfoView nameView;
        SingleDisplayInfoView phoneView;
        SingleDisplayInfoView moneyView;
        SingleDisplayInfoView payCountTypeView;
        SingleDisplayInfoView payTypeView;
        SingleDisplayInfoView payDateView;
        SingleDisplayInfoView dateView;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }


}
