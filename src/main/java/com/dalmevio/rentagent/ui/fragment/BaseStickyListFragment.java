/*
 * Variant of the pull-to-refresh list base that hosts a StickyListHeadersListView. initListView
 * takes the inner ListView out of the sticky wrapper so base-class code keeps working on listView,
 * while the adapter is set on the wrapper.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.view.View;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.adapter.BaseStickyAdapter;
import com.dalmevio.rentagent.ui.control.BaseControl;
import com.dalmevio.rentagent.widget.sticky.StickyListHeadersAdapter;
import com.dalmevio.rentagent.widget.sticky.StickyListHeadersListView;

public abstract class BaseStickyListFragment<T extends BaseControl, E, T2 extends BaseStickyAdapter>
        extends BaseAsynListPullFragment<T, E, T2> {



    protected StickyListHeadersListView stickyListView;

    @Override
    protected void initListView(View view) {

        stickyListView = (StickyListHeadersListView) findViewById(R.id.pull_refresh_list);
        listView = stickyListView.getWrappedList();
        // The footer is added before any adapter is set, because older ListView versions only
        // accept footers added before setAdapter.
        initFooter();
        addFooterTo(listView);
        beforeSetAdapter();
        // The adapter of every subclass must also implement StickyListHeadersAdapter, or this cast
        // throws.
        stickyListView.setAdapter((StickyListHeadersAdapter) adapter);
        configureListView(listView);

        setWrapperScroll(stickyListView.getWrapperScroll());
    }


    @Override
    public int getPullLayout() {
        return R.layout.pullrefresh_list_view_sticky_fragment;
    }

}
