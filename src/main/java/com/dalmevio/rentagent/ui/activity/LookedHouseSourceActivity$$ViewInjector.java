/*
 * Binds the looked-house screen's title bar and record list onto LookedHouseSourceActivity's
 * fields without any click handlers. reset nulls both fields. A missing id fails during injection.
 */
package com.dalmevio.rentagent.ui.activity;

import android.widget.ListView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;

public class LookedHouseSourceActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, LookedHouseSourceActivity activity, Object source)
  {
    activity.titleBar = ((ChowTitleBar)finder.findRequiredView(source, R.id.chow_title_bar, "field 'mChowTitleBar'"));
    activity.recordListView = ((ListView)finder.findRequiredView(source, R.id.lv_looked_house_source, "field 'mListView'"));
  }

  public static void reset(LookedHouseSourceActivity activity)
  {
    activity.titleBar = null;
    activity.recordListView = null;
  }
}
