/*
 * Binds TestThreeLevelViewActivity's title bar and three-level view fields to the title_bar and
 * tlv_view views in a source, and reset nulls both. Both lookups use findRequiredView, so the
 * layout must contain both ids.
 */
package com.dalmevio.rentagent.ui.activity;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class TestThreeLevelViewActivity$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.TestThreeLevelViewActivity target, Object source) {
		target.titleBar = (com.galmerel.ui.ChowTitleBar) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
		target.threeLevelView = (com.dalmevio.rentagent.widget.ThreeLevelView.ThreeLevelView) finder.findRequiredView(source, R.id.tlv_view, "field 'tlvView'");
	}

	public static void reset(com.dalmevio.rentagent.ui.activity.TestThreeLevelViewActivity target) {
		target.titleBar = null;
		target.threeLevelView = null;
	}
}
