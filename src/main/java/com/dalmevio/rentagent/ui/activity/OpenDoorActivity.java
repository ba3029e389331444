/*
 * Shows a screen built from open_door_layout with a titled bar tied to this activity. The layout
 * is set before ButterKnife.inject so the title bar can be found.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.control.BaseControl;

public class OpenDoorActivity extends BaseActivity<BaseControl> {
	ChowTitleBar titleBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.open_door_layout);

		ButterKnife.inject(this);
		titleBar.setTitle(getString(R.string.open_door));
		titleBar.setParentActivity(OpenDoorActivity.this);
	}

}
