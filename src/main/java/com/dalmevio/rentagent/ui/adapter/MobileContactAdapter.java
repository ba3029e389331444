/*
 * Lists phone contacts under letter headers and lets a letter index jump into the list. getView
 * shows a contact's header only when its letter differs from the previous contact's letter, so the
 * list must arrive sorted by letter. getPositionForSection maps a character code to a list
 * position for that jump.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.MobileContactEntity;

import java.util.ArrayList;
import java.util.List;

public class MobileContactAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Stays null when the constructor gets a null or empty list; getCount then returns 0.
     */
    private ArrayList<MobileContactEntity> contacts;
    private LayoutInflater inflater;
    private Context context;

    /**
     * Entries are copied into a new list, so later changes to the caller's list do not reach the
     * rows.
     */
    public MobileContactAdapter(List<MobileContactEntity> contacts, Context context) {
        if (contacts != null && !contacts.isEmpty()) {
            this.contacts = new ArrayList<MobileContactEntity>();
            this.contacts.addAll(contacts);
        }
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return contacts != null ? contacts.size() : 0;
    }

    @Override
    public MobileContactEntity getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_mobile_contact, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MobileContactEntity contact = getItem(position);
        // The first row always shows its header.
        if (position == 0) {
            holder.letterText.setVisibility(View.VISIBLE);
            holder.letterText.setText(contact.getLetter());
        } else {
            // For example, with letters A, A, B: row 0 shows A, row 1 hides its header, and row 2
            // shows B.
            String letter = contacts.get(position - 1).getLetter();
            if (contact.getLetter().equals(letter)) {
                holder.letterText.setVisibility(View.GONE);
            } else {
                holder.letterText.setVisibility(View.VISIBLE);
                holder.letterText.setText(contact.getLetter());
            }
        }
        holder.nameText.setText(contact.getContactName());
        holder.phoneText.setText(contact.getContactPhone());
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // A sectionIndex of 33 returns position 0 without searching.
        if (sectionIndex == 33) {
            return 0;
        }
        // Stays -1 when no contact's letter starts with the requested character.
        int i = -1;
        for (int j = 0; j < getCount(); j++) {
            // The uppercased first letter is compared as a char code. For example, sectionIndex 66
            // ('B') matches the first contact whose letter starts with b or B. A match at j = 2
            // returns 3. An empty letter makes charAt(0) throw.
            char firstChar = contacts.get(j).getLetter().toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                i = j + 1;
                break;
            }
        }
        return i;
    }

    /**
     * Every position reports section 0, and getSections returns null.
     */
    public int getSectionForPosition(int position) {
        return 0;
    }

    static class ViewHolder {
        TextView letterText;
        TextView nameText;
        TextView phoneText;
        RelativeLayout contentLayout;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
