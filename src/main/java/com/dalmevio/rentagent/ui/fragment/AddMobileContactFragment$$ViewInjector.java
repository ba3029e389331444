/*
 * Binds the contact picker's views from an inflated layout and attaches two click handlers. The
 * fragment calls inject after inflating its layout, and reset after its view is destroyed, so the
 * two methods bracket the time when the view fields may be used.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.ContactsSideBar;

public class AddMobileContactFragment$$ViewInjector {
    /**
     * Each view is looked up by id through the finder and cast to its field's type. A required id
     * missing from the layout makes the lookup fail, and the quoted text only labels that failure.
     * The search field and the cancel button go through the local view so that listeners can be
     * attached after they are assigned.
     */
    public static void inject(ButterKnife.Finder finder, final AddMobileContactFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch' and method 'onClickSearch'");
        target.etSearch = (EditText) view;
        // A tap on the search field opens search mode. Focus changes and typing do not open it.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onClickSearch();
                    }
                });
        target.listView = (ListView) finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
        target.sideBarContact = (ContactsSideBar) finder.findRequiredView(source, R.id.sideBarContact, "field 'mSideBarContact'");
        target.flContainer = (FrameLayout) finder.findRequiredView(source, R.id.fl_container, "field 'mFlContainer'");
        target.llData = (LinearLayout) finder.findRequiredView(source, R.id.ll_data, "field 'mLlData'");
        target.rlNoData = (RelativeLayout) finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'");
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onCancel'");
        target.btnCancel = (Button) view;
        // The cancel button only calls onCancel, which leaves search mode and brings the main list
        // back.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onCancel();
                    }
                });
        target.listSearchView = (ListView) finder.findRequiredView(source, R.id.list_search_view, "field 'mListSearchView'");
        target.llSearch = (LinearLayout) finder.findRequiredView(source, R.id.ll_search, "field 'mLlSearch'");
    }

    /**
     * Sets every field that inject assigned back to null, so the fragment keeps no views once its
     * view hierarchy is gone.
     */
    public static void reset(AddMobileContactFragment target) {
        target.etSearch = null;
        target.listView = null;
        target.sideBarContact = null;
        target.flContainer = null;
        target.llData = null;
        target.rlNoData = null;
        target.btnCancel = null;
        target.listSearchView = null;
        target.llSearch = null;
    }
}
