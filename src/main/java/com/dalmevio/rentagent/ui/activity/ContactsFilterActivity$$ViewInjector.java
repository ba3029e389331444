/*
 * Binds the title bar and the two-level list of the filter screen to ContactsFilterActivity's
 * fields, and nulls them again in reset.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.sydalia.view.twoline.TwoLineListView;

public class ContactsFilterActivity$$ViewInjector {
  /**
   * Both ids must be in the inflated layout; a missing one fails here with the quoted field name.
   */
  public static void inject(ButterKnife.Finder finder, final ContactsFilterActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chow_title_bar, "field 'mChowTitleBar'");
    target.mChowTitleBar = (ChowTitleBar) view;
    view = finder.findRequiredView(source, R.id.two_line_contacts, "field 'mTwoLineContacts'");
    target.mTwoLineContacts = (TwoLineListView) view;
  }

  public static void reset(ContactsFilterActivity target) {
    target.mChowTitleBar = null;
    target.mTwoLineContacts = null;
  }
}
