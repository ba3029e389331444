/*
 * Shows overdue, unpaid rent entries in a list and reports taps on a row's address title to one
 * optional listener. getView reuses rows through ViewHolder tags. It then writes the entity's
 * address, name, phone, amount, price way, contract period, repay date and overdue days into the
 * holder's views. The listener is kept in clickListener and set through
 * setOnClickHouseInfoChangeListener. It may be set before or after rows are shown, because the
 * click handler reads the field at click time.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CustomerOverdueNotPayEntity;
import com.dalmevio.rentagent.util.FormatUtil;
import com.dalmevio.rentagent.widget.SingleDisplayInfoView;

public class CustomerOverdueNotPayAdapter extends BaseListAdapter<CustomerOverdueNotPayEntity> {
    /**
     * Null until setOnClickHouseInfoChangeListener is called; title clicks are ignored while it is
     * null.
     */
    private onClickHouseInfoChangeListener clickListener;

    public CustomerOverdueNotPayAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_customer_overdue_not_pay_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else viewHolder = (ViewHolder) convertView.getTag();

        final CustomerOverdueNotPayEntity entity = getItem(position);
        // A new listener is attached on every bind, so a recycled title view reports the entity at
        // its current position, not the one it showed before.
        viewHolder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != clickListener) {
                    clickListener.onClickHouseInfoChangeListener(entity);
                }
            }
        });
        viewHolder.titleView.setText(entity.getProperty_address());
        viewHolder.nameView.initValue(entity.getCustomer_name());
        viewHolder.phoneView.initValue(entity.getTel());
        viewHolder.moneyView.initValue(context.getString(R.string.expend_rent_apply_for_detail_money_unit, entity.getSum_amount()));
        viewHolder.typeView.initValue(entity.getPrice_way());
        // Start and end times arrive as numeric strings; Long.parseLong throws
        // NumberFormatException on a null or non-numeric value, which ends getView.
        viewHolder.contractDateView.initValue(context.getString(R.string.expend_rent_apply_for_list_date,
                FormatUtil.convertLongToString(Long.parseLong(entity.getStart_time())),
                FormatUtil.convertLongToString(Long.parseLong(entity.getEnd_time()))));
        viewHolder.payDateView.initValue(FormatUtil.convertLongToString(Long.parseLong(entity.getRepay_date())));
        viewHolder.dateView.initValue(entity.getOverdue_days() + context.getString(R.string.string_day_unit));
        // The red color is applied on every bind, so each row's overdue days show in red.
        viewHolder.dateView.setTitleValueColor(context.getResources().getColor(R.color.font_red));

        return convertView;
    }

    public void setOnClickHouseInfoChangeListener(onClickHouseInfoChangeListener listener) {
        this.clickListener = listener;
    }

    public interface onClickHouseInfoChangeListener {
        void onClickHouseInfoChangeListener(CustomerOverdueNotPayEntity entity);
    }

    static class ViewHolder {
        SingleDisplayInfoView nameView;
        SingleDisplayInfoView phoneView;
        SingleDisplayInfoView moneyView;
        SingleDisplayInfoView typeView;
        SingleDisplayInfoView contractDateView;
        SingleDisplayInfoView payDateView;
        SingleDisplayInfoView dateView;
        TextView titleView;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
