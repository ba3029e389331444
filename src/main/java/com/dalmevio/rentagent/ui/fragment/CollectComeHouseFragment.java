/*
 * Lists the agent's collected houses. The first page loads from onCreate and on pull-to-refresh,
 * and the next page loads on reaching the list end; both send "0". The adapter is built in
 * onCreate from the "type" argument (default 2), and share-click listeners are passed through to
 * it. When the host is ComeHouseAgentProfileActivity, each completed load copies the adapter's
 * data into that activity's static collectEntities list.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ComeHouseAgentEntity;
import com.dalmevio.rentagent.ui.activity.ComeHouseAgentProfileActivity;
import com.dalmevio.rentagent.ui.adapter.CollectComeHouseAdapter;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.PageControl;

import java.util.LinkedList;

/**
 * 收藏来电房源的fragment
 *
 */
public class CollectComeHouseFragment
        extends
        BaseAsynListPullFragment<PageControl, ComeHouseAgentEntity, CollectComeHouseAdapter> {
    private int type;

    public CollectComeHouseAdapter.OnShareOnClickListener getOnShareListener() {
        return adapter.getOnShareListener();
    }

    private void loadCollectedHouses() {
        control.getComeHouseCollectHouseList("0");
    }

    @Override
    int getNoDataTextRes() {
        return R.string.collect_come_house_fragment_no_data;
    }

    /**
     * 获得到的来电房源收藏，存储到个人中心中
     */
    @Override
    public void getDataComplete() {
        super.getDataComplete();
        // The copy happens only for that host. The static list is created on first use, then
        // cleared and refilled, so after every load, including more-loads, it mirrors the adapter.
        if (getActivity() instanceof ComeHouseAgentProfileActivity) {
            if (adapter == null)
                return;
            if (ComeHouseAgentProfileActivity.collectEntities == null)
                ComeHouseAgentProfileActivity.collectEntities = new LinkedList<ComeHouseAgentEntity>();
            ComeHouseAgentProfileActivity.collectEntities.clear();
            ComeHouseAgentProfileActivity.collectEntities.addAll(adapter
                    .getData());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        type = super.getArguments().getInt("type", 2);
        // The adapter is built before super.onCreate and before the first load, so both see it.
        adapter = new CollectComeHouseAdapter(getActivity(), type);
        super.onCreate(savedInstanceState);
        loadCollectedHouses();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        NavigateManager.gotoRentHouseDetailActivity(getActivity(),
                adapter.getItem(position).getUid());
    }

    @Override
    public void onRefreshStarted(View view) {
        loadCollectedHouses();

    }

    /**
     * 滑到底部的时候加载新的数据
     */
    @Override
    void onScrollLast() {
        ComeHouseAgentEntity item = adapter.getItem(adapter
                .getCount() - 1);
        control.getMoreComeHouseCollectHouseList("0");
    }

    /**
     * 设置标题栏不可见
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleBar.setVisibility(View.GONE);

    }

    /**
     * Delegates to the adapter, so it must not be called before onCreate has created it.
     */
    public void setmListener(CollectComeHouseAdapter.OnShareOnClickListener mListener) {
        adapter.setmListener(mListener);
    }

    /**
     * Redraws the rows from the adapter's current data without requesting anything.
     */
    public void udpateView() {
        adapter.notifyDataSetChanged();
    }

}
