/*
 * Hosts AddMobileContactFragment and AddMobileRecordFragment in ll_content, chosen by two radio
 * buttons, and switches between them with show and hide. onCreate binds views, then initFragments
 * reuses fragments the FragmentManager restored under "contact_tag" and "record_tag" or creates
 * new ones. On a fresh start it adds the contact fragment. Each radio change runs switchFragment,
 * which adds the chosen fragment if absent, shows it and hides the other in one transaction.
 * fragmentTransaction is shared with hideFragment, so hideFragment only works while switchFragment
 * has a transaction open.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.ui.fragment.AddMobileContactFragment;
import com.dalmevio.rentagent.ui.fragment.AddMobileRecordFragment;
import com.dalmevio.rentagent.util.KeyBoardUtil;

/**
 * 添加联系人
 */

public class AddMobileContactActivity extends BaseActivity<SingleControl> implements RadioGroup.OnCheckedChangeListener {
	ChowTitleBar titleBar;
	RadioButton rbLeft;
	RadioButton rbRight;
	LinearLayout contentLayout;
	RadioGroup radioGroup;
	LinearLayout containerLayout;
	private FragmentManager fragmentManager;
	private AddMobileContactFragment contactFragment;
	private AddMobileRecordFragment recordFragment;
	/**
	 * The transaction being built by switchFragment; hideFragment queues its hide on this object,
	 * so it must be called between beginTransaction and commit.
	 */
	private FragmentTransaction fragmentTransaction;

	/**
	 * isFirst adds the fragment with no presence check and no hiding. Otherwise, for example, the
	 * first tap on rb_right finds no "record_tag", so it adds and shows the record fragment and
	 * hides the contact fragment in the same commit.
	 */
	private void switchFragment(int fragmentIndex, boolean isFirst) {
		fragmentTransaction = fragmentManager.beginTransaction();
		if (isFirst) {
			switch (fragmentIndex) {
				case 1:
					fragmentTransaction.add(R.id.ll_content, contactFragment, "contact_tag");
					break;
				case 2:
					fragmentTransaction.add(R.id.ll_content, recordFragment, "record_tag");
					break;
			}
		} else {
			switch (fragmentIndex) {
				case 1:
					if (!isExistFragment("contact_tag")) {
						fragmentTransaction.add(R.id.ll_content, contactFragment, "contact_tag");
					}

					fragmentTransaction.show(contactFragment);
					hideFragment("record_tag");

					break;
				case 2:
					if (!isExistFragment("record_tag")) {
						fragmentTransaction.add(R.id.ll_content, recordFragment, "record_tag");
					}

					fragmentTransaction.show(recordFragment);
					hideFragment("contact_tag");

					break;
			}
		}

		fragmentTransaction.commit();
	}

	private void initFragments() {
		fragmentManager = getSupportFragmentManager();
		Fragment restoredContact = fragmentManager.findFragmentByTag("contact_tag");
		Fragment restoredRecord = fragmentManager.findFragmentByTag("record_tag");
		// Reusing restored fragments keeps a recreated activity from adding a second copy under
		// the same tag; the contact fragment is added only when none was restored.
		contactFragment = restoredContact != null ? (AddMobileContactFragment) restoredContact
				: AddMobileContactFragment.getContactFragmentInstance();
		recordFragment = restoredRecord != null ? (AddMobileRecordFragment) restoredRecord
				: AddMobileRecordFragment.getRecordFragmentInstance();

		if (restoredContact == null) {
			switchFragment(1, true);
		}
	}

	private void bindListeners() {
		radioGroup.setOnCheckedChangeListener(this);
		titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
			@Override
			public void onClickBack(View v) {
				finish();
			}
		});
		// Returning false leaves the touch unconsumed, so the container still handles it normally;
		// the listener only hides the keyboard.
		containerLayout.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				KeyBoardUtil.hideKeyboard(AddMobileContactActivity.this);
				return false;
			}
		});
	}

	/**
	 * Any tag other than "contact_tag" maps to recordFragment, and nothing is hidden if the
	 * manager holds no fragment under that tag.
	 */
	public void hideFragment(String tag) {
		if (isExistFragment(tag)) {
			fragmentTransaction.hide(tag.equals("contact_tag")
					? contactFragment : recordFragment);
		}
	}

	public boolean isExistFragment(String fragmentTag) {
		Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
		return fragment != null;
	}

	@Override
	public void onCheckedChanged(final RadioGroup group, int checkedId) {
		switch (checkedId) {
			case R.id.rb_left:
				switchFragment(1, false);
				KeyBoardUtil.hideKeyboard(this);
				break;
			case R.id.rb_right:
				switchFragment(2, false);
				KeyBoardUtil.hideKeyboard(this);
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_mobile_contact);
		ButterKnife.inject(this);
		initFragments();
		bindListeners();
	}
}
