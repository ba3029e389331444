/*
 * Fills list rows with appointment entries. getView inflates item_list_take_look_layout only when
 * no row is offered for reuse and keeps a ViewHolder in the row's tag. bindEntity then writes the
 * appointment time and the house text into that holder. The holder's views are looked up through
 * ButterKnife, which uses the matching ViewInjector class.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.NewCustomerTakeLookEntity;
import com.dalmevio.rentagent.util.DateUtil;

import java.util.List;

public class CustomerLookHouseListAdapter extends BaseListAdapter<NewCustomerTakeLookEntity> {

    public CustomerLookHouseListAdapter(Context context) {
        super(context);
    }

    public CustomerLookHouseListAdapter(Context context, List entity) {
        super(context, entity);
    }

    /**
     * The appointment end time is turned into a string by concatenation before DateUtil formats
     * it, and a fixed label follows after two spaces.
     */
    private void bindEntity(NewCustomerTakeLookEntity entity, CustomerLookHouseListAdapter.ViewHolder viewHolder) {
        viewHolder.timeView.setText(DateUtil.getYearMonthDayHourMin(entity.getAppointment_over_time() + "") + "  带看");
        viewHolder.houseTitleView.setText(entity.getHouse().getHouseInfo());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CustomerLookHouseListAdapter.ViewHolder viewHolder;
        // A null convertView means there is no row to recycle, so a new one is inflated with its
        // holder stored in the tag; a recycled row reuses the holder saved there.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_take_look_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else viewHolder = (ViewHolder) convertView.getTag();
        bindEntity(getItem(position), viewHolder);

        return convertView;
    }

    static class ViewHolder {
        TextView timeView;
        RelativeLayout subTitleLayout;
        TextView houseTitleView;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
