/*
 * Binds DiscoveryFragment's top image and list view from source, throwing if either id is missing
 * from the layout; reset nulls both so no view is held after the view is destroyed.
 */
package com.dalmevio.rentagent.ui.activity.bench.fragment;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DiscoveryFragment$$ViewInjector {
    
public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.bench.fragment.DiscoveryFragment target, Object source) {
        target.ivDiscoveryTop = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_discovery_top, "field 'ivDiscoveryTop'");
        target.lvDiscoveryListview = (android.widget.ListView) finder.findRequiredView(source, R.id.lv_discovery_listview, "field 'lvDiscoveryListview'");
    }

    public static void reset(com.dalmevio.rentagent.ui.activity.bench.fragment.DiscoveryFragment target) {
        target.ivDiscoveryTop = null;
        target.lvDiscoveryListview = null;
    }
}
