/*
 * Supplies a list of strings to a wheel picker: getItem and getItemsCount read the list handed to
 * the constructor, kept by reference, and a null list becomes an empty one so the count is 0.
 */
package com.dalmevio.rentagent.ui.adapter;

import com.solok.datetime.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class DateWheelViewAdapter implements WheelAdapter{
    private List<String> items;

    public DateWheelViewAdapter(List<String> items) {
        if (null != items)
            this.items = items;
        else this.items = new ArrayList<>();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public int getMaximumLength() {
        return 10;
    }
}
