/*
 * Binds the team filter screen's title bar and list view to TeamUserFilterActivity fields, failing
 * through findRequiredView if either id is missing. reset nulls both fields. No listeners are set
 * here; the activity adds the item click itself.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;

public class TeamUserFilterActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, com.dalmevio.rentagent.ui.activity.TeamUserFilterActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chow_title_bar, "field 'mChowTitleBar'");
    target.titleBar = (ChowTitleBar) view;
    view = finder.findRequiredView(source, R.id.lv_team_user, "field 'mListView'");
    target.teamUserList = (ListView) view;
  }

  public static void reset(com.dalmevio.rentagent.ui.activity.TeamUserFilterActivity target) {
    target.titleBar = null;
    target.teamUserList = null;
  }
}
