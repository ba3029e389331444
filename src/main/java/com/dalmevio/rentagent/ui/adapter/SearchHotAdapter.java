/*
 * Shows Community entries as hot search rows in one of two layouts held within a single row view,
 * with curType picking the layout for all rows. getView reuses recycled rows through a tagged
 * ViewHolder. bindView then shows one group, hides the other and fills the visible texts.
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
import com.dalmevio.rentagent.entity.Community;

public class SearchHotAdapter extends BaseListAdapter<Community>{

	// 1: common search item, 2: community search item
	private int curType = 1;

	public SearchHotAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder;

		if (convertView == null) {

			convertView = inflater.inflate(R.layout.item_select_hot_search, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);

		} else {

			viewHolder = (ViewHolder) convertView.getTag();

		}

		bindView(position, viewHolder);

		return convertView;

	}
	public int getCurType() {
		return curType;
	}

	/**
	 * The type is only stored here; rows use it when they are next bound, for example after
	 * notifyDataSetChanged.
	 */
	public void setCurType(int curType) {
		this.curType = curType;
	}
	private void bindView(int position, ViewHolder viewHolder) {
		
		Community community = getItem(position);
		
		// Any type other than 1 or 2 matches neither case, so a recycled row keeps its earlier
		// visibility and text.
		switch (curType) {
		case 1:
			viewHolder.rlCommunityType.setVisibility(View.GONE);
			viewHolder.rlCommonType.setVisibility(View.VISIBLE);
			viewHolder.tvSearchSearchName.setText(community.getName());
			// The count is followed by a fixed text literal with no space between them.
			viewHolder.tvSearchHouseNumber.setText(community.getCount()+"个房源");
			break;
		case 2:
			viewHolder.rlCommunityType.setVisibility(View.VISIBLE);
			viewHolder.rlCommonType.setVisibility(View.GONE);
			viewHolder.tvSearchCommunityName.setText(community.getCommunity());
			viewHolder.tvSearchDistrict.setText(community.getDistrict()+": "+community.getBiz_area());
			break;
		}
	}

	static class ViewHolder {
		TextView tvSearchSearchName;
		TextView tvSearchHouseNumber;
		RelativeLayout rlCommonType;
		TextView tvSearchCommunityName;
		TextView tvSearchDistrict;
		RelativeLayout rlCommunityType;
		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

}
