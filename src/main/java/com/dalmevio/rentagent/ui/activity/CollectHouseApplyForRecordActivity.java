/*
 * Lists house-collection applications in a pull-to-refresh list through a PageControl. The first
 * page loads on create, on pull and when the screen is re-launched with a "refresh" extra, and the
 * next page loads when the list scrolls to its end. The user's role is read from preferences
 * before super.onCreate, given to the adapter, and passed on to the detail screen for the tapped
 * item.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CollectHouseApplyForRecordEntity;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.ui.adapter.CollectHouseApplyForRecordAdapter;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.PageControl;

public class CollectHouseApplyForRecordActivity
        extends
        BasePullToRefreshListActivity<PageControl, CollectHouseApplyForRecordEntity, CollectHouseApplyForRecordAdapter> {
    private int userRole;

    @Override
    public void onRefreshStarted(View view) {
        getData();

    }

    private void initTitleBar() {
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View view) {
                CollectHouseApplyForRecordActivity.this.finish();
            }

            @Override
            public void onClickRightOne(View view) {
                NavigateManager.goToAddCollectHouseApplyForActivity(CollectHouseApplyForRecordActivity.this);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest launch; only a non-null "refresh"
        // extra reloads, so other re-launches keep the current list.
        setIntent(intent);
        if (intent != null && intent.getStringExtra("refresh") != null) {
            getData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AccountSharePreference sp = getSharePreference(AccountSharePreference.class);
        userRole = sp.is_manager();
        // The adapter is assigned with the role before super.onCreate runs.
        adapter = new CollectHouseApplyForRecordAdapter(this, userRole);
        super.onCreate(savedInstanceState);
        getData();
        initTitleBar();
    }

    @Override
    protected void onScrollLast() {
        control.getMoreCollectHouseApplyForRecord();
    }

    public void getData() {
        control.getCollectHouseApplyForRecord();
    }

    @Override
    public int getPullLayout() {
        return R.layout.activity_collect_house_apply_for_record;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        CollectHouseApplyForRecordEntity entity = adapter.getItem(position);
        // Passes the tapped entity's id and the role; the detail screen itself reads the role from
        // preferences.
        NavigateManager.goToCollectHouseApplyForDetailActivity(this, entity.getId(), userRole);
    }

    @Override
    protected int getNoDataTextRes() {
        return R.string.collect_house_apply_for_record_activity_no_data;
    }

}
