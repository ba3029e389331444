/*
 * Binds the appointment search screen's title bar, list and submit button, and routes clicks on
 * the submit button to the activity's submit method.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;

public class SearchAppoinementCommunityActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.SearchAppoinementCommunityActivity target, Object source) {
    target.titleBar = (ChowTitleBar) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.listView = (ListView) finder.findRequiredView(source, R.id.listview_content, "field 'listviewContent'");
    View view;
    // This one lookup serves both the field and the click binding, which is why the description
    // names both the field and the method.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'submit'");
    target.submitButton = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      });
  }

  /**
   * Clears the three fields but leaves the click listener attached to the view.
   */
  public static void reset(com.dalmevio.rentagent.ui.activity.SearchAppoinementCommunityActivity target) {
    target.titleBar = null;
    target.listView = null;
    target.submitButton = null;
  }
}
