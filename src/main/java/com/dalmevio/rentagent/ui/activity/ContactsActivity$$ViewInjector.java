/*
 * Copies the views of the ContactsActivity layout into the activity's package-private view fields,
 * and clears those fields again. inject looks up each id through the ButterKnife finder for the
 * given source and casts the result to the field's type. If an id maps to a different widget
 * class, the cast at that line throws a ClassCastException. reset only nulls the ten fields and
 * does not touch the views themselves.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.ContactsSideBar;

public class ContactsActivity$$ViewInjector {
  /**
   * ButterKnife.inject in ContactsActivity.onCreate calls this after setContentView, so every id
   * must already be in the inflated layout. findRequiredView raises an error naming the quoted
   * field when an id is missing, so a renamed layout id fails at start-up instead of later.
   */
  public static void inject(ButterKnife.Finder finder, final ContactsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_title_search_content, "field 'mLLTitleSearchContent'");
    target.mLLTitleSearchContent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
    target.mEtSearch = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_cancel_search, "field 'mTvCancelSearch'");
    target.mTvCancelSearch = (TextView) view;
    view = finder.findRequiredView(source, R.id.fl_container, "field 'mFlContener'");
    target.mFlContener = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.loading_nodate_img, "field 'mLoadingNodateImg'");
    target.mLoadingNodateImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_nodate, "field 'mTvNodate'");
    target.mTvNodate = (TextView) view;
    view = finder.findRequiredView(source, R.id.no_contact, "field 'mNoContact'");
    target.mNoContact = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tab_address_listView, "field 'mTabAddressListView'");
    target.mTabAddressListView = (ListView) view;
    view = finder.findRequiredView(source, R.id.sideBarContact, "field 'mSideBarContact'");
    target.mSideBarContact = (ContactsSideBar) view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = (ChowTitleBar) view;
  }

  /**
   * Drops the activity's references to its views, leaving all ten fields null. It must not run
   * while code that reads them can still be called.
   */
  public static void reset(ContactsActivity target) {
    target.mLLTitleSearchContent = null;
    target.mEtSearch = null;
    target.mTvCancelSearch = null;
    target.mFlContener = null;
    target.mLoadingNodateImg = null;
    target.mTvNodate = null;
    target.mNoContact = null;
    target.mTabAddressListView = null;
    target.mSideBarContact = null;
    target.mTitleBar = null;
  }
}
