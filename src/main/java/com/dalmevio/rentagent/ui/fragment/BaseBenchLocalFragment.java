/*
 * Sets up a bench screen's title bar from an EBenchType and routes its back button to the hosting
 * BenchContainerActivity. titleBar is used without null checks in each method, so a subclass must
 * assign it before calling any of them.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.view.View;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.ui.activity.bench.EBenchType;
import com.dalmevio.rentagent.ui.activity.bench.activitys.BenchContainerActivity;
import com.dalmevio.rentagent.ui.control.BaseWebViewControl;
import com.orhanobut.logger.Logger;

public class BaseBenchLocalFragment<T extends BaseWebViewControl> extends BaseAsynFragment<T> {
	protected ChowTitleBar titleBar;

	protected void setupTitleBar(EBenchType type) {
		titleBar.setTitle(type.getTitle());
		titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
			@Override
			public void onClickBack(View v) {
				super.onClickBack(v);
				((BenchContainerActivity) getActivity()).onBackPressed();
			}
		});
	}

	protected void setBackVisible(Boolean visible) {
		titleBar.setBackVisiable(visible);
	}

	public String getTitle() {
		// Logs the current title before returning it.
		Logger.i("mChowTitleBar title " + titleBar.getTitle());
		return titleBar.getTitle();
	}

	public ChowTitleBar getTitleBar() {
		return titleBar;
	}
}
