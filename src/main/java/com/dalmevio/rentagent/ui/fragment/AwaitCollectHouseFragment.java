/*
 * Shows a filterable, paged list of await-collect houses, with a header row of counts, on top of
 * BaseFilterFragment's list and filter handling. Pull-to-refresh and each qualifying activity
 * result pass the current filterCondition to control.getAwaitCollectHouseList. Reaching the end of
 * the list asks for more with the same filter. After a load, loadDateFinshCallBack fills the
 * header from the "statistic" entry in modelMap.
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
import com.dalmevio.rentagent.entity.AwaitCollectHouseEntity;
import com.dalmevio.rentagent.entity.AwaitCollectStaticEnity;
import com.dalmevio.rentagent.ui.adapter.AwaitCollectHouseListAdapter;
import com.dalmevio.rentagent.ui.control.FilterControl;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.views.ListHeadView;

public class AwaitCollectHouseFragment
        extends BaseFilterFragment<FilterControl, AwaitCollectHouseEntity, AwaitCollectHouseListAdapter> {

    private ListHeadView headView;

    /**
     * The first right action opens community search with the current title. The second opens the
     * add screen with request code 15, and onActivityResult reloads when that request returns
     * result code 16.
     */
    private void initTitleBar(){
        setTitleBarIsVisiable(true);
        setTitle(getString(R.string.await_collect_house_fragment_title));
        setRightActions(
                new int[]{R.drawable.ic_action_search, R.drawable.ic_action_add},
                new BaseAsynListPullFragment.OnClickRightAction() {
                    @Override public void onClickRight() {
                        NavigateManager.gotoSearchCommunityActivity(getActivity(), title);
                    }

                    @Override public void onClickRightTwo() {
                        NavigateManager.goToAddAwaitHouseActivity(getActivity(),
                                15,
                                1);
                    }
                });
    }
    /**
     * The header moves every item position down by one, and onItemClick undoes that shift. It is
     * added in beforeSetAdapter so that it is on the list before the adapter.
     */
    private void addListHeader() {
        headView = new ListHeadView(getActivity());
        listView.addHeaderView(headView);
    }

    @Override protected void loadByCondition(FilterConditionEntity filter) {
        control.getAwaitCollectHouseList(filter);
    }

    /**
     * Both branches show the filter. isCollectType only decides the district setting: false for
     * the collect type and true otherwise.
     */
    @Override
    protected void configureFilter() {
        if (isCollectType) {
            setIsShowFilter(true);
            setLoadDistrict(false);
        }else {
            setIsShowFilter(true);
            setLoadDistrict(true);
        }
    }

    @Override
    protected void beforeSetAdapter() {
        super.beforeSetAdapter();
        addListHeader();
    }

    @Override int getNoDataTextRes() {
        return R.string.await_collect_house_fragment_no_data;
    }

    @Override public void getDataEmpty() {
        super.getDataEmpty();
    }

    /**
     * Expects a "statistic" entry in modelMap after each load. The header text is formatted from
     * its prospect count and house count.
     */
    @Override protected void loadDateFinshCallBack() {
        AwaitCollectStaticEnity awaitHouseCount = (AwaitCollectStaticEnity) modelMap.get("statistic");
        headView.setText(getResources().getString(R.string.string_first_item_house,
                awaitHouseCount.getProspect_count(), awaitHouseCount.getHouse_count()));
    }

    /**
     * Only the pairs 15/16, from the add screen opened in initTitleBar, and 17/18, from the screen
     * opened in onItemClick, reload with the current filter. Any other pair leaves the list as it
     * is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 15 && resultCode == 16) {
            loadByCondition(filterCondition);
        } else if (requestCode == 17 && resultCode == 18) {
            loadByCondition(filterCondition);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new adapter is created each time the view is created, before the base class builds the
        // view.
        adapter = new AwaitCollectHouseListAdapter(getActivity());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the header and is ignored. Position 3, for example, opens the item at
        // adapter index 2, with request code 17.
        if (position > 0) {
            NavigateManager.goAwaitCollectHouseActivity(getActivity(), adapter.getItem(position - 1).getDocument_id() + "",
                    17);
        }
    }

    @Override
    public void onRefreshStarted(View view) {
        loadByCondition(filterCondition);
    }

    @Override void onScrollLast() {
        control.getAwaitCollectHouseListMore(filterCondition);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitleBar();
    }
}
