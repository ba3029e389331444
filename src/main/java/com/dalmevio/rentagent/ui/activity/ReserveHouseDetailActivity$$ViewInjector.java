/*
 * Binds four views of a ReserveHouseDetailActivity into its fields by id, and reset nulls the same
 * four fields again; inject must run after the activity's layout is set.
 */
package com.dalmevio.rentagent.ui.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class ReserveHouseDetailActivity$$ViewInjector
{
	/**
	 * Each findRequiredView fails if its id is absent, and the string names the field for that
	 * failure.
	 */
	public static void inject(ButterKnife.Finder finder, final ReserveHouseDetailActivity target, Object source)
	{
		target.ivBack = (ImageView)finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
		target.rlTitleBar = (RelativeLayout)finder.findRequiredView(source, R.id.rl_title_bar, "field 'rlTitleBar'");
		target.llContainer = (LinearLayout)finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
		target.tvConfirm = (TextView)finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
	}

	public static void reset(ReserveHouseDetailActivity target)
	{
		target.ivBack = null;
		target.rlTitleBar = null;
		target.llContainer = null;
		target.tvConfirm = null;
	}
}
