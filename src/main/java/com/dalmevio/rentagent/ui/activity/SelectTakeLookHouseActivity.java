/*
 * A pull-to-refresh list screen for choosing a viewing record, whose callbacks are all empty:
 * nothing is loaded, and refreshing, scrolling to the end and tapping a row do nothing.
 * getNoDataTextRes returns 0 rather than a string resource id.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.entity.TakeLookHouseEntity;
import com.dalmevio.rentagent.ui.control.PageControl;

/**
 * 选择带看记录
 */
public class SelectTakeLookHouseActivity extends BasePullToRefreshListActivity<PageControl, TakeLookHouseEntity, BaseListAdapter<TakeLookHouseEntity>> {



    @Override
    protected int getNoDataTextRes() {
        return 0;
    }



    @Override
    protected void onScrollLast() {

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onRefreshStarted(View view) {

    }
}
