/*
 * Binds and clears the three view fields of SearchAppoinmentHousesFragment for ButterKnife. inject
 * looks up the title bar, list and submit text view by id in the given source and casts each one,
 * and reset sets all three back to null.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;

public class SearchAppoinmentHousesFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SearchAppoinmentHousesFragment target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, and its error message names the field through
    // the description text passed here.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = (ChowTitleBar) view;
    view = finder.findRequiredView(source, R.id.listview_content, "field 'listviewContent'");
    target.listviewContent = (ListView) view;
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
    target.tvSubmit = (TextView) view;
  }

  public static void reset(SearchAppoinmentHousesFragment target) {
    target.titleBar = null;
    target.listviewContent = null;
    target.tvSubmit = null;
  }
}
