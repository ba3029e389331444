/*
 * Screen where an agent sets up a house viewing for a customer (type 0) or changes an existing one
 * (type 1). onCreate reads the appointment entity and the type from the intent, empties the
 * working lists, then shows the title, the visit time and one row per house, and last wires the
 * listeners. The rows are always rebuilt from taskDataList, which is filled from the entity's
 * houses, shrunk by the delete dialog and extended by houses returned from the recommend screen.
 * Submitting writes the house uids and the note into the entity, requires a visit time, and sends
 * it as an invite or a modify request through control.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CustomerAppointmentInfoEntity;
import com.dalmevio.rentagent.entity.RecommendHouseResourceEntity;
import com.dalmevio.rentagent.entity.RentTaskDataEntity;
import com.dalmevio.rentagent.entity.TakeTimeEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.ui.dialog.CommonDialog;
import com.dalmevio.rentagent.util.DateUtil;
import com.dalmevio.rentagent.util.DisplayUtil;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.widget.CAEditText;
import com.dalmevio.rentagent.widget.CAWheelView;
import com.dalmevio.rentagent.widget.HListViewLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目描述:设置约看信息类
 */
public class CustomerSetAppointmentInfoActiivty extends
		BaseActivity<SingleControl> implements View.OnClickListener {
	private static String TAG = "CustomerSetAppointmentInfoActiivty";
	ImageView ivBack;
	TextView tvTitle;
	ImageView ivRecord;
	HListViewLayout hlvAgentInfo;
	CAEditText caetViewTime;
	TextView tvAppointmentTitle;
	LinearLayout llAppointmentInfo;
	TextView tvAddMore;
	LinearLayout llAppointmentLayout;
	EditText etNote;
	TextView tvComplete;

	ScrollView svRootView;
	// 跳转状态类型
	private int type = 0;
	private int from = 1;
	private CustomerAppointmentInfoEntity appointmentInfo;
	private CAWheelView wheelView;

	/**
	 * Request code that onActivityResult checks before appending returned houses; the only result
	 * code it accepts with it is 3.
	 */
	private static int REQUEST_CODE_RECOMMEND = 13;

	/**
	 * Set by showHouseInfos to the entity's own house list, which replaces the empty list created
	 * in initLists.
	 */
	private List<RecommendHouseResourceEntity> recommendHouses;

	/**
	 * Source for every row shown in llAppointmentInfo and for the house uids sent on submit.
	 */
	private List<RentTaskDataEntity> taskDataList;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_set_appointment_info;
	}

	/**
	 * Converts a recommended house into a row entry. An empty or zero price string becomes 0;
	 * anything else is parsed, so "2500" gives 2500.0, and non-numeric text throws
	 * NumberFormatException. The uid is the document id turned into a string. The entry is marked
	 * chosen, so joinSelectedHouseUids includes it.
	 */
	private RentTaskDataEntity toRentTaskData(
			RecommendHouseResourceEntity entity) {
		RentTaskDataEntity task = new RentTaskDataEntity();
		task.setTitle(entity.getTitle());
		double price = IsNullOrEmpty.isEmptyZero(entity.getRent_price()) ? 0
				: Double.parseDouble(entity.getRent_price());
		task.setRent_price(price);
		task.setHouse_uid("" + entity.getDocument_id());
		// 固定都是默认勾选
		task.setIsChoose(true);
		return task;
	}

	/**
	 * Builds the row text from the title and the price truncated to whole yuan; for example title
	 * "A", price 2500.7 gives "A 2500元/月 ". A null entry gives "", and a price of 0 or less adds
	 * no price part.
	 */
	private String getHouseDescription(RentTaskDataEntity houseInfo) {
		String houseDes;
		if (houseInfo == null) {
			houseDes = "";
		} else {
			StringBuffer sb = new StringBuffer();
			if (!TextUtils.isEmpty(houseInfo.getTitle())) {
				sb.append(houseInfo.getTitle() + " ");
			}
			if (houseInfo.getRent_price() > 0) {
				sb.append((int) houseInfo.getRent_price() + "元/月 ");
			}
			houseDes = sb.toString();
		}
		return houseDes;
	}

	private void showVisitTime(String dateText) {
		// Removes every literal "null" substring from the text before it is shown as the red hint.
		dateText = dateText.replace("null", "");
		caetViewTime.setHintTextAndColor(dateText, getResources().getColor(
				R.color.font_red));
	}

	/**
	 * Discards all rows and inflates one per entry, with the title and time views hidden. Rows
	 * after the first get 15dp of top padding. Tapping the text opens that house's detail page.
	 * The delete icon asks for confirmation, then removes the entry and calls this method again.
	 */
	private void refreshHouseViews(List<RentTaskDataEntity> houseInfos) {
		
		llAppointmentInfo.removeAllViews();
		// 循环添加
		int count = houseInfos.size();
		for (int i = 0; i < count; i++) {
			final RentTaskDataEntity houseInfo = houseInfos.get(i);
			View itemView = LayoutInflater.from(this).inflate(
					R.layout.item_appointment_info_item, null);
			View timeText = ButterKnife.findById(itemView, R.id.tv_item_title);
			timeText.setVisibility(View.GONE);
			View createTime = ButterKnife.findById(itemView, R.id.tv_create_time);
			createTime.setVisibility(View.GONE);
			TextView houseInfoText = (TextView) ButterKnife.findById(itemView,
					R.id.tv_appointmen_info);
			final ImageView deleteButton = (ImageView) ButterKnife.findById(itemView,
					R.id.iv_delete_item);

			// The delete icon is made visible only for chosen or recommended entries; any other
			// row keeps the visibility its item layout gives it.
			if (houseInfos.get(i).isChoose() || houseInfos.get(i).getIs_recommend() == 1) {
				deleteButton.setVisibility(View.VISIBLE);
			}
			if (i != 0) {
				houseInfoText.setPadding(0,
						DisplayUtil.dip2px(this, 15), 0, 0);
				deleteButton.setPadding(0,
						DisplayUtil.dip2px(this, 15), 0, 0);
			}
			houseInfoText.setText(getHouseDescription(houseInfo));
			houseInfoText.setTextColor(getResources().getColor(
					R.color.font_dark_green));
			houseInfoText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					NavigateManager.gotoRentHouseDetailActivity(
							CustomerSetAppointmentInfoActiivty.this,
							houseInfo.getHouse_uid());
				}
			});
			deleteButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The entry to remove is looked up by uid, so when uids repeat, the first
					// match in the list is the one removed.
					final RentTaskDataEntity taskToRemove = findTaskDataByHouseUid(houseInfo.getHouse_uid());
					if (taskToRemove != null) {
						CommonDialog.showOkCancelDialog(
								CustomerSetAppointmentInfoActiivty.this, "",
								"确定要删除房源么？", "确定", "取消",
								new CommonDialog.SureListener() {
									@Override
									public void onClick(View v) {
										taskDataList.remove(taskToRemove);
										refreshHouseViews(taskDataList);
									}
								});

					}

				}
			});
			llAppointmentInfo.addView(itemView);
		}
	}

	
	/**
	 * Linear search that returns the first entry with an equal uid, or null. houseUid must not be
	 * null, because equals is called on it.
	 */
	private RentTaskDataEntity findTaskDataByHouseUid(String houseUid) {
		int count = taskDataList.size();
		for (int i = 0; i < count; i++) {
			if (houseUid.equals(taskDataList.get(i).getHouse_uid())) {
				return taskDataList.get(i);
			}
		}
		return null;
	}

	/**
	 * Joins the uids of chosen or recommended entries with commas; for example three chosen
	 * entries a, b and c give "a,b,c", and an empty list gives "".
	 */
	private String joinSelectedHouseUids(List<RentTaskDataEntity> taskDatas) {
		StringBuffer ids = new StringBuffer();
		int count = taskDatas.size();
		RentTaskDataEntity plan;
		for (int i = 0; i < count; i++) {
			plan = taskDatas.get(i);
			// 被选中或推荐的房源
			if (plan.isChoose() || plan.getIs_recommend() == 1) {
				ids.append(taskDatas.get(i).getHouse_uid());
				if (i != count - 1) {
					ids.append(",");
				}
			}
		}
		return ids.toString();
	}

	/**
	 * The "type" extra defaults to 0 (set) and the "from" extra defaults to 1.
	 */
	private void readIntentExtras() {
		if (appointmentInfo != null) {
			appointmentInfo = null;
		}
		appointmentInfo = (CustomerAppointmentInfoEntity) getIntent()
				.getSerializableExtra("CustomerAppointmentInfoEntity");
		type = getIntent().getIntExtra("type", 0);
		from = getIntent().getIntExtra("from", 1);
	}

	/**
	 * Leaves both lists existing and empty, whether or not they already existed.
	 */
	private void initLists() {
		if (recommendHouses == null) {
			recommendHouses = new ArrayList<RecommendHouseResourceEntity>();
		}
		if (recommendHouses != null && recommendHouses.size() > 0) {
			recommendHouses.clear();
		}

		if (taskDataList == null) {
			taskDataList = new ArrayList<RentTaskDataEntity>();
		}
		if (taskDataList != null && taskDataList.size() > 0) {
			taskDataList.clear();
		}
	}

	private void initViews() {
		initWheelView();
		setTitleByType();
		checkVisitTime();
		showHouseInfos();
	}

	/**
	 * The "(n套)" count comes from the entity's list and is set only here; later deletes or
	 * additions do not change it. With no houses, the whole house section is hidden.
	 */
	private void showHouseInfos() {
		recommendHouses = appointmentInfo.getHouseInfos();
		if (recommendHouses != null && recommendHouses.size() > 0) {
			tvAppointmentTitle
					.setText("约看房源 (" + recommendHouses.size() + "套)");
			taskDataList.addAll(buildTaskDataList());
			refreshHouseViews(taskDataList);
		} else {
			llAppointmentLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Must run before bindListeners, which registers the confirm listener on this picker.
	 */
	private void initWheelView() {
		wheelView = new CAWheelView(this);
		wheelView.attachView();
	}

	/** 检查回访时间 */
	private void checkVisitTime() {
		// In modify mode the stored visit time is parsed as whole seconds and multiplied by 1000
		// for milliseconds, so "1500000000" becomes 1500000000000. A null or non-numeric value
		// throws.
		switch (type) {
		case 0:
			break;
		case 1:
			// 修改约看
			showVisitTime(DateUtil.getPassageDateFormat(Long.parseLong(appointmentInfo
					.getVisit_time()) * 1000));
			break;
		}
	}

	/**
	 * Any type other than 0 or 1 leaves the title from the layout.
	 */
	private void setTitleByType() {
		switch (type) {
		case 0:
			// 设置约看信息
			tvTitle.setText(R.string.string_set_appointment);

			break;
		case 1:
			tvTitle.setText(R.string.string_alter_appointment_info);
			break;
		}
	}

	private List<RentTaskDataEntity> buildTaskDataList() {
		List<RentTaskDataEntity> datas = new ArrayList<RentTaskDataEntity>();
		for (RecommendHouseResourceEntity recommend : recommendHouses) {
			datas.add(toRentTaskData(recommend));
		}
		return datas;

	}

	/**
	 * The scroll view's touch listener returns false, so scrolling still works after the keyboard
	 * is hidden. Both a click on the time field and a click on its hint open the picker. A
	 * confirmed pick stores its total seconds as a string, which is the same unit checkVisitTime
	 * reads back.
	 */
	private void bindListeners() {
		ivBack.setOnClickListener(this);
		ivRecord.setOnClickListener(this);
		tvComplete.setOnClickListener(this);
		tvAddMore.setOnClickListener(this);
		svRootView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				KeyBoardUtil.hideKeyboard(CustomerSetAppointmentInfoActiivty.this);
				return false;
			}
		});

		caetViewTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				KeyBoardUtil.hideKeyboard(CustomerSetAppointmentInfoActiivty.this);
				wheelView.show();
			}
		});
		caetViewTime.setOnHintClickListener(new CAEditText.OnHintClickListener() {
			@Override
			public void onHintClick() {
				KeyBoardUtil.hideKeyboard(CustomerSetAppointmentInfoActiivty.this);
				wheelView.show();
			}
		});

		wheelView.setOnConfirmClickListener(new CAWheelView.OnConfirmClickListener() {
			@Override
			public void onConfirm(String date, TakeTimeEntity entity) {
				showVisitTime(date);
				appointmentInfo.setVisit_time("" + entity.getTotalSeconds());
			}
		});
	}

	/**
	 * The uids and the note are written into the entity before the visit-time check, so they stay
	 * there even when the toast stops the request. A type other than 0 or 1 sends nothing.
	 */
	private void submitAppointment() {
		if (taskDataList != null) {
			appointmentInfo.setHouse_uid(joinSelectedHouseUids(taskDataList));
		}
		appointmentInfo.setNote(etNote.getText().toString());
		if (TextUtils.isEmpty(appointmentInfo.getVisit_time())) {
			TipTool.onCreateToastDialog(this, "请设置约看时间");
		} else {
			switch (type) {
			case 0:
				control.inviteAppointmentNew(appointmentInfo.getNameValuePairs());
				break;
			case 1:
				control.modifyAppointmentNew(appointmentInfo.getNameValuePairs());
				break;
			}
		}
	}

	/**
	 * Opens the customer's detail page using the client id, then closes this screen.
	 */
	public void setInviteAppointmentCallBack() {
		NavigateManager.goToRentHouseCustomerDetailActivity(this,
				appointmentInfo.getClient_id() + "");
		finish();
	}

	public void modifyAppointmentNewCallBack() {
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE_RECOMMEND) {
			if (resultCode == 3) {
				// Each returned house is converted by its own CreateRentTaskDataEntity and
				// appended after the existing rows; an empty or missing list changes nothing.
				List<RecommendHouseResourceEntity> recommends = (ArrayList<RecommendHouseResourceEntity>) data
						.getSerializableExtra("list");
				if (recommends != null && recommends.size() > 0) {
					int count = recommends.size();
					for (int i = 0; i < count; i++) {
						taskDataList.add(recommends.get(i)
								.CreateRentTaskDataEntity());
					}
					refreshHouseViews(taskDataList);
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Taps on ivRecord also arrive here but match no case. Add-more clears the entity's house
		// list before passing the entity to the recommend screen.
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.tv_add_more:
			if (appointmentInfo != null) {
				appointmentInfo.clearHouseInfos();
			}
			NavigateManager.goToRecommendHouseResourceActivity(this, 0, 0,
					appointmentInfo.getId(), appointmentInfo);
			break;
		case R.id.tv_complete:
			// 完成并提交约看
			submitAppointment();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutResId());
		ButterKnife.inject(this);
		readIntentExtras();
		initLists();
		initViews();
		bindListeners();
	}

}
