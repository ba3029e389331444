/*
 * Binds the three views of the record picker from its inflated layout and clears them again on
 * reset. A required id missing from the layout makes inject fail.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class AddMobileRecordFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.fragment.AddMobileRecordFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.listView = (ListView) view;
    view = finder.findRequiredView(source, R.id.ll_data, "field 'mLlData'");
    target.llData = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'");
    target.rlNoData = (RelativeLayout) view;
  }

  /**
   * Called once the fragment's view is destroyed, so the fragment keeps no views.
   */
  public static void reset(com.dalmevio.rentagent.ui.fragment.AddMobileRecordFragment target) {
    target.listView = null;
    target.llData = null;
    target.rlNoData = null;
  }
}
