/*
 * Binds MainDiscoverFragment's top image and list view by id, requiring both to exist, and reset
 * sets the two fields back to null.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class MainDiscoverFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MainDiscoverFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_discovery_top, "field 'ivDiscoveryTop'");
    target.topImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.lv_discovery_listview, "field 'lvDiscoveryListview'");
    target.listView = (ListView) view;
  }

  public static void reset(MainDiscoverFragment target) {
    target.topImage = null;
    target.listView = null;
  }
}
