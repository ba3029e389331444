/*
 * Shows VerticalRadioEntity titles as a list in which a tap leaves only the tapped row selected.
 * Tapping a row's container updates every entity's selected flag and redraws the list, so the
 * selected title turns red. It then passes the tapped title to onClickVerticalListener.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.VerticalRadioEntity;

public class VerticalRadioViewAdapter extends BaseListAdapter<VerticalRadioEntity> {
	private onClickVerticalListener listener;

	public VerticalRadioViewAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_vertical_radio_view_adapter, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		final VerticalRadioEntity entity = getItem(position);
		viewHolder.tvTitle.setText(entity.getTitle());
		// The colour comes from the entity's selected flag on every bind, so a recycled row shows
		// the state of the entity it now holds.
		viewHolder.tvTitle.setTextColor(entity.isSelected() ? context.getResources().getColor(R.color.font_red) : context.getResources()
				.getColor(R.color.add_collect_house_apply_for_text_color_one));
		viewHolder.rlContainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Selection is updated before the callback, so a listener reading the data sees
				// the new choice.
				selectItem(position);
				if (listener != null) {
					listener.onClickVerticalListener(entity.getTitle());
				}
			}
		});
		return convertView;
	}

	/**
	 * 选中
	 *
	 * @param position
	 */
	private void selectItem(int position) {
		// Does nothing on null or empty data, not even a redraw.
		if (getData() != null && !getData().isEmpty()) {
			for (int i = 0; i < getData().size(); i++) {
				getData().get(i).setIsSelected(i == position);
			}
			notifyDataSetChanged();
		}
	}

	public void setonClickVerticalListener(onClickVerticalListener listener) {
		this.listener = listener;
	}

	public interface onClickVerticalListener {
		void onClickVerticalListener(String title);

	}

	static class ViewHolder {
		TextView tvTitle;
		RelativeLayout rlContainer;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

}
