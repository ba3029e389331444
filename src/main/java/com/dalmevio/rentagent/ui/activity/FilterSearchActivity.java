/*
 * Shows the main search fragment in the shared fragment container layout, placing it into
 * fl_container when the activity is created.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.fragment.MainSearchFragment;

public class FilterSearchActivity extends BaseActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        showSearchFragment();
    }

    private void showSearchFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        MainSearchFragment currentFragment = new MainSearchFragment();
        Bundle bundle = new Bundle();
        ft.replace(R.id.fl_container, currentFragment);
        // commitAllowingStateLoss commits even after the state has been saved, so this replace may
        // not be restored after a state loss.
        ft.commitAllowingStateLoss();
    }
}
