/*
 * Feeds a spinner with a list of strings and restyles only the closed spinner's view, while
 * drop-down rows keep the base adapter's look. getView takes the view from SpinnerAdapterHelper
 * and sets 16-size text on a transparent background. The text is #A8A8A8 when the item equals the
 * image_type_string resource and the spinner_checked colour otherwise. getCount and getItem read
 * the list passed to the constructor directly.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmevio.rentagent.R;

import java.util.List;

public class ImagePositionSpinnerAdapter extends SpinnerAdapterHelper<String> {

	private List<String> items;
	private Context mContext;
	public ImagePositionSpinnerAdapter(Context context, int textViewResId, int idRes,
                                       List<String> objects) {
		super(context, textViewResId, idRes, objects);
		items = objects;
		mContext = context;
	}

	private View getStyledView(int position, View convertView, ViewGroup parent) {
		View v = super.getView(position, convertView, parent);
		// Assumes the base view contains a TextView with id android.R.id.text1.
		TextView text = (TextView) v.findViewById(android.R.id.text1);
		text.setTextSize(16);
		// 0x00000000 is a fully transparent ARGB colour, so any background behind the text shows
		// through.
		text.setBackgroundColor(0x00000000); 
		String type = getItem(position);
		// Compared by string equality with the resource text, so only an exact match takes the
		// #A8A8A8 colour.
		if(type.equals(mContext.getString(R.string.image_type_string))){
			text.setTextColor(Color.parseColor("#A8A8A8"));
		}else{
			text.setTextColor(mContext.getResources().getColor(R.color.spinner_checked));
		}

		text.setText(type);

		return v;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	// 下拉条目的显示
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return super.getDropDownView(position, convertView, parent);
	}

	@Override
	public String getItem(int position) {
		return items.get(position);
	}

	// 初始状态显示
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getStyledView(position, convertView, parent);
	}
}
