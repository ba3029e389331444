/*
 * Lists recommended house resources with a check box on each row, in one of two modes chosen at
 * construction. MULTI_CHOICE toggles each row on its own, while SINGLE_CHOICE keeps at most one
 * row chosen. getView binds the entity and wires the box to updateMultiChoiceStatus or
 * updateSingleChoiceStatus. Those methods rewrite the isChoose flags through setChoiceState,
 * notify OnChoiceHouseListener and redraw the whole list. The chosen flags live on the entities in
 * getData(), which makes them the state shared across rows.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.RecommendHouseResourceEntity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class SearchCustomerHouseRecordAdapter extends BaseListAdapter<RecommendHouseResourceEntity> {
	
	private OnChoiceHouseListener listener;
	
	private static final int MULTI_CHOICE = 0;
	private static final int SINGLE_CHOICE = 1;
	
	/**
	 * Expected to be MULTI_CHOICE (0) or SINGLE_CHOICE (1). Any other value draws the green icons
	 * and makes taps do nothing.
	 */
	private int choiceMode;
	private DisplayImageOptions imageOptions;
	
	public SearchCustomerHouseRecordAdapter(Context context,int choiceMode) {
		super(context);
		this.choiceMode=choiceMode;
		imageOptions = new DisplayImageOptions.Builder().displayer(new FadeInBitmapDisplayer(200)).cacheInMemory(true)
				.cacheOnDisc(true).showImageOnLoading(R.drawable.default_img)
				.showImageForEmptyUri(R.drawable.default_img).showImageOnFail(R.drawable.default_img).build();
	}

	/**
	 * Sets item pos to multiState and, unless multiChoice is true, every other item to
	 * singleState. Example with three items in single choice: setChoiceState(1, true, false,
	 * false) leaves items 0 and 2 false and item 1 true.
	 */
	private void setChoiceState(int pos, boolean multiState, boolean singleState, boolean multiChoice) {
		for (int i = 0; i < getData().size(); i++) {
			if (i == pos) {
				getData().get(i).setIsChoose(multiState);
				continue;
			}
			if (!multiChoice) {
				getData().get(i).setIsChoose(singleState);
			}
		}
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_search_customer_house_record_adapter, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		RecommendHouseResourceEntity recommendHouseResourceEntity = getItem(position);
		if (choiceMode == MULTI_CHOICE) {
			viewHolder.ivChoice.setBackgroundResource(recommendHouseResourceEntity.isChoose() ? R.drawable.icon_check_box_ok : R.drawable.icon_check_box_cancel);
		} else {
			viewHolder.ivChoice.setBackgroundResource(recommendHouseResourceEntity.isChoose() ? R.drawable.icon_check_green_ok : R.drawable.icon_check_green_cancel);
		}
		viewHolder.ivChoice.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (choiceMode) {
				case MULTI_CHOICE:
					updateMultiChoiceStatus(position);
					break;
				case SINGLE_CHOICE:
					updateSingleChoiceStatus(position);
					break;
				}
			}
		});
		if (!TextUtils.isEmpty(recommendHouseResourceEntity.getCover_photo())) {
			ImageLoader.getInstance().displayImage(recommendHouseResourceEntity.getCover_photo(), viewHolder.ivHouse, imageOptions);
		}
		viewHolder.tvHouseType.setText(context.getString(R.string.recommend_resource_adapter_room_unit, recommendHouseResourceEntity.getRoom()));
		viewHolder.tvIntroduce.setText(recommendHouseResourceEntity.getTitle());
		viewHolder.tvLocation.setText(recommendHouseResourceEntity.getRegion());
		viewHolder.tvArea.setText(context.getString(R.string.recommend_resource_adapter_area_unit, recommendHouseResourceEntity.getRent_area()));
		viewHolder.tvRentType.setText(recommendHouseResourceEntity.getRent_type());
		// Price and unit come straight from the entity and are joined with no separator.
		viewHolder.tvPrice.setText(recommendHouseResourceEntity.getRent_price() + recommendHouseResourceEntity.getRent_unit());
		return convertView;
	}

	public boolean isNotNullOrEmpty() {
		return getData() != null && !getData().isEmpty();
	}

	public void setOnChoiceHouseListener(OnChoiceHouseListener listener) {
		this.listener = listener;
	}

	public void updateMultiChoiceStatus(int pos) {
		if (isNotNullOrEmpty()) {
			// multiState holds the state before the toggle, and that old value is what the
			// listener receives as wasChosen.
			boolean multiState = getData().get(pos).isChoose();
			// The true passed as singleState has no effect because multiChoice is true, so only
			// item pos changes.
			setChoiceState(pos, !multiState, true, true);
			if (listener != null) {
				listener.onMultiChoiceChanged(getData().get(pos), multiState);
			}
		}
		// Runs even when the list is empty, so the check box icons are redrawn either way.
		notifyDataSetChanged();
	}

	public void updateSingleChoiceStatus(int pos) {
		if (isNotNullOrEmpty()) {
			// Tapping the chosen item clears every flag and reports null. Tapping any other item
			// makes it the only chosen one and reports it.
			if (getData().get(pos).isChoose()) {
				setChoiceState(pos, false, false, false);
				if (listener != null) {
					listener.onChoiceHouseChanged(null);
				}
			} else {
				setChoiceState(pos, true, false, false);
				if (listener != null) {
					listener.onChoiceHouseChanged(getData().get(pos));
				}
			}
		}
		notifyDataSetChanged();
	}

	static class ViewHolder {
		
		ImageView ivChoice;
		
		TextView tvIntroduce;
		
		TextView tvLocation;

		TextView tvHouseType;
		
		TextView tvArea;

		TextView tvRentType;

		TextView tvRentFree;

		TextView tvRentFreeDay;

		TextView tvTime;

		LinearLayout llRentFree;

		TextView tvPrice;

		ImageView ivHouse;
		
		ViewHolder(View view) {
			ButterKnife.inject(this,view);
		}
		
	}

	/**
	 * onMultiChoiceChanged is called from updateMultiChoiceStatus and onChoiceHouseChanged from
	 * updateSingleChoiceStatus. In the single-choice callback, null means nothing is chosen.
	 */
	public interface OnChoiceHouseListener {
		void onMultiChoiceChanged(RecommendHouseResourceEntity selectHouse, boolean wasChosen);
		void onChoiceHouseChanged(RecommendHouseResourceEntity selectHouse);
	}
}
