/*
 * Pull-to-refresh list of follow-up records for one developed house, identified by the "uid"
 * extra. The adapter is assigned before super.onCreate, and then the uid is read and the list is
 * requested through control. The same request is repeated on a pull refresh and when a new intent
 * carrying a "refresh" extra arrives.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.FollowInfoEntity;
import com.dalmevio.rentagent.ui.adapter.HouseWriteFollowRecordsAdapter;
import com.dalmevio.rentagent.ui.control.PageControl;

public class DevelopHouseWriteFollowRecordsActivity extends BasePullToRefreshListActivity<PageControl, FollowInfoEntity, HouseWriteFollowRecordsAdapter> {
    //拓房的uid
    private String houseUid;

    /**
     * Sets the title text; initTitleBar separately adds the back listener.
     */
    private void initTitle() {
        titleBar.setTitle(getString(R.string.string_wait_collect_house));
    }

    private void readIntentExtras() {
        houseUid = getIntent().getStringExtra("uid");
    }

    private void initTitleBar() {
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View view) {
                finish();
            }

        });
    }

    /**
     * Reaching the end of the list loads nothing more, because the whole list comes from a single
     * request.
     */
    @Override
    protected void onScrollLast() {

    }

    /**
     * Tapping a record does nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    /**
     * Requests the records for the houseUid read in onCreate.
     */
    public void getData() {
        control.developHouseWriteFollowList(houseUid);
    }


    @Override
    protected int getNoDataTextRes() {
        return R.string.collect_house_apply_for_record_activity_no_data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The adapter is assigned before super.onCreate runs.
        adapter = new HouseWriteFollowRecordsAdapter(this);
        super.onCreate(savedInstanceState);
        readIntentExtras();
        initTitle();
        getData();
        initTitleBar();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // setIntent replaces the stored intent, but houseUid is not read again, so the reload
        // still uses the uid from the first intent.
        if (intent != null && intent.getStringExtra("refresh") != null) {
            getData();
        }

    }

    @Override
    public void onRefreshStarted(View view) {
        getData();
    }
}
