/*
 * Shows one of two report fragments under a title bar whose listener finishes the activity. The
 * fragment is chosen by the account type that StringUtils reports and is added only on first
 * creation.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.galmerel.ui.util.SimpleFinishTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.control.BaseControl;
import com.dalmevio.rentagent.ui.fragment.MyReportComeAgentFragment;
import com.dalmevio.rentagent.ui.fragment.MyReportIncomeAgentFragment;
import com.dalmevio.rentagent.util.StringUtils;

public class MyReportActivity extends BaseActivity<BaseControl> {

    ChowTitleBar mChowTitleBar;
    FrameLayout mFlContainer;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    private void initTitleBar() {
        mChowTitleBar.setListener(new SimpleFinishTitleBar(this));
    }

    /**
     * Uses MyReportComeAgentFragment when isAccountComeHouseType is true and the income fragment
     * otherwise, then commits one add into fl_container.
     */
    private void addReportFragment() {
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = null;
        if (StringUtils.isAccountComeHouseType(this))
            fragment = new MyReportComeAgentFragment();
        else
            fragment = new MyReportIncomeAgentFragment();

        fragmentTransaction.add(R.id.fl_container, fragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_report);
        ButterKnife.inject(this);
        initTitleBar();
        // On recreation the fragment manager restores the earlier fragment, so adding again would
        // put a second fragment in the container.
        if (savedInstanceState == null)
            addReportFragment();
    }
}
