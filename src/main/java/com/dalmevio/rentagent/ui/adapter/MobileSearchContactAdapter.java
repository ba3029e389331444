/*
 * Shows contact search results as plain name and phone rows, with no letter headers. The
 * constructor copies the given entries into its own list, and getView fills each recycled row from
 * that copy, keeping the row's ViewHolder in its tag.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.MobileContactEntity;

import java.util.ArrayList;
import java.util.List;

public class MobileSearchContactAdapter extends BaseAdapter{
    /**
     * Never null once constructed, since both constructor branches create a list.
     */
    private ArrayList<MobileContactEntity> contacts;
    private LayoutInflater inflater;
    private Context context;

    /**
     * A null or empty input gives an empty list. Otherwise the entries are copied, so later
     * changes to the caller's list do not appear.
     */
    public MobileSearchContactAdapter(List<MobileContactEntity> contacts, Context context) {
        if (contacts!=null&&!contacts.isEmpty()) {
            this.contacts=new ArrayList<MobileContactEntity>();
            this.contacts.addAll(contacts);
        }else{
            this.contacts=new ArrayList<MobileContactEntity>();
        }
        this.context=context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return contacts!=null?contacts.size():0;
    }

    @Override
    public MobileContactEntity getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            // Inflated without a parent, so the layout_ attributes on the row's root are not
            // applied.
            convertView = inflater.inflate(R.layout.item_mobile_search_contact,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        MobileContactEntity contact = getItem(position);

        holder.nameText.setText(contact.getContactName());
        holder.phoneText.setText(contact.getContactPhone());
        return convertView;
    }

    static class ViewHolder{
        TextView nameText;
        TextView phoneText;
        RelativeLayout contentLayout;

        ViewHolder(View view){
            ButterKnife.inject(this,view);
        }
    }
}
