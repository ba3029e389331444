/*
 * Shows the agent's customer list with a filter panel. loadByCondition, pull-to-refresh and
 * returning from the add-customer screen load the first page through control with the shared
 * filterCondition, and scrolling to the end asks for the next page. The adapter is built in
 * onCreateView before the base creates views. onViewCreated puts search and add buttons on the
 * title bar, and tapping a row opens that customer's detail by document id.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.galmerel.ui.filter.entity.FilterConditionEntity;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ComeHouseCustomerEntity;
import com.dalmevio.rentagent.ui.adapter.ComeHouseCustomerAdapter;
import com.dalmevio.rentagent.ui.control.FilterControl;
import com.dalmevio.rentagent.ui.control.NavigateManager;

public class ClientListFragment
        extends
        BaseFilterFragment<FilterControl, ComeHouseCustomerEntity, ComeHouseCustomerAdapter> {

    @Override
    protected void loadByCondition(FilterConditionEntity filterCondition) {
        control.getComeHouseCustomerList(filterCondition);
    }

    /**
     * Toggles the title bar's right-side view. getDataEmpty uses it to hide the search and add
     * actions.
     */
    private void setRightVisible(boolean visible) {
        if (visible) {
            titleBar.setTvRightVisible(true);
        } else {
            titleBar.setTvRightVisible(false);
        }

    }

    @Override
    protected void configureFilter() {
        setIsShowFilter(true);
        setLoadDistrict(false);
    }

    @Override
    int getNoDataTextRes() {
        return R.string.come_house_customer_list_activity_no_data;
    }

    /**
     * 没有来电客户数据时隐藏标题栏右侧按钮
     */
    @Override
    public void getDataEmpty() {
        super.getDataEmpty();
        // The right side is hidden only when conditionCount is 1. With any other count the actions
        // stay visible, even on an empty result.
        if (conditionCount == 1) {
            setRightVisible(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5 is the request code passed to goToAddCustomerActivity in onViewCreated, so returning
        // from that screen reloads the first page whatever the resultCode is.
        if (requestCode == 5) {
            control.getComeHouseCustomerList(filterCondition);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The adapter is assigned before super.onCreateView, so the base's list setup finds it in
        // place.
        adapter = new ComeHouseCustomerAdapter(getActivity());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The item is read from the parent's adapter rather than this.adapter, so the position is
        // resolved against the wrapped adapter, which includes the footer.
        ComeHouseCustomerEntity resaultFromAdapterView = (ComeHouseCustomerEntity) parent
                .getAdapter().getItem(position);
        NavigateManager.goToRentHouseCustomerDetailActivity(
                getActivity(), resaultFromAdapterView.getDocument_id());
    }

    @Override
    public void onRefreshStarted(View view) {
        control.getComeHouseCustomerList(filterCondition);
    }

    @Override
    void onScrollLast() {
        control.getComeHouseCustomerListMore(filterCondition);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(getString(R.string.title_client));
        setRightVisible(true);
        setRightActions(new int[]{R.drawable.icon_come_house_customer_list_search, R.drawable.icon_come_house_customer_list_add}, new OnClickRightAction() {
            @Override
            public void onClickRight() {
                NavigateManager.gotoSearchCustomerActivity(getActivity());
            }

            @Override
            public void onClickRightTwo() {
                NavigateManager.goToAddCustomerActivity(getActivity(), 5, null);
            }
        });
    }
}
