/*
 * Lists notifications with pull-to-refresh and paging, turning a tapped action into a house-status
 * update, a reservation screen, a call or a house detail page. The page control loads the first
 * page on creation and on refresh, and the next page on reaching the end. A successful status
 * update reloads the list.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.NotificationEntity;
import com.dalmevio.rentagent.entity.ReserveHouseSuccessEntity;
import com.dalmevio.rentagent.ui.adapter.NotificationAdapter;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.PageControl;
import com.dalmevio.rentagent.ui.dialog.CommonDialog;
import com.dalmevio.rentagent.util.FormatUtil;
import com.dalmevio.rentagent.util.TipDialog;
import com.dalmevio.rentagent.util.TipTool;

public class NotificationActivity
		extends
			BasePullToRefreshListActivity<PageControl, NotificationEntity, NotificationAdapter>
		implements
			NotificationAdapter.onClickNotificationListener {

	@Override
	protected int getNoDataTextRes() {
		return R.string.notification_activity_no_data;
	}

	@Override
	protected void onScrollLast() {
		control.getMoreNotificationList();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 27 carries a reservation. With an entity, the dialog reminds the customer to
		// sign before the closing time, formatted as month, day and hours:minutes, and names the
		// sign address when there is one; without an entity only a toast is shown.
		if (resultCode == 27) {
			ReserveHouseSuccessEntity entity = (ReserveHouseSuccessEntity) data
					.getSerializableExtra("ReserveHouseSuccessEntity");
			if (entity != null) {
				StringBuffer strBuffer = new StringBuffer();
				strBuffer.append("提醒客户务必于");
				strBuffer.append(FormatUtil.convertLongToStringDate(
						entity.getSign_closing_time(), "M月d日 HH:mm") + "之前");
				if (TextUtils.isEmpty(entity.getSign_address())) {
					strBuffer.append("签约");
				} else {
					strBuffer.append("到" + entity.getSign_address() + "签约");
				}
				CommonDialog.showOkDialog(this, "订房成功", strBuffer.toString());
			} else {
				TipTool.onCreateToastDialog(this, "订房成功");
			}
		}
	}

	@Override
	public void onClickNotificationListener(final int statusTag,
			final NotificationEntity entity) {
		// Tag 1 asks for confirmation, then updates the status with the house id, house uid and
		// notification id. Tag 2 opens the reservation editor for the client and rent house, 3
		// calls the client, and 4 opens the house detail. Other tags do nothing.
		switch (statusTag) {
			case 1 :// 改房源状态
				TipDialog.onWarningDialog(this,
						getString(R.string.notification_activity_change_rent_status),
						getString(R.string.notification_activity_hint),
						getString(R.string.notification_activity_confirm),
						new TipDialog.SureListener() {

							@Override
							public void onClick(View v) {
								control.updateHouseStatus(entity.getMsg()
										.getHouse_id(), entity.getMsg()
										.getHouse().getHouse_uid(), entity
										.getId());
							}
						});
				break;
			case 2 :// 订房
				NavigateManager.gotoReserveHouseEditActivity(
						this,
						entity.getMsg().getClient_id(), entity.getMsg()
								.getHouse().getRent_house_uid());
				break;
			case 3 :// 联系客户
				NavigateManager.goToSystemCallUpActivity(this, entity.getMsg()
						.getClient_tel());
				break;
			case 4 :// 查看房源详情
				NavigateManager.gotoCollectHouseDetailActivity(this, entity
						.getMsg().getHouse().getHouse_uid());
				break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The adapter and its listener are set before super.onCreate, so both already exist while
		// the base setup runs.
		adapter = new NotificationAdapter(this);
		adapter.setOnClickNotificationListener(this);
		super.onCreate(savedInstanceState);
		setTitleText(getString(R.string.notification_activity_title));
		loadNotifications();
	}

	private void loadNotifications() {
		control.getNotificationList();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}

	@Override
	public void onRefreshStarted(View view) {
		loadNotifications();
	}

	public void updateStatusSuccessCallBack() {
		TipTool.onCreateToastDialog(this, getString(R.string.image_pager_activity_delete_update_success));
		loadNotifications();
	}
}
