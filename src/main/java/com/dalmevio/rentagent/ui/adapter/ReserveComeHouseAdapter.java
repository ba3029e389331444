/*
 * Binds house rows: title, region, layout, area, rent type, monthly price, renting customer and a
 * cover image loaded through Universal Image Loader. A display mode fixed at construction decides
 * whether rows show a deposit amount or a rent-start date. getView reuses holders stored in the
 * row's tag and hands each item to bindItem, which sets the texts, image and visibility for that
 * row.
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
import com.dalmevio.rentagent.entity.ComeHouseAgentEntity;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class ReserveComeHouseAdapter extends
		BaseListAdapter<ComeHouseAgentEntity> {

	/**
	 * Shared by every row. Images fade in over 200 ms and are cached in memory and on disc. The
	 * default image shows while loading, for an empty URI and on failure.
	 */
	private DisplayImageOptions imageOptions;
	/**
	 * Value 0 shows the deposit block, 1 shows the rent date; any other value leaves both views as
	 * the layout or an earlier bind set them.
	 */
	private int displayMode;

	/**
	 * @param displayMode 0表示显示保证金，1表示显示上租时间
	 */
	public ReserveComeHouseAdapter(Context context, int displayMode) {
		super(context);
		this.displayMode = displayMode;
		imageOptions = new DisplayImageOptions.Builder()
				.displayer(
						new FadeInBitmapDisplayer(
								200))
				.cacheInMemory(true).cacheOnDisc(true)
				.showImageOnLoading(R.drawable.default_img)
				.showImageForEmptyUri(R.drawable.default_img)
				.showImageOnFail(R.drawable.default_img).build();

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_reserve_come_house_adapter, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		bindItem(holder, getItem(position));

		return convertView;
	}

	/**
	 * Title and region fall back to an empty string when empty. The price uses a string resource
	 * that formats the rent price with its unit.
	 */
	private void bindItem(ViewHolder holder, ComeHouseAgentEntity comeHouseAgentEntity) {
		holder.tvIntroduce.setText(
				!IsNullOrEmpty.isEmpty(comeHouseAgentEntity.getTitleString())
						? comeHouseAgentEntity.getTitleString()
						: "");
		holder.tvLocation.setText(
				!IsNullOrEmpty.isEmpty(comeHouseAgentEntity.getRegion())
						? comeHouseAgentEntity.getRegion()
						: "");
		holder.tvHouseType.setText(comeHouseAgentEntity.getHouse_type());
		holder.tvArea.setText(comeHouseAgentEntity.getRent_areaFormat());
		holder.tvRentType.setText(comeHouseAgentEntity.getRent_type());
		holder.tvRentPrice.setText(context.getString(R.string.reserve_come_house_adapter_money_unit, comeHouseAgentEntity.getRent_price()));
		// The customer line is filled only when deal info is present; otherwise it is cleared.
		if (comeHouseAgentEntity.getDeal_info() != null) {
			holder.tvRentCustomer.setText(context.getString(R.string.reserve_come_house_adapter_rent_customer, comeHouseAgentEntity.getDeal_info().getClient_name()));
		} else {
			holder.tvRentCustomer.setText("");
		}
		// A null or empty cover URL hides the image view, so the placeholder is seen only while a
		// real URL loads or after it fails.
		if (!TextUtils.isEmpty(comeHouseAgentEntity.getCover_photo())) {
			holder.ivHouse.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(comeHouseAgentEntity.getCover_photo(),holder.ivHouse,imageOptions);
		} else {
			holder.ivHouse.setVisibility(View.GONE);
		}

		// Both branches set visibility for the deposit block and the date text, so a row reused in
		// the same mode shows just one of them.
		if(displayMode == 0) {
			holder.llEarnest.setVisibility(View.VISIBLE);
			holder.tvRentTime.setVisibility(View.GONE);
			holder.tvEarnestPrice.setText(context.getString(R.string.reserve_come_house_adapter_money_unit,comeHouseAgentEntity.getFront_money()));
		} else if (displayMode == 1) {
			holder.llEarnest.setVisibility(View.GONE);
			holder.tvRentTime.setVisibility(View.VISIBLE);
			holder.tvRentTime.setText(context.getString(R.string.reserve_come_house_adapter_rent_date,comeHouseAgentEntity.getRentDateFormat(context)));
		}

	}

	static class ViewHolder {
		TextView tvIntroduce;
		TextView tvLocation;
		TextView tvHouseType;
		TextView tvArea;
		TextView tvRentType;
		TextView tvEarnestPrice;
		LinearLayout llEarnest;
		TextView tvRentPrice;
		TextView tvRentCustomer;
		LinearLayout llContent;
		TextView tvRentTime;
		ImageView ivHouse;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
