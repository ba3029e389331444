/*
 * Lists the follow-up records of one task in a pull-to-refresh list. The task id and the signed
 * flag come from the intent, and every load goes through the PageControl. getFollowUpList reloads
 * on resume, on refresh or after a successful add, and getFollowUpListMore runs when the list
 * scrolls to its end. For unsigned tasks the title bar gets a right button that opens the
 * add-follow-up screen.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.FollowUpRecordEntity;
import com.dalmevio.rentagent.ui.adapter.FollowUPRecordListAdapter;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.PageControl;

public class FollowUPRecordListActivity extends BasePullToRefreshListActivity<PageControl, FollowUpRecordEntity, FollowUPRecordListAdapter> {

    /**
     * These hold the values read from this instance's own intent.
     */
    private String taskId;
    private int isSigned;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The adapter is assigned before super.onCreate runs, so it already exists during the base
        // class's setup.
        adapter = new FollowUPRecordListAdapter(this);
        super.onCreate(savedInstanceState);
        taskId = getIntent().getStringExtra("task_id");
        // Defaults to 0 when the extra is absent, which counts as not signed and shows the write
        // button in onResume.
        isSigned = getIntent().getIntExtra("is_signed", 0);
        // The title bar shows the follow-up record title.
        setTitleText("跟进记录");
        initTitleBar();
    }

    private void initTitleBar() {
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View v) {
                super.onClickBack(v);
                finish();
            }

            @Override
            public void onClickRightOne(View v) {
                super.onClickRightOne(v);
                NavigateManager.gotoAddFollowUpActivity(FollowUPRecordListActivity.this, taskId);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onRefreshStarted(View view) {
        control.getFollowUpList(taskId);
    }

    @Override
    protected int getNoDataTextRes() {
        return R.string.empty_follow_house;
    }

    @Override
    protected void onScrollLast() {
        // Loads the next page for the same task id that the first page used.
        control.getFollowUpListMore(taskId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only unsigned tasks get the write-follow-up button. The list reloads on every resume, so
        // returning from another screen also refreshes it.
        if (isSigned == 0) {
            titleBar.setRightOneText(R.string.write_followup);
        }
        control.getFollowUpList(taskId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request code 11 with RESULT_OK reloads the first page; all other request codes are
            // ignored.
            case 11:
                if (resultCode == RESULT_OK) {
                    control.getFollowUpList(taskId);
                }
                break;
            default:
                break;
        }

    }
}
