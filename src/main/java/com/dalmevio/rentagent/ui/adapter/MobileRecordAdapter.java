/*
 * Lists call records, one recycled row per entry showing a name or number, a location and a time
 * text. The entries are handed to BaseListAdapter at construction. getView reuses rows through the
 * holder kept in the view tag.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.MobileContactEntity;
import com.dalmevio.rentagent.util.DateUtil;

import java.util.List;

public class MobileRecordAdapter extends BaseListAdapter<MobileContactEntity> {

    public MobileRecordAdapter(Context context, List<MobileContactEntity> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            convertView = inflater.inflate(R.layout.item_mobile_record,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        MobileContactEntity contact = getItem(position);
        // Falls back to the recorded phone number when the record name is null or empty.
        holder.nameText.setText(!TextUtils.isEmpty(contact.getRecordName())?contact.getRecordName():contact.getRecodePhone());
        holder.locationText.setText(contact.getLocation());
        // DateUtil turns the record date into display text, using the context.
        holder.dateText.setText(DateUtil.getRecordTimeValue(contact.getRecordDate(), context));
        return convertView;
    }

    static class ViewHolder{
        TextView nameText;
        TextView locationText;
        TextView dateText;
        ViewHolder(View view){
            ButterKnife.inject(this,view);
        }
    }
}
