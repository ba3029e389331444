/*
 * Shows a two-tab screen that switches between a waiting-application fragment and a confirmed
 * fragment inside one content layout. switchFragment does all fragment work in a single
 * transaction stored in the fragmentTransaction field. hideFragment adds its hide to whatever
 * transaction that field holds, which inside switchFragment is the open one. Index 1 always means
 * the wait_apply_for_tag fragment and index 2 the already_confirm_tag one. Tab taps build a fresh
 * fragment for the chosen side before switching, and results with request code 15 are forwarded to
 * the waiting fragment by hand.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.ui.fragment.ExpendRentApplyForFragment;
import com.dalmevio.rentagent.ui.fragment.ExpendRentConfirmFragment;

public class ExpendRentApplyForActivity extends BaseActivity<SingleControl> implements
        RadioGroup.OnCheckedChangeListener {


    ChowTitleBar mChowTitleBar;
    RadioButton mRbLeft;
    RadioButton mRbRight;
    RadioGroup mRadioGroup;
    LinearLayout mLlContent;

    private FragmentManager fragmentManager;
    /**
     * Shared by switchFragment and hideFragment; it is replaced by a new transaction on every
     * switch and cannot be used again after commit.
     */
    private FragmentTransaction fragmentTransaction;
    private ExpendRentApplyForFragment waitApplyFragment;
    private ExpendRentConfirmFragment confirmFragment;

    /**
     * 切换碎片
     *
     * @param index  碎片索引
     * @param isInit 是否为初始加载
     */
    private void switchFragment(int index, boolean isInit) {
        fragmentTransaction = fragmentManager.beginTransaction();
        // The initial load only adds the fragment, with no show or hide, because nothing else is
        // in the container yet.
        if (isInit) {
            switch (index) {
                case 1:
                    fragmentTransaction.add(R.id.ll_content, waitApplyFragment, "wait_apply_for_tag");
                    break;
                case 2:
                    fragmentTransaction.add(R.id.ll_content, confirmFragment, "already_confirm_tag");
                    break;
                default:
                    break;
            }
        } else {
            switch (index) {
                case 1:
                    // isExistFragment sees only committed fragments, so add is used the first time
                    // a tag appears, and afterwards replace swaps in the new instance under the
                    // same tag.
                    if (!isExistFragment("wait_apply_for_tag")) {
                        fragmentTransaction.add(R.id.ll_content, waitApplyFragment, "wait_apply_for_tag");
                    } else {
                        fragmentTransaction.replace(R.id.ll_content, waitApplyFragment, "wait_apply_for_tag");
                    }
                    fragmentTransaction.show(waitApplyFragment);
                    hideFragment("already_confirm_tag");
                    break;
                case 2:
                    if (!isExistFragment("already_confirm_tag")) {
                        fragmentTransaction.add(R.id.ll_content, confirmFragment, "already_confirm_tag");
                    } else {
                        fragmentTransaction.replace(R.id.ll_content, confirmFragment, "already_confirm_tag");
                    }
                    fragmentTransaction.show(confirmFragment);
                    hideFragment("wait_apply_for_tag");
                    break;
                default:
                    break;
            }
        }
        // An index other than 1 or 2 commits an empty transaction.
        fragmentTransaction.commit();
    }

    private void initFragments() {
        fragmentManager = getSupportFragmentManager();
        waitApplyFragment = (ExpendRentApplyForFragment) fragmentManager.findFragmentByTag("wait_apply_for_tag");
        confirmFragment = (ExpendRentConfirmFragment) fragmentManager.findFragmentByTag("already_confirm_tag");
        // Finding either tag means the manager rebuilt the fragments after the activity was
        // recreated, so the default add is skipped to avoid a second copy.
        boolean restored = waitApplyFragment != null || confirmFragment != null;
        if (waitApplyFragment == null) {
            waitApplyFragment = ExpendRentApplyForFragment.getFragmentInstance();
        }
        if (confirmFragment == null) {
            confirmFragment = ExpendRentConfirmFragment.getFragmentInstance();
        }
        //默认加载waitApplyFragment
        if (!restored) {
            switchFragment(1, true);
        }
    }

    private void bindListeners() {
        mRadioGroup.setOnCheckedChangeListener(this);
        mChowTitleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View layout) {
                ExpendRentApplyForActivity.this.finish();
            }
        });
    }

    /**
     * 隐藏Fragment
     *
     * @param strFragmentTag 要隐藏的Fragment标志
     */
    public void hideFragment(String strFragmentTag) {
        if (isExistFragment(strFragmentTag)) {
            // Any tag other than wait_apply_for_tag selects confirmFragment.
            fragmentTransaction.hide(strFragmentTag.equals("wait_apply_for_tag") ? waitApplyFragment : confirmFragment);
        }
    }

    /**
     * 检查碎片是否已经存在
     *
     * @param strFragmentTag 碎片标识
     * @return 如果存在返回true, 否则返回false
     */
    public boolean isExistFragment(String strFragmentTag) {
        return fragmentManager.findFragmentByTag(strFragmentTag) != null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 15 with non-null data is passed to waitApplyFragment directly, before
        // the activity's own handling runs.
        if (requestCode == 15 && data != null) {
            waitApplyFragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_left:
                // A new instance replaces the field on every tap, so the tab shows a fresh
                // fragment rather than the state of the previous one.
                waitApplyFragment = new ExpendRentApplyForFragment();
                switchFragment(1, false);
                break;
            case R.id.rb_right:
                confirmFragment = new ExpendRentConfirmFragment();
                switchFragment(2, false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before bindListeners because it uses mRadioGroup and mChowTitleBar.
        setContentView(R.layout.activity_expend_rent_apply_for);
        ButterKnife.inject(this);
        initFragments();
        bindListeners();
    }
}
