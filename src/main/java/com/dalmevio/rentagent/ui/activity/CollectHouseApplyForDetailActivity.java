/*
 * Shows one house-collection application, lets the user confirm it through the paint screen or
 * reject it with a written reason, and reloads it after either action. onCreate binds the views,
 * reads the launch type, the application id and the user's role from account preferences, then
 * asks the SingleControl for the detail. The public callbacks read the entity from modelMap under
 * "entity". Each successful load rebuilds the four section views and refills the content area,
 * while the role and the entity's fields decide whether the bottom bar shows. The launch type only
 * changes what Back does and whether a hint dialog follows a load.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CollectHouseApplyForDetailEntity;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.ui.dialog.CollectHouseApplyHintDialog;
import com.dalmevio.rentagent.ui.dialog.SelfIntroduceDialog;
import com.dalmevio.rentagent.util.CallMsgUtil;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.views.DetailCenterView;
import com.dalmevio.rentagent.views.DetailCollectHouseApplyForMorePhotoView;
import com.dalmevio.rentagent.views.DetailPhotoView;
import com.dalmevio.rentagent.views.HouseApplyForMultiLineView;

public class CollectHouseApplyForDetailActivity extends
		BaseActivity<SingleControl> implements
		SelfIntroduceDialog.OnUpdateIntroduceListener, HouseApplyForMultiLineView.onClickMultilineListener {
	@InjectView(R.id.chow_title_bar)
	ChowTitleBar titleBar;
	@InjectView(R.id.ll_content)
	LinearLayout contentLayout;
	@InjectView(R.id.btn_reject)
	Button rejectButton;
	@InjectView(R.id.btn_confirm)
	Button confirmButton;
	@InjectView(R.id.ll_bottom)
	LinearLayout bottomLayout;
    @InjectView(R.id.ll_fail_content)
    LinearLayout failContentLayout;

	private DetailPhotoView photoView;
	private DetailCenterView centerView;
	private HouseApplyForMultiLineView multiLineView;
	private DetailCollectHouseApplyForMorePhotoView morePhotoView;
	/**
	 * Id of the shown application; onActivityResult replaces it with the id returned for request
	 * 20.
	 */
	private String houseApplyId;
	private SelfIntroduceDialog introduceDialog;
	private CollectHouseApplyForDetailEntity detailEntity;
	/**
	 * Recreated on each load that shows a hint, with a title and content picked by role.
	 */
	private CollectHouseApplyHintDialog hintDialog;
	/**
	 * Read from is_manager; the switches below act only on the values 0, 1 and 2.
	 */
	private int userRole;
	/**
	 * Launch mode from the "type" extra, default 0; only the value 3 changes behaviour, in
	 * handleBack and getEntitySuccessCallBack.
	 */
	private int type;

	/**
	 * On success the content shows and the failure view hides, and the reverse on failure. Role 0
	 * always hides the bottom bar, role 1 ties it to success, and role 2 leaves it untouched here;
	 * on success fillContent then sets it from the entity.
	 */
	private void updateButtonsVisibility(boolean isSuc){
        int contentVisibility = isSuc ? View.VISIBLE : View.GONE;
        int failViewValue = !isSuc ? View.VISIBLE : View.GONE;
        switch (userRole){
            case 0:
                bottomLayout.setVisibility(View.GONE);
                break;
            case 1:
                bottomLayout.setVisibility(contentVisibility);
                break;
            case 2:
                break;
        }
        contentLayout.setVisibility(contentVisibility);
        failContentLayout.setVisibility(failViewValue);
    }

	/**
	 * With no intent the type stays 0 and the id stays null; the role is read from preferences
	 * either way.
	 */
	private void readExtrasAndRole() {
		if (null != getIntent()) {
			type = getIntent().getIntExtra("type", 0);
			houseApplyId = getIntent().getStringExtra("id");
		}
		AccountSharePreference sp = getSharePrefence(AccountSharePreference.class);
		userRole = sp.is_manager();
	}

	/**
	 * Builds new section views on every successful load, so each fill starts from fresh instances.
	 * It reads userRole, so it must run after readExtrasAndRole.
	 */
	private void createSectionViews() {
		photoView = new DetailPhotoView(this, getSupportFragmentManager(), false);
		centerView = new DetailCenterView(this, DetailCenterView.CENTER_VIEW_DETAIL_STYLE_TYPE);
		multiLineView = new HouseApplyForMultiLineView(this, userRole);
		morePhotoView = new DetailCollectHouseApplyForMorePhotoView(this,userRole);
		multiLineView.setOnClickMultilineListener(this);
	}

	private void fillContent() {
		// Clearing first keeps a reload from stacking a second copy of the sections, which are
		// appended in the fixed order photos, status, multi-line details, more photos.
		contentLayout.removeAllViews();
		photoView.fillView(detailEntity, contentLayout);
		centerView.fillView(detailEntity.getStatus(), contentLayout);
		multiLineView.fillView(detailEntity, contentLayout);
		morePhotoView.fillView(detailEntity, contentLayout);
		
		// The bar shows only while the role's own field equals "0": role 1 checks
		// manager_operation_time, role 2 checks area_manager_id. For example, role 1 with a time
		// of "0" sees the buttons, and any other time hides them.
		switch (userRole) {
		case 0:
			bottomLayout.setVisibility(View.GONE);
			break;
		case 1:
			bottomLayout.setVisibility(detailEntity.getManager_operation_time().equals("0")?View.VISIBLE:View.GONE);
			break;
		case 2:
			bottomLayout.setVisibility(detailEntity.getArea_manager_id().equals("0")?View.VISIBLE:View.GONE);
			break;
		}
	}

	private void initTitleBar() {
		titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
			@Override
			public void onClickBack(View view) {
				handleBack();
			}
		});
	}

	/**
	 * Every handled type closes the screen; type 3 also opens the record list after finishing.
	 */
	private void handleBack() {
		switch (type) {
		case 0:
			finish();
			break;
		case 1:
			finish();
			break;
		case 2:
			finish();
			break;
		case 3:
			finish();
			NavigateManager.goToNewCollectHouseApplyForRecordActivity(this);
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collect_house_apply_for_detail);
		ButterKnife.inject(this);
		initTitleBar();
		readExtrasAndRole();
		getData();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Hardware Back takes the same type-dependent path as the title bar, and returning true
		// stops the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handleBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	// 确认操作
	@OnClick(R.id.btn_confirm)
	public void confirmOperation() {
		// The value 20 matches the only case onActivityResult handles, where the returned id
		// triggers a reload.
		NavigateManager.goToPaintActivityForResult(this,
				11,
				20,
				detailEntity.getId());
	}

	// 驳回操作
	@OnClick(R.id.btn_reject)
	public void rejectOperation() {
		// A new dialog is built on each tap, limited to 140 characters; the typed text comes back
		// through onUpdateIntroduceListener.
		introduceDialog = new SelfIntroduceDialog(this);
		introduceDialog.setDefaultValue(getString(R.string.collect_house_apply_for_detail_reject_dialog_hint));
		introduceDialog.setDefaultTitleValue(getString(R.string.collect_house_apply_for_detail_reject_dialog_title));
		introduceDialog.setMaxLength(140);
		introduceDialog.setOnUpdateIntroduceListener(this);
		introduceDialog.showSelfDialog();
	}

	@Override
	public void onUpdateIntroduceListener(String text) {
		// Index 1 of the status array is sent as the status, together with the typed reason, and
		// the dialog is closed right after the request is sent without waiting for its result.
		String status = getResources().getStringArray(
				R.array.collect_house_apply_for_status)[1];
		control.applyForOperation(detailEntity.getId(),
				0, status, text);
		if (null != introduceDialog)
			introduceDialog.closeOperation();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 20 is handled; without data nothing is reloaded and the current entity
		// stays on screen.
		switch (requestCode) {
		case 20:
			if (null != data) {
				houseApplyId = data.getStringExtra("id");
				control.getDefaultCollectHouseApplyForDetail(houseApplyId);
			}
			break;
		}
	}

	// 获取默认实体类之后回调
	public void getDefaultEntitySuccessCallBack() {
		// 刷新操作
		detailEntity = (CollectHouseApplyForDetailEntity) modelMap.get("entity");
		// A null entity switches to the failure view and skips building sections, but the role's
		// hint dialog below is still created and shown.
		updateButtonsVisibility(null == detailEntity?false:true);

		if (detailEntity != null) {
			createSectionViews();
			fillContent();
		}
		
		// Uses the confirm title with role-specific content and runs after every default load,
		// whatever the launch type.
		switch (userRole) {
		case 0:
			hintDialog = new CollectHouseApplyHintDialog(
					this,getString(R.string.collect_house_apply_for_confirm_dialog_title),
					getString(R.string.collect_house_apply_for_commit_dialog_content));
			break;
		case 1:
			hintDialog = new CollectHouseApplyHintDialog(
					this,getString(R.string.collect_house_apply_for_confirm_dialog_title),
					getString(R.string.collect_house_apply_for_commit_manager_dialog_content));
			break;
		case 2:
			hintDialog = new CollectHouseApplyHintDialog(
					this,getString(R.string.collect_house_apply_for_confirm_dialog_title),
					getString(R.string.collect_house_apply_for_commit_area_manager_dialog_content));
			break;
		}
		hintDialog.showHintDialog();
	}

	// 获取新实体类之后回调
	public void getEntitySuccessCallBack() {
		// 刷新操作
		detailEntity = (CollectHouseApplyForDetailEntity) modelMap.get("entity");
		// Unlike the default callback, the hint appears only when the load succeeded and the
		// screen was opened with type 3, and it uses the commit title instead of the confirm
		// title.
		updateButtonsVisibility(null == detailEntity?false:true);
		if (detailEntity != null) {
			createSectionViews();
			fillContent();

			switch (type) {
			case 3:
				// 设置弹窗内容
				switch (userRole) {
				case 0:
					hintDialog = new CollectHouseApplyHintDialog(
							this,getString(R.string.collect_house_apply_for_commit_dialog_title),
							getString(R.string.collect_house_apply_for_commit_dialog_content));
					break;
				case 1:
					hintDialog = new CollectHouseApplyHintDialog(
							this,getString(R.string.collect_house_apply_for_commit_dialog_title),
							getString(R.string.collect_house_apply_for_commit_manager_dialog_content));
					break;
				case 2:
					hintDialog = new CollectHouseApplyHintDialog(
							this,getString(R.string.collect_house_apply_for_commit_dialog_title),
							getString(R.string.collect_house_apply_for_commit_area_manager_dialog_content));
					break;
				}
				hintDialog.showHintDialog();
				break;
			}
		}

	}

	// 获取数据
	public void getData() {
		// Uses the id from the launching intent, or the one stored by onActivityResult after a
		// confirm.
		control.getCollectHouseApplyForDetail(houseApplyId);
	}

	@Override
	public void onClickCallListener(CollectHouseApplyForDetailEntity entity,
			int index) {
		// Index 1 calls the agent's phone and index 2 the manager's; any other index does nothing.
		switch (index) {
		case 1:
			CallMsgUtil.call(this, entity.getAgent_info().getAgent_tel());
			break;
		case 2:
			CallMsgUtil.call(this, entity.getManager_info().getManager_tel());
			break;
		default:
			break;

		}
		
	}

	@Override
	public void onClickMsgListener(CollectHouseApplyForDetailEntity entity,
			int index) {
		// Uses the same index mapping as the call handler but opens a chat with that person's user
		// entity.
		switch (index) {
		case 1:
			NavigateManager.Chat.gotoChat(this, entity.getAgent_info().getUserEntity());
			break;
		case 2:
			NavigateManager.Chat.gotoChat(this, entity.getManager_info().getUserEntity());
			break;
		default:
			break;

		}
	}

	public void rejectSuccessCallBack(){
		// After a rejection a toast confirms it and the detail is fetched again, so the page is
		// rebuilt from fresh data.
		TipTool.onCreateToastDialog(this,
				getString(R.string.collect_house_apply_for_reject_success));
		getData();
	}
}
