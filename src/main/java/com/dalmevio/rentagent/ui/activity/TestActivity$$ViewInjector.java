/*
 * Binds TestActivity's widget fields to views found by resource id in a source, and clears them
 * again. inject looks up each required view through the Finder, casts it to the field's widget
 * type and stores it on the target. The more_action view also gets a click listener that calls the
 * target's showMoreAction. reset nulls the same seven fields, so the target no longer holds any of
 * the views.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class TestActivity$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.TestActivity target, Object source) {
		View view;
		// The view is kept in a local so that one lookup serves both the field assignment and the
		// click listener attached below.
		view = finder.findRequiredView(source, R.id.more_action, "field 'mMoreAction' and method 'showMoreAction'");
		target.moreAction = (android.widget.ImageView) view;
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				public void onClick(
					android.view.View p0) {
					target.showMoreAction();
				}
			});
		target.moreActionOne = (android.widget.ImageView) finder.findRequiredView(source, R.id.more_action_1, "field 'mMoreAction1'");
		target.moreActionTwo = (android.widget.ImageView) finder.findRequiredView(source, R.id.more_action_2, "field 'mMoreAction2'");
		target.moreActionThree = (android.widget.ImageView) finder.findRequiredView(source, R.id.more_action_3, "field 'mMoreAction3'");
		target.wrapActions = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.wrap_actions, "field 'mWrapActions'");
		target.gridView = (android.widget.GridView) finder.findRequiredView(source, R.id.gv_gridview, "field 'mGvGridview'");
		target.horizontalScroll = (android.widget.HorizontalScrollView) finder.findRequiredView(source, R.id.hsv_layout, "field 'mHsvLayout'");
	}

	public static void reset(com.dalmevio.rentagent.ui.activity.TestActivity target) {
		target.moreAction = null;
		target.moreActionOne = null;
		target.moreActionTwo = null;
		target.moreActionThree = null;
		target.wrapActions = null;
		target.gridView = null;
		target.horizontalScroll = null;
	}
}
