/*
 * Shows a house's remark history. The activity reads a uid from the intent, sets the title and
 * back handling, and places a HouseRemarkHistoryFragment, given that uid and this activity, into
 * the remark content container.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.ui.fragment.HouseRemarkHistoryFragment;

public class HouseDetailRemarkHistoryActivity extends BaseActivity<SingleControl> {

    LinearLayout contentLayout;
    ChowTitleBar titleBar;

    private String uid;

    @Override
    protected int getLayoutResId() {
        return R.layout.house_detail_remark_history;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        ButterKnife.inject(this);
        // uid must be read before showRemarkHistoryFragment hands it to the fragment.
        uid = getIntent().getStringExtra("uid");
        initTitleBar();
        showRemarkHistoryFragment();
    }

    private void initTitleBar() {

        titleBar.setTitle(getString(R.string.remark_info));
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View v) {
                super.onClickBack(v);
                // Back closes the screen through closePage, which only calls finish.
                closePage();
            }
        });
    }

    private void showRemarkHistoryFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        HouseRemarkHistoryFragment houseRemarkHistoryFragment = new HouseRemarkHistoryFragment();
        houseRemarkHistoryFragment.setCurrentContext(this);
        houseRemarkHistoryFragment.setUid(uid);
        // The tag string lets the fragment be found again by tag through the fragment manager.
        ft.replace(R.id.ll_house_remark_content, houseRemarkHistoryFragment,
                "HouseRemarkHistoryFragment.class");
        // Unlike commitAllowingStateLoss, commit throws if it is called after the state has been
        // saved. Here it runs during onCreate.
        ft.commit();

    }

    private void closePage() {
        finish();
    }

}
