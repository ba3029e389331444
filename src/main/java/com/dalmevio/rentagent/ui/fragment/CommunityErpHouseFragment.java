/*
 * Lists the ERP houses within one community. loadByCondition and pull-to-refresh fetch the first
 * page and onScrollLast fetches further pages, each sending filterCondition with the inherited
 * communityId and rentType. The adapter is created in onCreateView before the base builds the
 * list. The title bar is turned off in onCreate, and tapping a row opens the house's purchase
 * detail by uid.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.galmerel.ui.filter.entity.FilterConditionEntity;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ErpHouseListEntity;
import com.dalmevio.rentagent.ui.adapter.HouseListAdapter;
import com.dalmevio.rentagent.ui.control.FilterControl;
import com.dalmevio.rentagent.ui.control.NavigateManager;

public class CommunityErpHouseFragment
        extends
        BaseSearchCommunityFragment<FilterControl, ErpHouseListEntity, HouseListAdapter> {
    @Override
    protected void loadByCondition(FilterConditionEntity filterCondition) {
        // Reads the condition from the field this.filterCondition, the same one that
        // onRefreshStarted and onScrollLast send.
        control.searchErpHouseList(this.filterCondition, communityId, rentType);
    }

    @Override
    protected int getNoDataTextRes() {
        return R.string.loading_nodate_community_house;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBarIsVisiable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        adapter = new HouseListAdapter<ErpHouseListEntity>(getActivity());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        NavigateManager.gotoHouseBuyDetailActivity(this, adapter.getItem(position).getUid());
    }


    @Override
    public void onRefreshStarted(View view) {
        control.searchErpHouseList(filterCondition, communityId, rentType);
    }

    @Override
    public void onScrollLast() {
        control.searchErpHouseListMore(filterCondition, communityId, rentType);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
