/*
 * Feeds a fixed list of strings to a wheel picker, returning items by index and reporting a
 * maximum length of 6.
 */
package com.dalmevio.rentagent.ui.adapter;

import com.solok.datetime.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class TakeTimeAdapter implements WheelAdapter {

	private List<String> items;

	public TakeTimeAdapter(List<String> items) {
		// A null list becomes an empty one, so the count is 0.
		if (items != null) {
			this.items = items;
		} else {
			this.items = new ArrayList<String>();
		}

	}

	@Override
	public String getItem(int index) {
		return items.get(index);
	}

	@Override
	public int getItemsCount() {
		return items.size();
	}

	@Override
	public int getMaximumLength() {
		return 6;
	}

}
