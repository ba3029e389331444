/*
 * Lists monthly earnings entries, one row per month with the month's label, its order count and a
 * signed amount, recycling rows through a ViewHolder kept in the view tag.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.DybMonthStaticEntity;

public class MyProfitMonthAdapter extends BaseListAdapter<DybMonthStaticEntity> {

    public MyProfitMonthAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.dyb_item_month, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DybMonthStaticEntity entity = getItem(position);
        holder.date.setText(entity.getDate() + "收益");
        // A count of 3 is shown as "3单".
        holder.num.setText(entity.getNum() + "单");
        // The sign follows the price: 12 gives "+", -12 gives "-", and 0 leaves it empty, so zero
        // prints with no sign at all.
        String sign = "";
        if(entity.getPrice()>0){
            sign = "+";
        }else if(entity.getPrice()<0){
            sign = "-";
        }
        // the sign is already in sign, so print the magnitude only
        holder.price.setText(sign + Math.abs(entity.getPrice()) + "元");
        return convertView;
    }

    /**
     * Holds the three labels, filled by ButterKnife when the holder is constructed.
     */
    static class ViewHolder {
        TextView date;
        TextView num;
        TextView price;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
