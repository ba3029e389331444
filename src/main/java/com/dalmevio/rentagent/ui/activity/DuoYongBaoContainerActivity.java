/*
 * Shows a two-tab screen whose radio group switches between a profit fragment and a friend
 * fragment that share one frame container, under a title bar with two right-hand actions. The
 * first right icon opens the screen from NavigateManager.goToInviterFriendsScanQRCodeActivity, and
 * the second opens a share panel. onCreate inflates the layout, binds the views, then wires the
 * tab listener, creates or recovers the fragments, builds the share panel and sets up the title
 * bar. The share action depends on recommandTel, which stays null until setRecommand_tel is
 * called; until then a tap on the share icon only shows a toast.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.ui.fragment.MyAllyProfitFragment;
import com.dalmevio.rentagent.ui.fragment.MyFriendFragment;
import com.dalmevio.rentagent.ui.listener.ShareItemClickListener;
import com.dalmevio.rentagent.ui.share.ShareManager;
import com.dalmevio.rentagent.ui.share.detail.DuoYongBaoShareImpl;
import com.dalmevio.rentagent.ui.share.view.BottomGirdActionView;
import com.dalmevio.rentagent.ui.share.view.ShareAdapter;
import com.dalmevio.rentagent.util.TipTool;

import java.util.List;

public class DuoYongBaoContainerActivity extends BaseActivity<SingleControl> implements
        RadioGroup.OnCheckedChangeListener {

    ChowTitleBar mTitleBar;
    RadioButton mRbMyProfit;
    RadioButton mRbMyParent;
    RadioGroup mRgGroup;
    FrameLayout mFlContainer;

    /**
     * Kept so that onCheckedChanged can show one fragment and hide the other without looking them
     * up again; both are set in initFragments.
     */
    private Fragment profitFragment;
    private Fragment friendFragment;
    private String recommandTel;
    private BottomGirdActionView shareView;

    private void showSharePanel(String phoneNumber) {
        // Nothing is shown when shareView is null; otherwise the panel is filled with the entries
        // from ShareManager.fillData and an adapter that also holds a DuoYongBaoShareImpl built
        // for the given phone number.
        if (shareView != null) {
            ShareManager shareManager = new ShareManager(this);
            List shareDetailEntities = shareManager.fillData();
            ShareAdapter shareAdapter = new ShareAdapter(this, shareDetailEntities,
                    new DuoYongBaoShareImpl(phoneNumber));

            shareView.show(shareAdapter, new ShareItemClickListener());
        }
    }

    private void initTitleBar() {
        mTitleBar.setParentActivity(this);
        mTitleBar.setRightFirstIcon(R.drawable.icon_scan);
        mTitleBar.setRightSecondIcon(R.drawable.icon_invite_friends);
        mTitleBar.setRightOneColor(getResources().getColor(R.color.chow_blue));
        mTitleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View layout) {
                super.onClickBack(layout);
                closePage();
            }

            @Override
            public void onClickRightOne(View v) {
                super.onClickRightOne(v);
                NavigateManager.goToInviterFriendsScanQRCodeActivity(DuoYongBaoContainerActivity.this);
            }

            @Override
            public void onClickRightTwo(View v) {
                super.onClickRightTwo(v);
                // A null or empty number, as before setRecommand_tel has run, leads to the failure
                // toast instead of the share panel.
                if(!TextUtils.isEmpty(recommandTel)){
                    showSharePanel(recommandTel);
                }else{
                    TipTool.onCreateToastDialog(DuoYongBaoContainerActivity.this,"获取推荐人电话号码失败");
                }

            }
        });
    }

    private void initTabListener() {
        mRgGroup.setOnCheckedChangeListener(this);
    }

    private void initFragments() {

        FragmentManager manager = getSupportFragmentManager();
        profitFragment = manager.findFragmentByTag("profit");
        friendFragment = manager.findFragmentByTag("friend");
        // After the activity is recreated, the fragment manager already holds both tagged
        // fragments, so they are reused and no second copy is added; if either tag is missing,
        // both are created anew.
        if (profitFragment != null && friendFragment != null) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();

        profitFragment = new MyAllyProfitFragment();
        friendFragment = new MyFriendFragment();

        transaction.add(R.id.fl_container, profitFragment, "profit");
        transaction.add(R.id.fl_container, friendFragment, "friend");
        // Profit starts visible and friend hidden; later tab changes only toggle visibility, so
        // neither fragment is destroyed when switching.
        transaction.show(profitFragment);
        transaction.hide(friendFragment);
        transaction.commit();
    }


    private void initShareView() {
        shareView = new BottomGirdActionView(this, true, getString(R.string.invitation), true);
        shareView.attachView();
    }

    private void closePage() {
        this.finish();
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        // Any id other than rb_my_profit counts as the friend tab: for example rb_my_parent shows
        // friendFragment and hides profitFragment.
        transaction.show((i == R.id.rb_my_profit ? profitFragment : friendFragment));
        transaction.hide((i == R.id.rb_my_profit ? friendFragment : profitFragment));

        transaction.commit();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dyb_container_layout);
        // Views must be bound here, after setContentView and before the init calls, because
        // initTabListener and initTitleBar use mRgGroup and mTitleBar directly.
        ButterKnife.inject(this);

        initTabListener();

        initFragments();

        initShareView();

        initTitleBar(); //初始化UI
    }

    public void setRecommand_tel(String recommand_tel) {
        this.recommandTel = recommand_tel;
    }
}
