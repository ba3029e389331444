/*
 * Shows the discovery page. Every onResume asks the BenchWebControl for page data.
 * discoveryDataCallBack then reads the "discoveryData" entry from the model map, fills the list
 * through a new DiscoveryPageAdapter and loads the top image. Tapping an entry of type elite,
 * fight or announce first sets the matching stored preference tag to 0, and every tapped entry
 * then opens its dynamic screen.
 */
package com.dalmevio.rentagent.ui.fragment;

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
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.ui.activity.bench.EBenchType;
import com.dalmevio.rentagent.ui.adapter.webviewadapter.DiscoveryPageAdapter;
import com.dalmevio.rentagent.ui.control.BenchWebControl;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.devland.esperandro.Esperandro;

/**
 * 发现主页
 */
public class MainDiscoverFragment extends
        BaseBenchLocalFragment<BenchWebControl> implements AdapterView.OnItemClickListener {
    ImageView topImage;
    ListView listView;
    private DiscoveryData discoveryData;
    private DiscoveryPageAdapter adapter;

    private void showDiscoveryData(DiscoveryData discoveryData) {
        // A fresh adapter is built on each load, so the rows always reflect the latest data.
        adapter = new DiscoveryPageAdapter(getActivity(), discoveryData.getData());
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        ImageLoader.getInstance().displayImage(discoveryData.getTop_image(), topImage);

    }

    private int getLayoutId() {
        return R.layout.fragment_main_discover;
    }

    private void setupListeners() {
        listView.setOnItemClickListener(this);
    }

    private void loadDiscoveryData() {
        control.getDiscoveryPageData();
    }

    public void discoveryDataCallBack() {
        discoveryData = (DiscoveryData) modelMap.get("discoveryData");

        showDiscoveryData(discoveryData);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), null);
        ButterKnife.inject(this, view);
        // The title bar is looked up apart from the injected fields, then set up for the discovery
        // page with its back button hidden.
        titleBar = (ChowTitleBar) ButterKnife.findById(view, R.id.chow_title_bar);
        setupTitleBar(EBenchType.WEBVIEW_DISCOVERY);
        setupListeners();
        setBackVisible(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ButterKnife.reset(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // No header is added, so the position maps directly to an item of the adapter from the
        // last load. Only the three listed type strings reset a tag, while navigation happens for
        // every item.
        DiscoveryItemData item = adapter.getItem(position);
        if (item.getType().equals("elite")) {
            Esperandro.getPreferences(AccountSharePreference.class, getContext())
                    .eliteTag(0);
        }
        if (item.getType().equals("fight")) {
            Esperandro.getPreferences(AccountSharePreference.class, getContext())
                    .fightTag(0);
        }
        if (item.getType().equals("announce")) {
            Esperandro.getPreferences(AccountSharePreference.class, getContext())
                    .announceTag(0);
        }
        NavigateManager.gotoDynamicActivity(getActivity(), item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is requested again each time the page returns to the foreground.
        loadDiscoveryData();
    }
}
