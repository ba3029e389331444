/*
 * Shows a customer's appointments as a list, each row holding its visit time, a button to change
 * the appointment and a nested ListView of the houses booked for it. getView inflates or reuses a
 * row and bindView fills it, building a fresh ItemCustomerAdapter over the row's houses and
 * stretching that inner list to the summed height of its items. setClient_id and
 * setEndTakeLookHouseInterface should be called before rows are bound or clicked: the client id is
 * parsed when the change button opens the appointment screen, and the callback is handed to each
 * inner adapter and fired when a house's end-viewing button is tapped.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CustomerAppointmentInfoEntity;
import com.dalmevio.rentagent.entity.NewComeHouseCustomerOrderHouseEntity;
import com.dalmevio.rentagent.entity.NewComeHouseItemHousesEntity;
import com.dalmevio.rentagent.entity.RecommendHouseResourceEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.DateUtil;

import java.util.LinkedList;
import java.util.List;

public class CustomerAppointmentListAdapter
		extends
		BaseListAdapter<NewComeHouseCustomerOrderHouseEntity> {

	/**
	 * Customer id as decimal text; gotoSetAppointment parses it with Integer.parseInt, so null or
	 * non-numeric text throws NumberFormatException when the change-appointment button is tapped.
	 */
	private String clientId;
	/**
	 * Passed to each inner house adapter at bind time, so replacing it only reaches rows bound
	 * afterwards.
	 */
	private EndTakeLookHouseInterface callback;

	public static interface EndTakeLookHouseInterface {
		/**
		 * Receives, as text, the appointment_room_id of the house whose end-viewing button was
		 * tapped.
		 */
		public void EndTakeLokkHouseCallBack(String appointment_room_id);
	}

	public CustomerAppointmentListAdapter(Context context) {
		super(context);
	}

	/**
	 * Copies title, rent price and room id (stored as document id) of each booked house into a new
	 * RecommendHouseResourceEntity, keeping the order; an empty input gives an empty result.
	 */
	private List<RecommendHouseResourceEntity> convertHouses(
			List<NewComeHouseItemHousesEntity> houseList) {
		List<RecommendHouseResourceEntity> houses = new LinkedList<RecommendHouseResourceEntity>();
		for (NewComeHouseItemHousesEntity newComeHouseItemHousesEntity : houseList) {
			RecommendHouseResourceEntity recommendHouseResourceEntity = new RecommendHouseResourceEntity();
			recommendHouseResourceEntity
					.setTitle(newComeHouseItemHousesEntity.getTitle());
			recommendHouseResourceEntity
					.setRent_price(newComeHouseItemHousesEntity.getRent_price());
			recommendHouseResourceEntity
					.setDocument_id(newComeHouseItemHousesEntity.getRoom_id());
			houses.add(recommendHouseResourceEntity);
		}
		return houses;
	}

	/**
	 * 按所有子项的高度之和设置ListView的高度
	 */
	private void fitListViewHeight(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		// Without an adapter there is nothing to measure, and the height is left unchanged.
		if (adapter == null) {
			return;
		}

		int totalHeight = 0;
		for (int i = 0, len = adapter.getCount(); i < len; i++) {
			// Each item view is inflated fresh with no convertView and measured unconstrained, so
			// the sum is the natural height of all rows.
			View listItem = adapter.getView(i, null, listView);
			listItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
			totalHeight += listItem.getMeasuredHeight();
		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();

		// One divider is added per item: for example three 80px rows with a 2px divider give 240 +
		// 6 = 246px.
		params.height = totalHeight
				+ (listView.getDividerHeight() * (listView.getCount()));
		listView.setLayoutParams(params);
	}

	public String getClient_id() {
		return clientId;
	}

	public EndTakeLookHouseInterface getEndTakeLookHouseInterface() {
		return callback;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row carries its holder in its tag, so the view lookups in ViewHolder run only
		// when a row is first inflated.
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_item_appointment_layout, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();
		NewComeHouseCustomerOrderHouseEntity entity = getItem(position);
		bindView(entity, holder);
		return convertView;
	}

	private void gotoSetAppointment(
			NewComeHouseCustomerOrderHouseEntity entity) {
		CustomerAppointmentInfoEntity customerAppointmentInfoEntity = new CustomerAppointmentInfoEntity();
		customerAppointmentInfoEntity.setVisit_time(entity.getVisit_time() + "");
		customerAppointmentInfoEntity.setClient_id(Integer
				.parseInt(clientId));
		customerAppointmentInfoEntity.setDocument_id(entity.getDocument_id());
		customerAppointmentInfoEntity
				.setHouseInfos(convertHouses(entity.getHouses()));
		NavigateManager.gotoCustomSetAppointmentInfoActivity(context,
				1,
				customerAppointmentInfoEntity,
				2);
	}

	private void bindView(
			final NewComeHouseCustomerOrderHouseEntity entity,
			ViewHolder holder) {
		// The visit time is formatted with DateUtil's Chinese date-time pattern and followed by
		// the label text.
		holder.appointmentTime.setText(DateUtil.getYouWantTime(
				entity.getVisit_time() + "", DateUtil.chineseDateTimePattern)
				+ "  约看");
		// A new listener capturing this row's entity is set on every bind, so a recycled row never
		// opens the previous row's appointment.
		holder.alterAppointmentHouse.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				gotoSetAppointment(entity);
			}
		});
		if (null != entity.getHouses()) {
			// The context is cast to Activity, so this adapter must be built with an Activity
			// context or the cast throws ClassCastException.
			ItemCustomerAdapter adapter = new ItemCustomerAdapter(
					(Activity) context, entity.getHouses());
			adapter.setEndTakeLookHouseInterface(callback);
			holder.houseInfoList.setAdapter(adapter);
			// This has to follow setAdapter, because fitListViewHeight reads the adapter back from
			// the ListView.
			fitListViewHeight(holder.houseInfoList);
		} else {
			// With no houses the inner list is emptied and collapsed to zero height, undoing any
			// height a recycled row kept.
			holder.houseInfoList.setAdapter(null);
			ViewGroup.LayoutParams params = holder.houseInfoList.getLayoutParams();
			params.height = 0;
			holder.houseInfoList.setLayoutParams(params);
		}
	}

	public void setClient_id(String clientId) {
		this.clientId = clientId;
	}

	public void setEndTakeLookHouseInterface(EndTakeLookHouseInterface callback) {
		this.callback = callback;
	}

	/**
	 * Adapter for one appointment's houses; it reads the given list directly rather than copying
	 * it, and it is created only when that list is non-null, since getCount calls size on it.
	 */
	public static class ItemCustomerAdapter extends BaseAdapter {

		private List<NewComeHouseItemHousesEntity> houses;
		private Activity activity;
		private EndTakeLookHouseInterface callback;

		ItemCustomerAdapter(Activity activity,
				List<NewComeHouseItemHousesEntity> houses) {
			this.activity = activity;
			this.houses = houses;
		}

		private void bindView(final CustomerAppointmentListAdapter.ItemCustomerAdapter.ViewHolder holder,
				final NewComeHouseItemHousesEntity entity) {
			holder.houseTitle.setText(entity.getHouseInfo());
			// The listener is replaced on each bind so a recycled row reports its current house;
			// tapping passes that house's appointment_room_id as text to the callback set before
			// binding.
			holder.endLookHouse.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					callback.EndTakeLokkHouseCallBack("" + entity.getAppointment_room_id());
				}
			});

		}

		@Override
		public int getCount() {
			return houses.size();
		}

		public EndTakeLookHouseInterface getEndTakeLookHouseInterface() {
			return callback;
		}

		@Override
		public Object getItem(int position) {
			return houses.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position doubles as the id, so ids are not stable when the list changes.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				convertView = LayoutInflater.from(activity).inflate(
						R.layout.listview_item_custom_appointment_layout, null);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();
			NewComeHouseItemHousesEntity entity = (NewComeHouseItemHousesEntity) getItem(position);
			bindView(holder, entity);
			return convertView;
		}

		public void setEndTakeLookHouseInterface(
				EndTakeLookHouseInterface callback) {
			this.callback = callback;
		}

		/**
		 * Holder for a house row; ButterKnife.inject fills it through
		 * CustomerAppointmentListAdapter$ItemCustomerAdapter$ViewHolder$$ViewInjector.
		 */
		static class ViewHolder {
			TextView houseTitle;
			TextView endLookHouse;

			ViewHolder(View view) {
				ButterKnife.inject(this, view);
			}
		}

	}

	/**
	 * Holder for an appointment row, filled through
	 * CustomerAppointmentListAdapter$ViewHolder$$ViewInjector; bindView does not touch subTitle.
	 */
	static class ViewHolder {
		TextView appointmentTime;
		TextView alterAppointmentHouse;
		RelativeLayout subTitle;
		ListView houseInfoList;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

}
