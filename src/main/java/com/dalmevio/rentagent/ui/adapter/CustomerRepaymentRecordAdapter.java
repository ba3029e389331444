/*
 * Lists the repayment installments of a customer contract, one row per entity, each with repay
 * date, installment number, total amount and a status. getView recycles rows through ViewHolder
 * tags and formats the date and amounts through string resources. It chooses the status text and
 * color from the numeric repay status.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ComeHouseCustomerContractInfoContentEntity;
import com.dalmevio.rentagent.util.FormatUtil;

public class CustomerRepaymentRecordAdapter extends BaseListAdapter<ComeHouseCustomerContractInfoContentEntity> {
    public CustomerRepaymentRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_customer_repayment_record_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else viewHolder = (ViewHolder) convertView.getTag();
        ComeHouseCustomerContractInfoContentEntity entity = getItem(position);
        // getRepayDate is a numeric string; Long.parseLong throws NumberFormatException if it is
        // null or not a number, before anything is formatted.
        viewHolder.dateView.setText(context.getString(R.string.customer_detail_repayment_repay_date, FormatUtil.
                convertLongToStringDateNormal(Long.parseLong(entity.getRepayDate()))));
        // The installment and the sum amount are passed as format arguments to the string
        // resources rather than concatenated.
        viewHolder.numberView.setText(context.getString(R.string.customer_detail_repayment_repay_times, entity.getInstallment()));
        viewHolder.priceView.setText(context.getString(R.string.customer_detail_repayment_repay_total_price, entity.getSumAmount()));
        // Statuses 1 and 4 share the unpaid text in red, and 2 shows the paid text in black. Any
        // other status clears the text.
        switch (entity.getRepayStatus()) {
            case 1:
            case 4:
                viewHolder.statusView.setText(context.getString(R.string.customer_detail_repayment_repay_status_no));
                // The color is set in each known case because a recycled row may still carry red
                // or black from its earlier item.
                viewHolder.statusView.setTextColor(context.getResources().getColor(R.color.font_red));
                break;
            case 2:
                viewHolder.statusView.setText(context.getString(R.string.customer_detail_repayment_repay_status_yes));
                viewHolder.statusView.setTextColor(context.getResources().getColor(R.color.font_black_2));
                break;
            default:
                // This branch leaves the text color from an earlier bind, which shows nothing
                // since the text is empty.
                viewHolder.statusView.setText("");
                break;
        }
        return convertView;
    }

    static class ViewHolder {
        TextView dateView;
        TextView numberView;
        TextView statusView;
        TextView priceView;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
