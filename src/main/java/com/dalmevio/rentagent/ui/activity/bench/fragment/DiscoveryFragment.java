/*
 * Shows the discovery page as a list. onCreateView inflates and binds the layout, sets the title,
 * attaches the item click listener and asks the control for discovery data. discoveryDataCallBack
 * then reads the DiscoveryData stored under "discoveryData" in modelMap and hands its items to a
 * new adapter.
 */
package com.dalmevio.rentagent.ui.activity.bench.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.webviewentity.DiscoveryData;
import com.dalmevio.rentagent.entity.webviewentity.DiscoveryItemData;
import com.dalmevio.rentagent.ui.activity.bench.EBenchType;
import com.dalmevio.rentagent.ui.adapter.webviewadapter.DiscoveryPageAdapter;
import com.dalmevio.rentagent.ui.control.BenchWebControl;

/**
 * 发现页面
 *
 */
public class DiscoveryFragment extends BaseBenchLocalFragment<BenchWebControl> implements AdapterView.OnItemClickListener {
    ImageView ivDiscoveryTop;
    ListView lvDiscoveryListview;
    private DiscoveryPageAdapter discoveryAdapter;


    private void bindDiscoveryData(DiscoveryData dataStructure) {
        // Each call replaces the previous adapter with a new one built over the latest data.
        discoveryAdapter = new DiscoveryPageAdapter(getActivity(), dataStructure.getData());
        lvDiscoveryListview.setAdapter(discoveryAdapter);
        discoveryAdapter.notifyDataSetChanged();

    }


    private void bindListeners() {
        lvDiscoveryListview.setOnItemClickListener(this);
    }

    private void loadDiscoveryData() {
        control.getDiscoveryPageData();
    }


    public void discoveryDataCallBack() {
        DiscoveryData discoveryData = (DiscoveryData) modelMap.get("discoveryData");
        bindDiscoveryData(discoveryData);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webview_discovery_layout, null);
        ButterKnife.inject(this, view);
        titleBar = (ChowTitleBar) ButterKnife.findById(view, R.id.chow_title_bar);
        setupTitleBar(EBenchType.WEBVIEW_DISCOVERY);
        bindListeners();
        loadDiscoveryData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected view fields once the view hierarchy is gone.
        ButterKnife.reset(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // discoveryAdapter is only assigned when data arrives, but until then the list has no
        // adapter and therefore no items to click.
        DiscoveryItemData itemData = discoveryAdapter.getItem(position);

    }
}
