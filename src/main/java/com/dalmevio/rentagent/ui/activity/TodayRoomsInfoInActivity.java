/*
 * Hosts one ToadyRoomInfoFragment and shows three daily house counts above it. onCreate inflates
 * the layout, injects the views and then places the fragment. The fragment reports counts back
 * through onFragmentInteraction, which formats them into the three text views. onClickLeft, wired
 * to the left text view, finishes the activity.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.control.BaseControl;
import com.dalmevio.rentagent.ui.fragment.ToadyRoomInfoFragment;

public class TodayRoomsInfoInActivity extends BaseActivity<BaseControl> implements
    ToadyRoomInfoFragment.OnFragmentInteractionListener {

    TextView tvLeft;
    private static String[] tabTitles = { "关注区域", "未关注区域" };
    TextView tvTodayAdd;
    TextView tvTodayUpdate;
    TextView tvTodayRent;

    /**
     * Replaces whatever is in fl_container with a fragment created with argument 0, then commits
     * the transaction.
     */
    private void initFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        ToadyRoomInfoFragment todayRoomInfoFragment = ToadyRoomInfoFragment.newInstance(0);
        fragmentTransaction.replace(R.id.fl_container, todayRoomInfoFragment);
        fragmentTransaction.commit();
    }

    public void onClickLeft() {
        finish();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_rooms_info_in);
        ButterKnife.inject(this);
        initFragment();
    }

    /**
     * counts needs at least three entries: index 0 is the new count, 1 the updated count and 2 the
     * rented count. Each is inserted into its own string resource with String.format.
     */
    @Override public void onFragmentInteraction(String[] counts) {
        tvTodayAdd.setText(String.format(getString(R.string.today_new_houses), counts[0]));
        tvTodayUpdate.setText(String.format(getString(R.string.today_update_houses), counts[1]));
        tvTodayRent.setText(String.format(getString(R.string.today_sold_houses), counts[2]));
    }
}
