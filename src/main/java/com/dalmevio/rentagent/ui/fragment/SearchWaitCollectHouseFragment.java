/*
 * Shows a pull-to-refresh list of houses awaiting collection, limited to one community and to the
 * city currently selected in preferences. onCreate reads the community from the fragment
 * arguments. onCreateView then builds the adapter and adds community_id and city_id selections to
 * filterCondition, before the base view is created. Every load, refresh and load-more call passes
 * that same condition to the control. The filter panel is hidden, and the list reloads after a
 * matching activity result.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.galmerel.ui.filter.entity.FilterConditionEntity;
import com.galmerel.ui.filter.entity.SelectionEntity;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.AwaitCollectHouseEntity;
import com.dalmevio.rentagent.entity.SpecificCommunityEntity;
import com.dalmevio.rentagent.ui.adapter.AwaitCollectHouseListAdapter;
import com.dalmevio.rentagent.ui.control.FilterControl;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.SpUtil;

public class SearchWaitCollectHouseFragment extends BaseFilterFragment<FilterControl, AwaitCollectHouseEntity, AwaitCollectHouseListAdapter> {
    /**
     * Read from the "entity" argument in onCreate, so it is set before onCreateView reads its
     * community id.
     */
    private SpecificCommunityEntity community;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitleBar();
    }

    private void initTitleBar() {
        setTitleBarIsVisiable(true);
        setTitle(getString(R.string.title_search_result));

    }


    @Override
    protected void loadByCondition(FilterConditionEntity condition) {
        // The whole condition goes to the control, so the community and city selections added in
        // onCreateView go with every request.
        control.getSearchAwaitCollectHouseList(condition);
    }

    @Override
    protected void configureFilter() {
        // Hides the filter panel, so the two selections added in onCreateView are the only
        // conditions on the search.
        setIsShowFilter(false);
    }

    @Override
    protected void beforeSetAdapter() {
        super.beforeSetAdapter();
    }

    @Override
    int getNoDataTextRes() {
        return R.string.await_collect_house_fragment_no_data;
    }

    @Override
    public void getDataEmpty() {
        super.getDataEmpty();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 15 with result code 16 reloads the list with the current
        // filterCondition; any other result leaves the list unchanged.
        if (requestCode == 15 && resultCode == 16) {
            loadByCondition(filterCondition);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with arguments holding a SpecificCommunityEntity under
        // "entity"; with no arguments bundle, this line throws a NullPointerException.
        community = (SpecificCommunityEntity) getArguments().getSerializable("entity");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adapter = new AwaitCollectHouseListAdapter(getActivity());
        // Both selections use an empty first field and are keyed by the parameter names the search
        // sends.
        filterCondition.addFilterCondition(new SelectionEntity("", "community_id", community.getCommunity_id()));
        // The city id comes from the city saved through SpUtil, not from the community.
        filterCondition.addFilterCondition(new SelectionEntity("", "city_id", SpUtil.getSelectedCity(getActivity()).getId()));
        return super.onCreateView(inflater, container, savedInstanceState);


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Concatenating with "" turns the tapped item's document id into a string; 17 is passed as
        // the request code.
        NavigateManager.goAwaitCollectHouseActivity(getActivity(), adapter.getItem(position).getDocument_id() + "", 17);

    }

    @Override
    public void onRefreshStarted(View view) {
        // A pull-to-refresh runs the same load as the first page, with the same condition.
        loadByCondition(filterCondition);
    }

    @Override
    void onScrollLast() {
        // Reaching the list end asks the control for the next page, using the same condition as
        // the first load.
        control.getSearchAwaitCollectHouseListMore(filterCondition);


    }
}
