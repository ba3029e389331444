/*
 * Binds VerifyMobileActivity's title bar, four code edit boxes, scroll view and hint text to views
 * found by id in a source, and reset nulls all seven. Every lookup uses findRequiredView, so each
 * id must exist in the layout. No listeners are attached here; the activity registers its own.
 */
package com.dalmevio.rentagent.ui.activity;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class VerifyMobileActivity$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.VerifyMobileActivity target, Object source) {
		target.chowTitleBar = (com.galmerel.ui.ChowTitleBar) finder.findRequiredView(source, R.id.chow_title_bar, "field 'mChowTitleBar'");
		// These four boxes each hold one part of the code, and the activity joins them in this
		// order.
		target.editFirst = (android.widget.EditText) finder.findRequiredView(source, R.id.edit_first, "field 'mEditFirst'");
		target.editSecond = (android.widget.EditText) finder.findRequiredView(source, R.id.edit_second, "field 'mEditSecond'");
		target.editThird = (android.widget.EditText) finder.findRequiredView(source, R.id.edit_third, "field 'mEditThird'");
		target.editFourth = (android.widget.EditText) finder.findRequiredView(source, R.id.edit_fourth, "field 'mEditFourth'");
		target.scrollView = (android.widget.ScrollView) finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
		target.tvHint = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_hint, "field 'mTvHint'");
	}

	public static void reset(com.dalmevio.rentagent.ui.activity.VerifyMobileActivity target) {
		target.chowTitleBar = null;
		target.editFirst = null;
		target.editSecond = null;
		target.editThird = null;
		target.editFourth = null;
		target.scrollView = null;
		target.tvHint = null;
	}
}
