/*
 * Narrows a search list to one community or business area. After the filter setup, it reads the
 * community, business area, rent type and status from the arguments and adds the two ids as filter
 * conditions. This runs in onViewCreated, after super has added the city condition but before
 * onActivityCreated's first load, so those ids apply to that load.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galmerel.core.adapter.BaseListAdapter;
import com.galmerel.ui.filter.entity.SelectionEntity;
import com.dalmevio.rentagent.ui.control.FilterControl;

public abstract class BaseSearchCommunityFragment<T extends FilterControl, E, T2 extends BaseListAdapter> extends BaseSearchFragment<T,E,T2> {

    protected String communityId;

    private String bizAreaId;

    public String status;
    protected String rentType;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must return a bundle here; a missing one throws NullPointerException.
        communityId = getArguments().getString("community_id");
        bizAreaId = getArguments().getString("biz_area_id");
        rentType = getArguments().getString("rent_type");
        status = getArguments().getString("status");
        // rentType ends up empty when it is missing or equals the unrestricted literal below, so
        // later code can compare it without a null check.
        if(TextUtils.isEmpty(rentType)){
        	rentType = "";
        }
        if(rentType.equals("不限")){
        	rentType = "";
        }
        
        // Missing or empty ids add no condition, leaving only the city and any filters chosen
        // later.
        if (!TextUtils.isEmpty(communityId)) {
            filterCondition.addFilterCondition(new SelectionEntity("community_id","community_id",communityId));
        }


        if (!TextUtils.isEmpty(bizAreaId)) {
            filterCondition.addFilterCondition(new SelectionEntity("biz_area_id","biz_area_id",bizAreaId));
        }

    }


}
