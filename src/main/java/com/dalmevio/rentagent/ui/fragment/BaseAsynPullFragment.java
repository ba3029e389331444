/*
 * Adds pull-to-refresh to the fragment's view. After the base view setup, it inserts a refresh
 * layout into the root view, marks the status layouts and the list or grid as pullable by id, and
 * sends pulls to this fragment as its OnRefreshListener. completeRefresh ends the refresh
 * indicator; it runs after loads and on every visibility-hint change.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.control.BaseControl;

import uk.co.senab.actionbarpulltorefresh.extras.actionbarcompat.PullToRefreshLayout;
import uk.co.senab.actionbarpulltorefresh.library.ActionBarPullToRefresh;
import uk.co.senab.actionbarpulltorefresh.library.Options;
import uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener;

public abstract class BaseAsynPullFragment<T extends BaseControl> extends BaseAsynFragment<T> implements OnRefreshListener {
    protected PullToRefreshLayout pullToRefreshLayout;

    /**
     * pullToRefreshLayout exists only after onViewCreated, but setUserVisibleHint can be called
     * earlier, hence the null check.
     */
    protected void completeRefresh() {
        if (pullToRefreshLayout != null) {
            pullToRefreshLayout.setRefreshComplete();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root view must be a ViewGroup, since both this cast and insertLayoutInto need one.
        pullToRefreshLayout = new PullToRefreshLayout(((ViewGroup) view).getContext());
        ActionBarPullToRefresh.from(getActivity())
                .insertLayoutInto((ViewGroup) view)
                .options(Options.create()
                        .headerLayout(R.layout.pull_header)
                        .build())
                .theseChildrenArePullable(R.id.load_failed,
                        R.id.no_date,
                        R.id.pull_refresh_list,
                        R.id.pull_refresh_grid_view)
                .listener(BaseAsynPullFragment.this).setup(pullToRefreshLayout);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Ending the refresh on every visibility change keeps the indicator from staying on when
        // the fragment is paged in or out.
        completeRefresh();
    }

}
