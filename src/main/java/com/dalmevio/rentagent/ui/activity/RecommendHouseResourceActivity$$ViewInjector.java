/*
 * Binds the activity's title bar, house-type list and next button from the source views and casts
 * each to its field type. It also routes clicks on the button to submitHouse, and reset nulls all
 * three fields again.
 */
package com.dalmevio.rentagent.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;

public class RecommendHouseResourceActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final RecommendHouseResourceActivity target, Object source) {
        View view;
        // findRequiredView fails when the view is absent, and the text names the field in that
        // error.
        view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
        target.mTitleBar = (ChowTitleBar) view;
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'submitHouse'");
        target.mBtnNext = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View view) {
                        target.submitHouse();
                    }
                });
    }

    /**
     * Drops the view references so the activity no longer holds the views it was bound to.
     */
    public static void reset(RecommendHouseResourceActivity target) {
        target.mTitleBar = null;
        target.mRecyclerView = null;
        target.mBtnNext = null;
    }
}
