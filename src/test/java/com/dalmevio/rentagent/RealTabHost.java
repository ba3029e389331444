package com.dalmevio.rentagent;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Android's own TabHost on the main screen, as a device runs it: Robolectric's default shadow keeps
 * the tabs to itself and lays each tab's indicator over the content instead of in the tab bar.
 * Registered in robolectric.properties; it and {@link Spec} implement nothing, so the real code runs.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

	@Implements(TabHost.TabSpec.class)
	public static class Spec {
	}
}
