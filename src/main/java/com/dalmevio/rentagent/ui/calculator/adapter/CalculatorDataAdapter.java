/*
 * List adapter that shows each HListViewEntity title in a one-line row, with the row at the
 * selected position in red and the rest in black. Rows are recycled through a ViewHolder kept in
 * the view's tag. setSelection stores the position and asks for a full rebind, and getView then
 * recolors every visible row.
 */
package com.dalmevio.rentagent.ui.calculator.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.HListViewEntity;

import java.util.ArrayList;

public class CalculatorDataAdapter extends BaseListAdapter<HListViewEntity> {
	static class ViewHolder {
		@InjectView(R.id.tv_title)
		TextView titleView;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

	/**
	 * At -1 no row is red, as list positions start at 0.
	 */
	private int selectedPosition = -1;

	public CalculatorDataAdapter(Context context,
			ArrayList<HListViewEntity> datas) {
		super(context, datas);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.calcutor_result_bottom,
					null);
			holder = new ViewHolder(convertView);
			holder.titleView.setTextColor(context.getResources().getColor(
					R.color.font_black_1));
			holder.titleView.setTextSize(16);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		HListViewEntity entity = getItem(position);

		holder.titleView.setText(entity.getTitle());

		// Color is set on every bind because a recycled row may still be red from the previous
		// selection.
		if (selectedPosition == position) {
			holder.titleView.setTextColor(context.getResources().getColor(
					R.color.font_red));
		} else {
			holder.titleView.setTextColor(context.getResources().getColor(
					R.color.font_black_1));
		}

		return convertView;
	}

	public void setSelection(int position) {
		selectedPosition = position;
		this.notifyDataSetChanged();
	}
}
