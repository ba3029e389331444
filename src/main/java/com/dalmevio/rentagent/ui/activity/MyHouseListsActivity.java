/*
 * A menu screen with four house-list entries, each of which opens the same profile activity
 * through NavigateManager with a different integer. onCreate injects the views, then gives the
 * title bar its text and a back handler that finishes the screen. The injector wires the entry
 * clicks.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;

public class MyHouseListsActivity extends BaseActivity<SingleControl> {

    ChowTitleBar mytitle;
    TextView tvMySaledHouse;
    TextView tvMyTakeLookHouse;
    TextView tvMySurveyHouse;
    TextView tvRecentlyLookedHouse;

    private void initTitleBar() {
        mytitle.setTitle(getString(R.string.my_house_string));
        mytitle.setListener(new ChowTitleBar.OnClickTitleBar() {

            @Override
            public void onClickBack(View v) {
                closePage();
            }
        });
    }

    private void closePage() {
        finish();
    }

    /**
     * onCreate inflates through this method rather than a literal layout id.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_house_lists_layout;
    }

    /**
     * The four goto methods differ only in the int they pass: 1 here, and 6, 3 and 4 in the
     * others.
     */
    public void gotoMySaledHouseLists() {
        NavigateManager.goToComeHouseAgentProfileActivity(this, 1);
    }

    public void gotoMySurveyHouse() {
        NavigateManager.goToComeHouseAgentProfileActivity(this, 6);
    }

    public void gotoMyTakeLookHouseLists() {
        NavigateManager.goToComeHouseAgentProfileActivity(this, 3);
    }

    public void gotoRecentlyLookedHouse() {
        NavigateManager.goToComeHouseAgentProfileActivity(this, 4);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        ButterKnife.inject(this);
        initTitleBar();
    }
}
