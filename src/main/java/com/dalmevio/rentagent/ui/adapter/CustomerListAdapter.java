/*
 * Lists customers, one row per CustomerListEntity: getView inflates or reuses a customer_item row
 * and fills the name, room count, area and price ranges, location, creation time and the viewing
 * count.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CustomerListEntity;
import com.dalmevio.rentagent.util.FormatUtil;
import com.dalmevio.rentagent.util.StringUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class CustomerListAdapter extends BaseListAdapter<CustomerListEntity> {

	/**
	 * Head image options: cached in memory and on disc, showing the default head drawable while
	 * loading, for an empty uri and on failure.
	 */
	private DisplayImageOptions imageOptions;

	public CustomerListAdapter(Context context) {
		super(context);
		imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisc(true).showImageOnLoading(R.drawable.default_head)
				.showImageForEmptyUri(R.drawable.default_head)
				.showImageOnFail(R.drawable.default_head).build();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A recycled row brings its holder in its tag, so the view lookups in ViewHolder run only
		// on first inflation.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.customer_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		CustomerListEntity entity = getItem(position);
		holder.customerName.setText(entity.getCustomer_name());
		// Room count, area and price each pass two bounds and a unit label to
		// StringUtils.getString.
		holder.roomNum.setText(StringUtils.getString(entity.getMin_room_num(),
				entity.getMin_room_num(), "室"));
		holder.area.setText(StringUtils.getString(entity.getMin_area(),
				entity.getMax_area(), "平米"));
		holder.price.setText(StringUtils.getString(entity.getMin_expect_price(),
				entity.getMax_expect_price(), "万元"));
		holder.location.setText(StringUtils.getArea(entity.getAreas()));
		holder.time.setText(FormatUtil.convertDate(entity.getCreate_time()));
		// The viewing count shows only when positive: for example 3 becomes 带看3次, while zero or
		// less hides the label with GONE so it takes no space. Both branches set visibility, so a
		// recycled row never keeps the old state.
		if (entity.getSee_count() > 0) {
			holder.followupNumber.setVisibility(View.VISIBLE);
			holder.followupNumber.setText("带看" + entity.getSee_count() + "次");
		} else {
			holder.followupNumber.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Filled through CustomerListAdapter$ViewHolder$$ViewInjector; getView leaves customerHead and
	 * the layout fields untouched.
	 */
	static class ViewHolder {
		TextView customerName;
		LinearLayout customerNameLayout;
		TextView roomNum;
		TextView area;
		TextView price;
		LinearLayout featureLayout;
		TextView location;
		LinearLayout locationLayout;
		TextView time;
		LinearLayout followupLayout;
		ImageView customerHead;
		TextView followupNumber;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

}
