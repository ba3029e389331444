/*
 * Shows one house's title, details and rent, and lets the user type a note and submit it against
 * that house's appointment id. onCreate binds views, reads entity, customerId and cls from the
 * intent, fills the header, and only then attaches listeners. Pressing tv_commite sends the
 * trimmed text through control. addCustomerVisitCallBack then shows success, finishes, and
 * navigates onward when cls is set. The time wheel only changes caetViewTime's hint; the request
 * built in submitVisit carries just the appointment id and the text.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ComeHouseCustomerOrderHouseContentEntity;
import com.dalmevio.rentagent.entity.TakeTimeEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.widget.CAEditText;
import com.dalmevio.rentagent.widget.CAWheelView;

public class WriteViewActivity extends BaseActivity<SingleControl> implements
		View.OnClickListener {
	TextView tvHouseTitle;
	TextView tvHousePrice;
	CAEditText caetViewTime;
	EditText etViewContent;
	TextView tvCommite;
	LinearLayout llCenterView;
	ImageView ivClose;
	RelativeLayout rlRootView;
	TextView tvHouseInfo;
	private CAWheelView wheelView;
	private String uid;
	private String customerId;
	private Class cls;
	private ComeHouseCustomerOrderHouseContentEntity entity;
	/**
	 * uid is taken from entity, so the intent must carry the "entity" extra.
	 */
	private void readIntentExtras() {
		if (getIntent() != null) {
			entity = (ComeHouseCustomerOrderHouseContentEntity) getIntent()
					.getSerializableExtra("entity");
			customerId = getIntent().getStringExtra("customer_id");
			uid = entity.getUid();
			cls = (Class) getIntent().getSerializableExtra("cls");
		}

	}

	/**
	 * Must run after readIntentExtras because it reads entity. It also creates wheelView before
	 * bindListeners attaches listeners to it.
	 */
	private void initViews() {
		wheelView = new CAWheelView(this);
		wheelView.attachView();
		tvHouseTitle.setText(entity.getTitle());
		tvHouseInfo.setText(getHouseInfo());
		if (!TextUtils.isEmpty(entity.getRent_price())) {
			// The price gets a per-month suffix, so "3500" becomes "3500元/月"; a null or empty
			// price hides the view instead.
			tvHousePrice.setText(entity.getRent_price() + "元/月");
		} else {
			tvHousePrice.setVisibility(View.GONE);
		}

	}

	private void bindListeners() {
		ivClose.setOnClickListener(this);
		tvCommite.setOnClickListener(this);
		caetViewTime.setOnHintClickListener(new CAEditText.OnHintClickListener() {

			@Override
			public void onHintClick() {
				// Hides the keyboard first, then opens the wheel.
				KeyBoardUtil.hideKeyboard(WriteViewActivity.this);
				wheelView.show();
			}
		});
		wheelView.setOnConfirmClickListener(new CAWheelView.OnConfirmClickListener() {

			@Override
			public void onConfirm(String returnText, TakeTimeEntity entity) {
				// The chosen text replaces the hint and is drawn in font_red.
				caetViewTime.setHintTextAndColor(returnText, getResources()
						.getColor(R.color.font_red));
			}
		});
		rlRootView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				KeyBoardUtil.hideKeyboard(WriteViewActivity.this);
				return false;
			}
		});
	}

	private void submitVisit() {
		// Trimmed, so input made only of whitespace counts as empty and shows the prompt instead
		// of sending a request.
		String content = etViewContent.getText().toString().trim();
		if (TextUtils.isEmpty(content)) {
			TipTool.onCreateToastDialog(this, "请描述带看情况");
		} else {
			control.addCustomerVisit(entity.getAppointment_room_id(), content);
		}

	}

	public void addCustomerVisitCallBack() {
		TipTool.onCreateToastDialog(this, "写带看成功");
		// finish is called before navigating, so this screen closes whether or not cls is set.
		finish();
		if (cls != null) {
			NavigateManager.goToWithLookEntranceActivity(this, cls, customerId);
		}
	}

	/**
	 * Joins the non-empty parts, each followed by two spaces except rent type. For example, region
	 * "A", room "2", area "80" and rent type "B" give "A  2居  80㎡  B". Room and area are skipped
	 * when isEmptyZero reports them as empty.
	 */
	public String getHouseInfo() {
		StringBuffer buffer = new StringBuffer();
		if (!TextUtils.isEmpty(entity.getRegion())) {
			buffer.append(entity.getRegion() + "  ");
		}
		if (!IsNullOrEmpty.isEmptyZero(entity.getRoom())) {
			buffer.append(entity.getRoom() + "居" + "  ");
		}
		if (!IsNullOrEmpty.isEmptyZero(entity.getRent_area())) {
			buffer.append(entity.getRent_area() + "㎡" + "  ");
		}
		if (!TextUtils.isEmpty(entity.getRent_type())) {
			buffer.append(entity.getRent_type());
		}
		return buffer.toString();
	}

	@Override
	public void onClick(View v) {
		// Only the close icon and the submit text are registered to this listener in
		// bindListeners; any other id falls to default.
		switch (v.getId()) {
		case R.id.iv_close:
			finish();
			break;
		case R.id.tv_commite:
			submitVisit();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_write_view);
		ButterKnife.inject(this);
		readIntentExtras();
		initViews();
		bindListeners();
	}

}
