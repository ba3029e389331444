/*
 * Hosts a tabbed loan calculator. A radio group picks which fragment fills the container. onCreate
 * sets the layout, injects the views and wires the listeners. Checking the first tab then fires
 * onCheckedChanged, which calls showFragment. showFragment hides the fragment under the old tab's
 * tag, then shows the one under the new tag or creates it. Fragments are created once per tab and
 * afterwards only hidden or shown.
 */
package com.dalmevio.rentagent.ui.calculator;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.ui.activity.BaseActivity;
import com.dalmevio.rentagent.ui.calculator.fragment.CommercialFundFragment;
import com.dalmevio.rentagent.ui.calculator.fragment.ComposeFragment;
import com.dalmevio.rentagent.ui.control.BaseControl;

import de.devland.esperandro.Esperandro;

public class CalculatorActivity extends BaseActivity<BaseControl> implements RadioGroup.OnCheckedChangeListener {
    ImageView ivBack;
    TextView tvActivityTitle;
    RadioButton rbCommercial;
    RadioButton rbFundCredit;
    RadioButton rbCompose;
    RadioGroup rgCalculator;
    FrameLayout flContainer;
    private FragmentManager fragmentManager;
    /**
     * Holds the checked radio button id. It starts at 0, so the first switch looks up a tag built
     * from 0.
     */
    private int currentTab;
    private double amount = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);
        ButterKnife.inject(this);
        initFragmentManager();
        initTitleBar();
        bindListeners();
    }

    private void initFragmentManager() {
        fragmentManager = getSupportFragmentManager();
    }

    private void initTitleBar() {
        tvActivityTitle.setText(R.string.calculator_title);
    }

    private void bindListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rgCalculator.setOnCheckedChangeListener(this);
        // This must follow the listener registration: checking the button fires onCheckedChanged,
        // which adds the first fragment. In the other order, the container would stay empty until
        // the user taps a tab.
        rbCommercial.setChecked(true);
    }

    private void showFragment(int checkedId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Looking up by tag, not through a field, also finds fragments the FragmentManager
        // restored after recreation.
        Fragment curFrag = fragmentManager.findFragmentByTag(fragmentTag(currentTab));
        if (null != curFrag) {
            transaction.hide(curFrag);
        }

        // Updated before the new fragment is looked up, so the next switch hides this one.
        currentTab = checkedId;

        Fragment frag = fragmentManager.findFragmentByTag(fragmentTag(checkedId));
        if (null != frag) {
            transaction.show(frag);
        } else {
            transaction.add(R.id.fl_container, createFragment(checkedId), fragmentTag(checkedId));
        }
        // Unlike commit, this does not throw if state was already saved, but the change can then
        // be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    private String fragmentTag(int id) {
        // The tag joins a fixed prefix, the radio id and the account token. A different token
        // therefore yields tags that match no existing fragment, and new ones are created.
        return "2131558583" + id + Esperandro.getPreferences(AccountSharePreference.class, this).token();
    }

    private Fragment createFragment(int id) {
        Fragment fragment;
        switch (id) {
            case R.id.rb_commercial:
                // Only the commercial tab receives the amount field; the fund tab passes 0 and
                // false. Any unknown id falls to the default, a commercial fragment with 0 and
                // true.
                fragment = CommercialFundFragment.getFragment(amount, true);
                break;
            case R.id.rb_fund_credit:
                fragment = CommercialFundFragment.getFragment(0, false);
                break;
            case R.id.rb_compose:
                fragment = new ComposeFragment();
                break;
            default:
                fragment = CommercialFundFragment.getFragment(0, true);
                break;
        }
        return fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        showFragment(checkedId);
    }
}
