/*
 * Main screen with four bottom tabs: home, discover, chat and me. Each tab is a fragment that
 * MyFragmentTabHost places in fl_container. Before the layout is set, the company id saved in
 * local preferences is copied into APPParams.userToken, the same value login stores, so the token
 * is restored whenever this screen is created.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.APPParams;
import com.dalmevio.rentagent.entity.helper.TabItem;
import com.dalmevio.rentagent.shareprefrence.LocalLoginBasicInfoSharePreference;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.ui.fragment.MainChatFragment;
import com.dalmevio.rentagent.ui.fragment.MainDiscoverFragment;
import com.dalmevio.rentagent.ui.fragment.MainHomeFragment;
import com.dalmevio.rentagent.ui.fragment.MainMeFragment;
import com.dalmevio.rentagent.widget.customview.MyFragmentTabHost;

public class MainActivity extends BaseActivity<SingleControl> {

    private MyFragmentTabHost tabHost;

    /**
     * Each item pairs a fragment class with an empty label and a selector drawable, and tab order
     * follows array order.
     */
    private static TabItem[] tabItems = new TabItem[]{
            new TabItem(MainHomeFragment.class, R.string.empty,
                    R.drawable.selector_main_home),
            new TabItem(MainDiscoverFragment.class, R.string.empty,
                    R.drawable.selector_main_discovery),
            new TabItem(MainChatFragment.class, R.string.empty,
                    R.drawable.selector_main_chat), new TabItem(MainMeFragment.class,
            R.string.empty, R.drawable.selector_main_me)};

    private void addTab(TabItem item, int index) {
        // The icon is set as the background of the TextView inside the indicator, and no label
        // text is set.
        View view = LayoutInflater.from(this).inflate(R.layout.host_tab_layout, null);
        ((TextView) view.findViewById(R.id.bottom_tab_image)).setBackgroundResource(item.getImageRId());
        // Tags are "tabid" plus the index, from "tabid0" for home to "tabid3" for me.
        TabHost.TabSpec tabSpec = tabHost.newTabSpec("tabid" + index).setIndicator(view);
        tabHost.addTab(tabSpec, item.getFragment(), null);
    }

    private void restoreUserToken() {
        APPParams.userToken = getSharePrefence(LocalLoginBasicInfoSharePreference.class).localConpanyId();
    }

    /**
     * 初始化
     */
    private void initTabHost() {

        // The tab host is the view with android.R.id.tabhost in the layout just set, so this runs
        // after setContentView, and setup must come before any addTab.
        tabHost = (MyFragmentTabHost) findViewById(android.R.id.tabhost);
        tabHost.setup(this, getSupportFragmentManager(), R.id.fl_container);
        // A null divider removes the lines between tab indicators.
        tabHost.getTabWidget().setDividerDrawable(null);
        for (int j = 0; j < tabItems.length; j++) {
            addTab(tabItems[j], j);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreUserToken();
        setContentView(R.layout.activity_layout);
        initTabHost();
    }
}
