/*
 * Binds TodayRoomsInfoInActivity's left text view and three count text views to views found by id
 * in a source, and reset nulls all four. The tv_left view also gets a click listener, so tapping
 * it calls the target's onClickLeft and closes the activity.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class TodayRoomsInfoInActivity$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.TodayRoomsInfoInActivity target, Object source) {
		View view;
		// The view is kept in a local so that one lookup serves both the field assignment and the
		// click listener.
		view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClickLeft'");
		target.tvLeft = (android.widget.TextView) view;
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				public void onClick(
					android.view.View p0) {
					target.onClickLeft();
				}
			});
		target.tvTodayAdd = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_today_add, "field 'tvTodayAdd'");
		target.tvTodayUpdate = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_today_update, "field 'tvTodayUpdate'");
		target.tvTodayRent = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_today_rent, "field 'tvTodayRent'");
	}

	public static void reset(com.dalmevio.rentagent.ui.activity.TodayRoomsInfoInActivity target) {
		target.tvLeft = null;
		target.tvTodayAdd = null;
		target.tvTodayUpdate = null;
		target.tvTodayRent = null;
	}
}
