/*
 * Shows partner deal items in a sticky list under a header of partner counts, loaded through
 * PageControl. beforeSetAdapter inflates and injects the header, and getDataComplete fills it from
 * the MyPartnerEntity stored under "entity" in modelMap. onCreate and pull-refresh call myPartner,
 * and reaching the end calls myPartnerMore.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.MyPartnerEntity;
import com.dalmevio.rentagent.entity.PartnerDealItemEntity;
import com.dalmevio.rentagent.ui.adapter.MyPartnerAdapter;
import com.dalmevio.rentagent.ui.control.PageControl;

public class MyFriendFragment extends BaseStickyListFragment<PageControl, PartnerDealItemEntity, MyPartnerAdapter> {

    TextView currentMonthCountText;

    TextView currentMonthDealText;

    TextView allMonthCountText;

    TextView allMonthDealText;


    /**
     * Copies four values from the entity into the header texts; it needs beforeSetAdapter to have
     * injected the fields first.
     */
    private void bindPartnerInfo(MyPartnerEntity entity) {
        currentMonthCountText.setText(entity.getCurrent_count());
        currentMonthDealText.setText(entity.getCurrent_deal_num());
        allMonthCountText.setText(entity.getCount_num());
        allMonthDealText.setText(entity.getCount_deal_num());
    }

    /**
     * Runs after super so listView exists; the header is added to listView, so it takes list
     * position 0.
     */
    @Override
    public void beforeSetAdapter() {
        super.beforeSetAdapter();
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.dyb_head_partner, null);
        ButterKnife.inject(this, headerView);
        listView.addHeaderView(headerView);
        if (titleBar != null) titleBar.setVisibility(View.GONE);
    }

    @Override
    int getNoDataTextRes() {
        return R.string.no_data;
    }

    /**
     * The adapter is assigned before super.onCreate, and the first request follows right after it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        adapter = new MyPartnerAdapter(getActivity());
        super.onCreate(savedInstanceState);
        control.myPartner();
    }

    /**
     * super runs first, then the header is filled from the same result.
     */
    @Override
    public void getDataComplete() {
        super.getDataComplete();
        MyPartnerEntity entity = (MyPartnerEntity) modelMap.get("entity");
        bindPartnerInfo(entity);
    }

    @Override
    void onScrollLast() {
        control.myPartnerMore();
    }

    @Override
    public void onRefreshStarted(View view) {
        control.myPartner();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


}
