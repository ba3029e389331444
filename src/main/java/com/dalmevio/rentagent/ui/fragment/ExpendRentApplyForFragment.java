/*
 * Shows the ExpendRentApplyForEntity list for type 1. onViewCreated creates the adapter before
 * calling super, with type 1 and this fragment as house-info listener, then loads the first page.
 * Pull-to-refresh reloads that page and reaching the end loads more. A row tap opens the request
 * detail for a result under request code 15, and a house-info tap opens the collected-house detail
 * by uid.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ExpendRentApplyForEntity;
import com.dalmevio.rentagent.ui.adapter.ExpendRentApplyForAdapter;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.PageControl;

public class ExpendRentApplyForFragment
        extends
        BaseAsynListPullFragment<PageControl, ExpendRentApplyForEntity, ExpendRentApplyForAdapter>
        implements ExpendRentApplyForAdapter.onClickHouseInfoChangeListener {
    public static ExpendRentApplyForFragment getFragmentInstance() {
        return new ExpendRentApplyForFragment();
    }

    private void loadApplyForList() {
        control.getExpendRentApplyforList(1);
    }

    /**
     * 得到无数据时的提示文字id
     */
    @Override
    int getNoDataTextRes() {
        return R.string.expend_rent_apply_for_wait_apply_no_data;
    }

    @Override
    public int getPullLayout() {
        return R.layout.activity_expend_rent_aply_for_fragment_layout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The list reloads only when the detail screen returns an Intent under request code 15,
        // the code used in onItemClick. A return without data leaves the list as it is.
        if (requestCode == 15 && data != null) {
            control.getExpendRentApplyForList(1);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClickHouseInfoChangeListener(ExpendRentApplyForEntity entity) {
        NavigateManager.gotoCollectHouseDetailActivity(getActivity(), entity.getUid());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        NavigateManager.ExpendRentApplyForDetailActivityForResult(getActivity(),
                adapter.getItem(position).getDocument_id(), 15, 1);
    }

    @Override
    public void onRefreshStarted(View view) {
        loadApplyForList();
    }

    @Override
    void onScrollLast() {
        control.getMoreExpendRentApplyforList(1);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        adapter = new ExpendRentApplyForAdapter(getActivity(), 1);
        adapter.setOnClickHouseInfoChangeListener(this);
        super.onViewCreated(view, savedInstanceState);
        // The pull gesture is disabled. The list loads here and again after the detail screen
        // returns.
        pullToRefreshLayout.setEnabled(false);
        titleBar.setVisibility(View.GONE);
        // A transparent selector removes the pressed highlight from rows.
        listView.setSelector(R.color.transparent);
        loadApplyForList();
    }

}
