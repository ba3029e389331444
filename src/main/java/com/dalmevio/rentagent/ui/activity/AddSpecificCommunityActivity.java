/*
 * Searches communities as the user types and returns the one picked. Each edit with non-blank text
 * asks the control to search in the account's city. getEntitySuccessCallBack then fills the list
 * from modelMap. A tap on a row sets the chosen entity as the result under "entity" and finishes.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.SpecificCommunityEntity;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.ui.adapter.AddSpecificCommunityAdapter;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.KeyBoardUtil;

import java.util.List;

/**
 * 添加小区
 */
public class AddSpecificCommunityActivity extends BaseActivity<SingleControl> implements TextWatcher, AdapterView.OnItemClickListener {

	ImageView closeIcon;
	EditText searchEdit;
	ListView searchList;
	TextView titleLabel;

	private List<SpecificCommunityEntity> communities;
	private AddSpecificCommunityAdapter communityAdapter;
	private SpecificCommunityEntity selectedCommunity;
	private Intent resultIntent;

	/**
	 * Uses the caller's "title" extra, falling back to the add_specific_community_activity_title
	 * string when IsNullOrEmpty.isEmpty reports it empty.
	 */
	private void initTitle() {
		String title = getIntent().getStringExtra("title");
		if (IsNullOrEmpty.isEmpty(title)) {
			title = getString(R.string.add_specific_community_activity_title);
		}
		titleLabel.setText(title);
	}

	/**
	 * Injection must come first because initTitle and bindListeners both use the bound view
	 * fields.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_specific_community);
		ButterKnife.inject(this);
		initTitle();
		bindListeners();
	}

	private void bindListeners() {
		searchEdit.addTextChangedListener(this);
		searchList.setOnItemClickListener(this);
	}

	public void close() {
		finish();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// Runs on every edit with the trimmed text, so typing "abc" one letter at a time issues
		// three searches. Blank text sends nothing and leaves earlier results on screen.
		if (!IsNullOrEmpty.isEmpty(searchEdit.getText().toString().trim())) {
			control.searchSpecificCommunity(
					getSharePrefence(AccountSharePreference.class).city_id(), searchEdit.getText().toString().trim());
		}
	}

	/**
	 * Runs after a search returns. The results are read from "list" in modelMap. An empty or
	 * missing list returns early and leaves the previous results shown. The adapter is created
	 * once and reused across searches, each search's results replacing the last.
	 */
	public void getEntitySuccessCallBack() {
		KeyBoardUtil.hideKeyboard(this);
		communities = modelMap.getList("list");
		if (communities == null || communities.isEmpty()) {
			return;
		}
		if (communityAdapter == null) {
			communityAdapter = new AddSpecificCommunityAdapter(this);
		}
		communityAdapter.clearAll();
		communityAdapter.addALL(communities);
		searchList.setAdapter(communityAdapter);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// communityAdapter is set here because the list only gets an adapter, and so rows to tap,
		// after a search returns results.
		selectedCommunity = communityAdapter.getItem(position);
		resultIntent = new Intent();
		resultIntent.putExtra("entity", selectedCommunity);
		// A caller can choose the result code through the "resultCode" extra; for example, 5 gives
		// setResult(5, ...). Without the extra the code is 8.
		if (getIntent().hasExtra("resultCode")) {
			setResult(getIntent().getIntExtra("resultCode", 8), resultIntent);
		}else {
			setResult(8, resultIntent);
		}
		finish();
	}
}
