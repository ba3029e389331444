/*
 * Extends ArrayAdapter so spinner rows can be styled. The closed view colours the default item
 * differently from the rest, and drop-down rows get a white text background. After each styling
 * step, the optional AdapterHelperListener receives the item, its row and its text view, so it can
 * override the look. setDefault both records the default item and inserts it first in the list.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmevio.rentagent.R;

import java.util.List;

/**
 * SpinnerAdapter 辅助类 可设置Item颜色 背景等
 *
 * @param <T>
 */
public class SpinnerAdapterHelper<T> extends ArrayAdapter<T> {

	/**
	 * Compared with equals against each item in getStyledView; while unset, every item gets
	 * spinner_checked_color.
	 */
	private T defaultItem;
	protected AdapterHelperListener listener;

	public interface AdapterHelperListener {
		void onCreateView(Object object, View item, TextView text, SpinnerAdapterHelper helper);

		void onCreateDropDownView(Object object, View item, TextView text, SpinnerAdapterHelper helper);
	}

	public SpinnerAdapterHelper(Context context, int resource, int textViewResourceId) {
		super(context, resource, textViewResourceId);
	}

	public SpinnerAdapterHelper(Context context, int resource) {
		super(context, resource);
	}

	public SpinnerAdapterHelper(Context context, int resource, int textViewResourceId, List<T> objects) {
		super(context, resource, textViewResourceId, objects);
	}

	public SpinnerAdapterHelper(Context context, int resource, List<T> objects) {
		super(context, resource, objects);
	}

	public SpinnerAdapterHelper(Context context, int resource, int textViewResourceId, T[] objects) {
		super(context, resource, textViewResourceId, objects);
	}

	public SpinnerAdapterHelper(Context context, int resource, T[] objects) {
		super(context, resource, objects);
	}

	private View getStyledView(int position, View convertView, ViewGroup parent) {
		View item = super.getView(position, convertView, parent);

		// Relies on the row layout containing a TextView with the android.R.id.text1 id.
		TextView text = (TextView) item.findViewById(android.R.id.text1);
		if (getItem(position).equals(defaultItem)) {
			text.setTextColor(item.getContext().getResources()
					.getColor(R.color.home_special_top_tip));
		} else {
			text.setTextColor(item.getContext().getResources()
					.getColor(R.color.spinner_checked_color));
		}
		// The listener runs after the colour is set, so any change it makes wins.
		if (listener != null)
			listener.onCreateView(getItem(position), item, text, SpinnerAdapterHelper.this);
		return item;
	}

	/**
	 * Replaces any earlier listener rather than adding another.
	 */
	public void addHelperListener(AdapterHelperListener listener) {
		this.listener = listener;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		View item = super.getDropDownView(position, convertView, parent);
		TextView text = (TextView) item.findViewById(android.R.id.text1);
		text.setBackgroundColor(Color.WHITE);
		if (listener != null)
			listener.onCreateDropDownView(getItem(position), item, text, SpinnerAdapterHelper.this);
		return item;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getStyledView(position, convertView, parent);
	}

	/**
	 * Calling this again inserts another item at index 0 and moves the colouring to the new
	 * default.
	 */
	public void setDefault(T defaultDate) {
		this.defaultItem = defaultDate;
		insert(defaultDate, 0);
	}
}
