/*
 * Binds rent-task rows: an appointment time, a countdown text chosen by task status, a list of
 * house entries and a hidden bar of call, message and settings icons. getView reuses a holder,
 * wires click handlers that call back into the hosting task-list activity, sets visibility from
 * the status, then calls renderHouseList. House entries are clickable only while the icon bar is
 * open. Tapping the info area toggles the bar with an animation. Whether a long house list is
 * expanded is stored on its first house entity, so it outlasts row recycling.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.RentTaskDataEntity;
import com.dalmevio.rentagent.entity.RentTaskEntity;
import com.dalmevio.rentagent.entity.RentTaskItemEntity;
import com.dalmevio.rentagent.ui.activity.RentTaskListActivity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.AnimationUtil;
import com.dalmevio.rentagent.util.ClockViewUtil;
import com.dalmevio.rentagent.util.DateUtil;
import com.dalmevio.rentagent.util.DisplayUtil;

import java.util.List;

public class RentTaskEntityAdapter extends BaseListAdapter<RentTaskEntity> {

	public RentTaskEntityAdapter(Context context) {
		super(context);
	}

	/**
	 * Holds one row's views; boundItem remembers the task the row showed last, so getView can tell
	 * when a recycled row now shows a different task.
	 */
	static class ViewHolder {
		TextView tvClockText;
		TextView tvAppointTime;
		LinearLayout llContainer;
		TextView tvReception;
		RelativeLayout rlInfo;
		ImageView ivCall;
		ImageView ivMsg;
		ImageView ivSet;
		LinearLayout llIcon;
		RelativeLayout rlRootView;
		RentTaskEntity boundItem;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_rent_task_layout, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final RentTaskEntity item = getItem(position);

		final RentTaskItemEntity itemEntity = item.getItem();

		// Each handler captures position, and the activity callbacks cast context to
		// RentTaskListActivity, so the adapter must be built with that activity as its context or
		// these clicks throw ClassCastException.
		holder.tvReception.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				((RentTaskListActivity) context).apply(position);
			}
		});
		holder.ivCall.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				((RentTaskListActivity) context).anonymousCallNormal(position);
			}
		});
		holder.ivMsg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				NavigateManager.Chat.gotoChat(context, item.getUserEntity());
			}
		});
		holder.ivSet.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				NavigateManager.gotoSetAppointmentInfoActivity(
						(RentTaskListActivity) context,
						"SET_APPOINTMENT_TYPE",
						getItem(position), null);
			}
		});

		holder.tvAppointTime.setText(DateUtil.getAppointmentTime(item
				.getVisit_time())
				+ " "
				+ item.getVisit_time_free()
				+ " " + "约看：");

		// A recycled row that now shows a different task starts with its icon bar closed.
		if (holder.boundItem != null && holder.boundItem != item) {
			holder.llIcon.setVisibility(View.GONE);
		}
		holder.boundItem = item;

		// Status 0 shows the accept button and forces the icon bar closed; status 3 hides the
		// button but leaves the bar as it was; any other status changes neither, so a recycled row
		// keeps its previous visibility for both.
		switch (item.getStatus()) {
		case 0:
			holder.tvReception.setVisibility(View.VISIBLE);
			holder.llIcon.setVisibility(View.GONE);
			ClockViewUtil.setViewTaskTimeText(holder.tvClockText, context,
					item.getTime_remind());
			break;
		case 3:
			holder.tvReception.setVisibility(View.GONE);
			ClockViewUtil.setFollowTaskTimeText(holder.tvClockText, context,
					item.getTime_remind());
			break;
		default:
			break;
		}

		// Reads the icon-bar visibility after the status switch above has set it.
		if (holder.llIcon.getVisibility() == View.VISIBLE) {
			renderHouseList(holder.llContainer, itemEntity.getData(), true);
		} else {
			renderHouseList(holder.llContainer, itemEntity.getData(), false);
		}

		final ViewHolder rowHolder = holder;
		// Shows or hides the action icons with an animation
		holder.rlInfo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (item.getStatus() == 0) {
					return;
				}
				if (rowHolder.llIcon.getVisibility() == View.VISIBLE) {
					// Closing: the three icons shrink and fade from full to zero over 500 ms, and
					// the bar is hidden only after a matching 500 ms delay so the animation is
					// seen to its end.
					AnimationUtil.animateScaleAlpha(rowHolder.ivCall, 500, 1.0f,
							0.0f, 1.0f, 0.0f);
					AnimationUtil.animateScaleAlpha(rowHolder.ivMsg, 500, 1.0f,
							0.0f, 1.0f, 0.0f);
					AnimationUtil.animateScaleAlpha(rowHolder.ivSet, 500, 1.0f,
							0.0f, 1.0f, 0.0f);
					new Handler().postDelayed(new Runnable() {

						@Override
						public void run() {
							rowHolder.llIcon.setVisibility(View.GONE);
						}
					}, 500);
				} else {
					// Opening: the bar is made visible first so the grow-in animation shows, then
					// the house list is rebuilt with clickable entries.
					rowHolder.llIcon.setVisibility(View.VISIBLE);
					AnimationUtil.animateScaleAlpha(rowHolder.ivCall, 500, 0.0f,
							1.0f, 0.0f, 1.0f);
					AnimationUtil.animateScaleAlpha(rowHolder.ivMsg, 500, 0.0f,
							1.0f, 0.0f, 1.0f);
					AnimationUtil.animateScaleAlpha(rowHolder.ivSet, 500, 0.0f,
							1.0f, 0.0f, 1.0f);
					renderHouseList(rowHolder.llContainer, itemEntity.getData(),
							true);
				}
			}
		});
		return convertView;
	}

	/**
	 * Returns null for a null house; otherwise it joins the title plus a space when the title is
	 * non-empty and the rent price with a monthly unit when the price is above zero. A title "A"
	 * with price 3000 gives "A 3000" and the unit; price 0 gives "A "; neither gives an empty
	 * string.
	 */
	private String buildPriceText(RentTaskDataEntity houseEntity) {
		if (houseEntity == null) {
			return null;
		}

		StringBuffer buffer = new StringBuffer();

		if (!TextUtils.isEmpty(houseEntity.getTitle())) {
			buffer.append(houseEntity.getTitle() + " ");
		}
		if (houseEntity.getRent_price() > 0) {
			buffer.append(houseEntity.getRent_price() + "元/月");
		}
		return buffer.toString();
	}

	/**
	 * 渲染展示房源列表
	 */
	private void renderHouseList(final LinearLayout container,
			final List<RentTaskDataEntity> houses, boolean isClick) {
		container.removeAllViews();
		int size = houses.size();
		for (int i = 0; i < size; i++) {
			final RentTaskDataEntity entity = houses.get(i);
			View houseView = LayoutInflater.from(context).inflate(
					R.layout.item_appointment_info_item, null);
			ButterKnife.findById(houseView, R.id.tv_item_title).setVisibility(
					View.GONE);
			ButterKnife.findById(houseView, R.id.tv_create_time).setVisibility(
					View.GONE);
			TextView tvHouseInfo = (TextView) ButterKnife.findById(houseView,
					R.id.tv_appointmen_info);
			// Entries from the third one on start hidden unless the first house's expand flag is
			// set; that flag holds the expand state for the whole list.
			if (i >= 2) {
				if (!houses.get(0).isExpandHouseList()) {
					houseView.setVisibility(View.GONE);
				}
			}
			tvHouseInfo.setPadding(0, DisplayUtil.dip2px(context, 10), 0, 0);
			tvHouseInfo.setText(buildPriceText(entity));
			// A clickable entry is dark green and opens the detail screen for its house id;
			// otherwise it uses the plain text color and gets no listener.
			if (isClick) {
				tvHouseInfo.setTextColor(context.getResources().getColor(
						R.color.font_dark_green));
				tvHouseInfo.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						NavigateManager.gotoRentHouseDetailActivity(context,
								entity.getHouse_uid());
					}
				});
			} else {
				tvHouseInfo.setTextColor(context.getResources().getColor(
						R.color.font_black_2));

			}
			container.addView(houseView);
		}
		if (size > 2) {
			View houseView = LayoutInflater.from(context).inflate(
					R.layout.item_appointment_info_item, null);
			ButterKnife.findById(houseView, R.id.tv_item_title).setVisibility(
					View.GONE);
			ButterKnife.findById(houseView, R.id.tv_create_time).setVisibility(
					View.GONE);
			final TextView moreView = (TextView) ButterKnife.findById(
					houseView, R.id.tv_appointmen_info);
			moreView.setPadding(0, DisplayUtil.dip2px(context, 10), 0, 0);
			if (houses.get(0).isExpandHouseList()) {
				moreView.setText("收起");
			} else {
				moreView.setText("查看更多");
			}
			moreView.setTextColor(context.getResources().getColor(
					R.color.font_dark_green));
			moreView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The current state is read from the toggle's label, not from the flag.
					// Expanding shows every child. Collapsing keeps the first two entries and the
					// last child, the toggle itself. With 5 houses the container has 6 children,
					// so collapsing leaves children 0, 1 and 5 shown.
					if (moreView.getText().toString().equals("查看更多")) {
						moreView.setText("收起");
						for (int i = 0; i < container.getChildCount(); i++) {
							container.getChildAt(i).setVisibility(View.VISIBLE);
						}
					} else {
						moreView.setText("查看更多");
						for (int i = 0; i < container.getChildCount(); i++) {
							if (i < 2
									|| i == container.getChildCount() - 1) {
								container.getChildAt(i).setVisibility(
										View.VISIBLE);
							} else {
								container.getChildAt(i)
										.setVisibility(View.GONE);
							}
						}
					}
					// Flips the flag on the first house, so the next getView renders this list in
					// the same state.
					houses.get(0).setIsExpandHouseList(
							houses.get(0).isExpandHouseList() ? false : true);
				}
			});
			container.addView(houseView);
		}
	}
}
