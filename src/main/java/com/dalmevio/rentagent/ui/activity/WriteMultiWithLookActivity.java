/*
 * Lets the user fill in one text entry per house for a customer, pick one shared start and end
 * time, and submit everything in one request. onCreate binds views, reads the customer id, a
 * return class and the house list from the intent, sets up a time wheel, and builds one input row
 * per house into llContent. Text typed in a row reaches entity's list through
 * onInputContentListener. The wheel's choice reaches the date label and entity's times through
 * onTimeChangedListener. submitOperation checks both times and every entry before passing entity
 * to control, and submitSuccessCallBack then navigates to the entrance screen.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CDWheelViewEntity;
import com.dalmevio.rentagent.entity.RecommendHouseResourceEntity;
import com.dalmevio.rentagent.entity.WriteMultiWithLookContentEntity;
import com.dalmevio.rentagent.entity.WriteMultiWithLookEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.views.MultiWriteWithLookView;
import com.dalmevio.rentagent.widget.CDWheelView;

import java.text.ParseException;
import java.util.ArrayList;

public class WriteMultiWithLookActivity extends BaseActivity<SingleControl>
		implements MultiWriteWithLookView.OnInputContentListener, CDWheelView.onChooseTimeChangeListener {
	ChowTitleBar titleBar;
	TextView tvDateTitle;
	TextView tvDateValue;
	RelativeLayout rlDate;
	LinearLayout llContent;
	ScrollView scrollView;
	Button btnSubmit;
	private String customerId;
	/**
	 * Class passed to NavigateManager after a successful submit; it stays null when any of the
	 * three intent extras is missing.
	 */
	private Class cls;
	/**
	 * Last value reported by the wheel; null until the user picks a time.
	 */
	private CDWheelViewEntity selectedTime;
	private CDWheelView wheelView;
	private ArrayList<RecommendHouseResourceEntity> houseList;
	private MultiWriteWithLookView multiWriteView;
	/**
	 * Created only when houseList is non-empty. While it is null, typed input and submit do
	 * nothing, and time changes update only the label.
	 */
	private WriteMultiWithLookEntity entity;

	private void initTitleAndReadExtras() {
		titleBar.setTitle(getString(R.string.write_multi_with_look_activity_title));
		// The extras are read only when all three are present. Otherwise customerId, cls and
		// houseList stay null, and buildHouseRows builds no rows.
		if (getIntent() != null && getIntent().hasExtra("customer_id") == true
				&& getIntent().hasExtra("cls") == true
				&& getIntent().hasExtra("list") == true) {
			customerId = getIntent().getStringExtra("customer_id");
			cls = (Class) getIntent().getSerializableExtra("cls");
			houseList = (ArrayList<RecommendHouseResourceEntity>) getIntent()
					.getSerializableExtra("list");
		}
	}

	private void initTitleBarAndScroll() {
		titleBar.setParentActivity(this);
		// Touching the scroll area hides the soft keyboard. Returning false leaves the touch
		// unconsumed, so scrolling still works.
		scrollView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				KeyBoardUtil.hideKeyboard(WriteMultiWithLookActivity.this);
				return false;
			}
		});
	}

	private void initWheelView() {
		// The listener routes every time chosen on the wheel to onTimeChangedListener.
		wheelView = new CDWheelView(this);
		wheelView.attachView();
		wheelView.setOnChooseTimeChangeListener(this);
	}

	private void buildHouseRows() {
		if (houseList != null && !houseList.isEmpty()) {
			// The rows report their text along with a position, and onInputContentListener uses
			// that position as an index into this entity's list.
			entity = new WriteMultiWithLookEntity(houseList);
			entity.setCustomer_id(customerId);
			// Clears llContent before filling it, so any views already inside are replaced by the
			// new rows.
			llContent.removeAllViews();
			multiWriteView = new MultiWriteWithLookView(this);
			multiWriteView.fillView(houseList, llContent);
			multiWriteView.setOnInputContentListener(this);
		}
	}

	/**
	 * Returns true at the first item whose content is null or empty; for example, with three rows
	 * and the second blank it stops at the second. It returns false when entity or its list is
	 * null or empty.
	 */
	public boolean isContentNullOrEmpty() {
		if (entity != null && entity.getList() != null
				&& !entity.getList().isEmpty()) {
			for (WriteMultiWithLookContentEntity contentEntity : entity.getList()) {
				if (TextUtils.isEmpty(contentEntity.getContent())) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_write_multi_with_look);
		ButterKnife.inject(this);
		// Order matters. Views must be injected first, and initTitleAndReadExtras must fill houseList
		// before buildHouseRows reads it.
		initTitleBarAndScroll();
		initTitleAndReadExtras();
		initWheelView();
		buildHouseRows();
	}

	@Override
	public void onInputContentListener(String content, int position) {
		if (entity != null && entity.getList() != null
				&& !entity.getList().isEmpty()) {
			// position must be a valid index into entity's list; the new text replaces whatever
			// content that item held.
			entity.getList().get(position).setContent(content);
		}
	}

	@Override
	public void onTimeChangedListener(CDWheelViewEntity entityUpdate) {
		selectedTime = entityUpdate;
		// The label updates whether or not entity exists; only storing the times depends on it.
		tvDateValue.setText(selectedTime.getShowTextValue(this));
		if (entity != null) {
			// If getStartSeconds throws, neither time is stored. If only getEndSeconds throws, the
			// new start is stored and end keeps its previous value.
			try {
				entity.setStart_time(selectedTime.getStartSeconds());
				entity.setEnd_time(selectedTime.getEndSeconds());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
	}

	public void showSelectTimeOperation() {
		wheelView.show();
	}

	public void submitOperation() {
		if (entity != null) {
			// Times are checked before the entries, so when both are missing only the time prompt
			// appears.
			if (TextUtils.isEmpty(entity.getEnd_time())
					|| TextUtils.isEmpty(entity.getStart_time())) {
				TipTool.onCreateToastDialog(
						WriteMultiWithLookActivity.this,
						getString(R.string.write_multi_with_look_activity_select_start_end_time_hint));
				return;
			}

			if (isContentNullOrEmpty()) {
				TipTool.onCreateToastDialog(
						WriteMultiWithLookActivity.this,
						getString(R.string.write_multi_with_look_activity_input_with_record_hint));
				return;
			}
			entity.getSubmitInfo();
			control.multiWriteWithLookRecord(entity);
		}
	}

	/**
	 * Shows the success message, then navigates using the cls and customerId read from the intent;
	 * this method does not finish the activity.
	 */
	public void submitSuccessCallBack() {
		TipTool.onCreateToastDialog(
				WriteMultiWithLookActivity.this,
				getString(R.string.write_multi_with_look_activity_success));
		NavigateManager.goToWithLookEntranceActivity(this, cls, customerId);
	}
}
