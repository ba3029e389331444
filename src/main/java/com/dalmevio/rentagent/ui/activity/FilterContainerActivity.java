/*
 * Hosts one filter list fragment, chosen by the EFilterList value in the "filterListType" extra.
 * onCreate reads that type, creates the matching fragment, hands it all of the intent's extras as
 * arguments and puts it into fl_container. Activity results are passed on to every fragment the
 * manager holds. Back leaves the screen only when the current fragment allows it, and the fragment
 * first resets its filter conditions.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.galmerel.ui.filter.type.EFilterList;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.control.BaseControl;
import com.dalmevio.rentagent.ui.fragment.AwaitCollectHouseFragment;
import com.dalmevio.rentagent.ui.fragment.BaseFilterFragment;
import com.dalmevio.rentagent.ui.fragment.ClientListFragment;
import com.dalmevio.rentagent.ui.fragment.RentHouseFragmentV2;
import com.dalmevio.rentagent.ui.fragment.RentReceiveTaskFragment;
import com.dalmevio.rentagent.ui.fragment.SearchHouseFragment;
import com.dalmevio.rentagent.ui.fragment.SearchWaitCollectHouseFragment;

import java.util.List;

public class FilterContainerActivity extends BaseActivity<BaseControl> {

    private BaseFilterFragment currentFragment;  // 当前的fragemnt
    private EFilterList filterType;  // 当前Type


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        ButterKnife.inject(this);
        readIntentExtras();
        showFilterFragment();
    }

    private void readIntentExtras() {

        // The extra must hold an EFilterList, because showFilterFragment switches on this value.
        filterType = (EFilterList) getIntent().getSerializableExtra("filterListType");
    }

    private void showFilterFragment() {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        Bundle bundle = getIntent().getExtras();

        // The two house collect and rent types share RentHouseFragmentV2, and the two search types
        // share SearchHouseFragment. In each case the same class receives the intent's extras as
        // its arguments.
        switch (filterType) {
            case TYPE_HOUSE_COLLECT:
                currentFragment = new RentHouseFragmentV2();
                break;
            case TYPE_HOUSE_RENT:
                currentFragment = new RentHouseFragmentV2();
                break;
            case TYPE_HOUSE_SEARCH_COLLECT:
                currentFragment = new SearchHouseFragment();
                break;
            case TYPE_HOUSE_SEARCH_AGENT:
                currentFragment = new SearchHouseFragment();
                break;
            case TYPE_RENT_RECEIVE_TASK:
                currentFragment = new RentReceiveTaskFragment();
                break;
            case TYPE_HOUSE_CLIENT_LIST:
                currentFragment = new ClientListFragment();
                break;
            case TYPE_WAIT_HOUSE_COLLECT:
                currentFragment = new AwaitCollectHouseFragment();
                break;
            case TYPE_WAIT_HOUSE_SEARCH_COLLECT:
                currentFragment = new SearchWaitCollectHouseFragment();
                break;
            default:
                break;
        }
        // The whole extras bundle, filterListType included, becomes the fragment's arguments.
        currentFragment.setArguments(bundle);
        ft.replace(R.id.fl_container, currentFragment);
        // commitAllowingStateLoss lets the replace go through even after the state has been saved,
        // at the cost of the change not being restored later.
        ft.commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are forwarded by hand to every fragment the manager holds. getFragments can
        // return null, hence the check.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();

        if (fragmentList != null) {

            for (Fragment fragment : fragmentList) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    @Override
    public void onBackPressed() {

        // When canBack is false the press is consumed and the screen stays. Otherwise the filters
        // are reset before the normal back handling runs.
        if (currentFragment.canBack()) {
            currentFragment.resetAllCondition();
            super.onBackPressed();
        }
    }
}
