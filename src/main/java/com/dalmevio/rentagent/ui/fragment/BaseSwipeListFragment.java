/*
 * Variant of the pull-to-refresh list base whose list is a SwipeMenuListView. initListView adds
 * the footer, the wrapped adapter and the click and scroll listeners, then installs the subclass's
 * makeSwipeMenuCreator menu and sends menu clicks to this fragment's onMenuItemClick.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.view.View;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.control.BaseControl;
import com.dalmevio.rentagent.widget.swipemenulistview.SwipeMenuCreator;
import com.dalmevio.rentagent.widget.swipemenulistview.SwipeMenuListView;

public abstract class BaseSwipeListFragment<T extends BaseControl, E, T2 extends BaseListAdapter>
        extends BaseAsynListPullFragment<T, E, T2> implements
        SwipeMenuListView.OnMenuItemClickListener {


    @Override
    protected void initListView(View view) {

        // The cast requires the layout from getPullLayout to hold a SwipeMenuListView under
        // pull_refresh_list, or a ClassCastException follows.
        listView = (SwipeMenuListView) findViewById(R.id.pull_refresh_list);

        initFooter();
        // The footer goes on before setAdapter, as older ListView versions require.
        addFooterTo(listView);
        listView.setAdapter(wrapAdapter(adapter));
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);
        listView.setDivider(getResources().getDrawable(R.color.divider_2));
        listView.setDividerHeight(1);

        ((SwipeMenuListView) listView).setMenuCreator(makeSwipeMenuCreator());
        ((SwipeMenuListView) listView).setOnMenuItemClickListener(this);
    }

    /**
     * swipe menu
     */
    public abstract SwipeMenuCreator makeSwipeMenuCreator();


    @Override
    public int getPullLayout() {
        return R.layout.pullrefresh_swipe_list_view;
    }


}
