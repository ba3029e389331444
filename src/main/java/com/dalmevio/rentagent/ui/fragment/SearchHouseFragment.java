/*
 * Shows search results for one community by reusing the house list and filter base class.
 * onCreateView adds community_id and city_id conditions, taken from the activity intent's "entity"
 * extra and from the selected city, and then runs the base view setup. The inherited title, "收房"
 * or "出房", picks the load, load-more and detail-screen calls, and any other title matches no case.
 * The title bar always reads 搜索结果, and every empty list uses the rent house message.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.galmerel.core.adapter.BaseListAdapter;
import com.galmerel.ui.filter.entity.FilterConditionEntity;
import com.galmerel.ui.filter.entity.SelectionEntity;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.IHouseListEntity;
import com.dalmevio.rentagent.entity.SpecificCommunityEntity;
import com.dalmevio.rentagent.ui.adapter.IHouseListEntityAdapter;
import com.dalmevio.rentagent.ui.control.FilterControl;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.SpUtil;
import com.orhanobut.logger.Logger;

public class SearchHouseFragment<T extends FilterControl, E extends IHouseListEntity, T2 extends BaseListAdapter> extends BaseFilterFragment<FilterControl, IHouseListEntity,
        IHouseListEntityAdapter> {

    private static String TAG = "SearchHouseFragment";

    @Override
    protected void loadByCondition(FilterConditionEntity conditionEntity) {
        switch (title) {
            case "收房":
                control.getCollectHouseList(conditionEntity);
                break;
            case "出房":
                // Here "出房" first pages come from getRentHouseList, with getRentHouseListMore used
                // for later pages.
                control.getRentHouseList(conditionEntity);
                break;
        }
    }

    @Override
    protected void configureFilter() {
        // Collect searches hide the filter and leave the district setting unchanged, while other
        // types show the filter with districts.
        if (isCollectType)
            setIsShowFilter(false);
        else {
            setIsShowFilter(true);
            setLoadDistrict(true);
        }
    }

    @Override
    protected int getNoDataTextRes() {
        return R.string.loading_nodate_rent_house;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.d(TAG, title);
        Logger.d(TAG, isCollectType + "");

        adapter = new IHouseListEntityAdapter(getActivity());
        // The activity must carry a serializable "entity" extra, and filterCondition must already
        // exist when this runs.
        SpecificCommunityEntity community = (SpecificCommunityEntity) getActivity().
                getIntent().getSerializableExtra("entity");
        filterCondition.addFilterCondition(new SelectionEntity("",
                "community_id", community.getCommunity_id()));
        filterCondition.addFilterCondition(new SelectionEntity("",
                "city_id", SpUtil.getSelectedCity(getActivity()).getId()));
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (title) {
            case "收房":
                NavigateManager.gotoCollectHouseDetailActivity(getActivity(),
                        adapter.getItem(position).getIUid());
                break;
            case "出房":
                // Unlike "收房", which opens the collect detail screen, "出房" opens the rent detail
                // screen with only the item's IUid.
                NavigateManager.gotoRentHouseDetailActivity(getActivity(),
                        adapter.getItem(position).getIUid());
                break;
        }


    }

    @Override
    public void onRefreshStarted(View view) {
        // Reloads using the community and city conditions already held in filterCondition.
        loadByCondition(filterCondition);
    }

    @Override
    public void onScrollLast() {
        switch (title) {
            case "收房":
                control.getCollectHouseListMore(filterCondition);
                break;
            case "出房":
                control.getRentHouseListMore(filterCondition);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("搜索结果");
    }
}
