/*
 * Shows one of several house lists for an agent in a single hosted fragment, chosen by the integer
 * "type" extra, and lets the user pick houses from the collect and look lists and share them as
 * one link. onCreate binds views, reads the type, adds the matching fragment and sets its title,
 * then sets up the title bar and the share sheet. In choice mode the activity registers itself as
 * the fragment's listener. Each tap then reaches onShareOnClickCallBack, which flips isChoice on
 * the matching entity in a static list, keeps selectedEntities in step and refreshes the bottom
 * button. The button sends the comma-joined uids to control.getShareUrl, and getShareUrlCallBack
 * reads the "share_entity" result from modelMap, fills shareEntity and opens the share view.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.galmerel.ui.util.SimpleFinishTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.constant.SellConfigParameters;
import com.dalmevio.rentagent.entity.ComeHouseAgentEntity;
import com.dalmevio.rentagent.entity.ShareUrlEntity;
import com.dalmevio.rentagent.ui.adapter.CollectComeHouseAdapter;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.ui.fragment.CollectComeHouseFragment;
import com.dalmevio.rentagent.ui.fragment.FollowUpHouseFragment;
import com.dalmevio.rentagent.ui.fragment.LookComeHouseFragment;
import com.dalmevio.rentagent.ui.fragment.ReserveAndSignComeHouseFragment;
import com.dalmevio.rentagent.ui.listener.ShareItemClickListener;
import com.dalmevio.rentagent.ui.share.ShareManager;
import com.dalmevio.rentagent.ui.share.detail.MultipleHouseShareImpl;
import com.dalmevio.rentagent.ui.share.entity.ShareMultipleHouseEntity;
import com.dalmevio.rentagent.ui.share.view.BottomGirdActionView;
import com.dalmevio.rentagent.ui.share.view.ShareAdapter;
import com.dalmevio.rentagent.util.TipTool;

import java.util.LinkedList;
import java.util.List;

public class ComeHouseAgentProfileActivity extends BaseActivity<SingleControl> implements
        CollectComeHouseAdapter.OnShareOnClickListener {
    /**
     * Bound by the view injector during onCreate; these are null until ButterKnife.inject has run.
     */
    FrameLayout container;
    ChowTitleBar titleBar;
    Button bottomButton;
    private FragmentManager fragmentManager;
    /**
     * Set by createFragment to the fragment it just built. The title bar and selection code test
     * its type to decide which fragment to redraw.
     */
    private Fragment currentFragment;
    private FragmentTransaction fragmentTransaction;
    /**
     * Values 0 to 6 select the fragment in createFragment. Types 2, 3 and 4 also get the share
     * title bar and map to the collect, look and recent static lists.
     */
    private int pageType;
    private Bundle fragmentArgs;
    private BottomGirdActionView shareView;// 分享页面
    private ShareAdapter shareAdapter;
    /**
     * Houses picked for sharing, in tap order. The list is created on the first tap, so it is null
     * until then, and refreshShareButton does nothing while it is null.
     */
    private List<ComeHouseAgentEntity> selectedEntities;
    private ShareMultipleHouseEntity shareEntity = new ShareMultipleHouseEntity();// 分享信息体
    /**
     * This class never assigns these static lists. setEntityChoice looks up an entity by uid in
     * the list matching pageType and flips its isChoice flag. Being static, the lists are shared
     * across instances of this activity.
     */
    public static List<ComeHouseAgentEntity> collectEntities;
    public static List<ComeHouseAgentEntity> lookEntities;
    public static List<ComeHouseAgentEntity> recentEntities;
    /**
     * Toggled by the title bar's right icon; it drives whether the bottom share button is shown.
     */
    private boolean showChoiseMode = false;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to each fragment the support manager holds, so the hosted list
        // fragment receives results that arrive at the activity.
        List<Fragment> fragments=getSupportFragmentManager().getFragments();
        if(fragments!=null&&!fragments.isEmpty()) {
            for(Fragment fragment:fragments) {
                fragment.onActivityResult(requestCode,resultCode,data);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Order matters: inject must precede initFragment because createFragment calls
        // titleBar.setTitle, and readPageType must precede initFragment so the right fragment is
        // built.
        ButterKnife.inject(this);
        readPageType();
        initFragment();
        initTitleBar();
        initShareView();
    }

    private int getLayoutId() {
        return R.layout.activity_come_house_agent_profile;
    }

    private void readPageType() {
        // Without the extra, pageType keeps its value, 0 on a fresh instance, which createFragment
        // maps to the reserve fragment. The default 2 applies only if "type" is present but not an
        // int.
        if (getIntent().hasExtra("type")) {
            pageType = getIntent().getIntExtra("type", 2);
        }
        // Drops any earlier selection so the page starts with no houses picked.
        if (selectedEntities != null && selectedEntities.size() > 0) {
            selectedEntities.clear();
        }
    }

    private void initTitleBar() {
        // Only the collect (2), with-look (3) and recently-checked (4) pages get the share-capable
        // bar. Every other type gets a plain bar whose back action finishes the activity.
        if (pageType == 2 || pageType == 3||pageType==4) {
            initShareTitleBar();
        } else {
            titleBar.setListener(new SimpleFinishTitleBar(this));
        }

    }
    private void closePage() {
        finish();
    }
    private void initShareTitleBar() {
        if (titleBar != null) {
            // With selling enabled, the right icon becomes the choice-mode toggle; otherwise the
            // right text is hidden.
            if (SellConfigParameters.sellEnabled) {
                titleBar.setRightFirstIcon(R.drawable.selector_title_share);
            } else {
               titleBar.setTvRightVisible(false);
            }
            titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
                @Override
                public void onClickBack(View v) {
                    super.onClickBack(v);
                    closePage();
                }

                @Override
                public void onClickRightOne(View v) {
                    super.onClickRightOne(v);
                    // Each tap flips choice mode and shows or hides the bottom button to match. It
                    // then hands the activity to the current fragment as its tap listener and asks
                    // the fragment to redraw. Type 4 also hosts a LookComeHouseFragment, so it
                    // takes the second branch.
                    showChoiseMode=!showChoiseMode;
                    setBottomButtonVisible(showChoiseMode);
                    if (currentFragment instanceof CollectComeHouseFragment) {
                        CollectComeHouseFragment collectFragment = (CollectComeHouseFragment) currentFragment;
                        collectFragment.setmListener(ComeHouseAgentProfileActivity.this);
                        collectFragment.udpateView();
                    } else if (currentFragment instanceof LookComeHouseFragment) {
                        LookComeHouseFragment lookFragment = (LookComeHouseFragment) currentFragment;
                        lookFragment.setmListener(ComeHouseAgentProfileActivity.this);
                        lookFragment.udpateView();
                    }
                }
            });
        }
    }

    private void initFragment() {
        fragmentManager = getSupportFragmentManager();
        // The fragment is added, not replaced, under a tag that is pageType as text.
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction
                .add(R.id.fl_container,
                        createFragment(pageType),
                        fragmentTag(pageType));
        fragmentTransaction.commit();
    }



    /**
     * Writes pageType in decimal, so for example 3 gives "3".
     */
    private String fragmentTag(int pageType) {
        return new StringBuffer().append(pageType).toString();
    }

    private Fragment createFragment(int type) {
        // Puts the type into the fragment's arguments so that one fragment class can serve several
        // pages. Types 0 and 1 both build ReserveAndSignComeHouseFragment, and types 3, 4 and 6
        // all build LookComeHouseFragment.
        fragmentArgs = new Bundle();
        fragmentArgs.putInt("type", type);
        switch (type) {
            case 0:
                titleBar.setTitle(getString(R.string.come_house_agent_profile_activity_reserve_title));
                currentFragment = new ReserveAndSignComeHouseFragment();
                break;
            case 1:
                titleBar.setTitle(getString(R.string.come_house_agent_profile_activity_sign_title));
                currentFragment = new ReserveAndSignComeHouseFragment();
                break;
            case 2:
                titleBar.setTitle(getString(R.string.come_house_agent_profile_activity_collect_title));
                currentFragment = new CollectComeHouseFragment();
                break;
            case 3:
                titleBar.setTitle(getString(R.string.come_house_agent_profile_activity_with_look_title));
                currentFragment = new LookComeHouseFragment();
                break;
            case 4:
                titleBar.setTitle(getString(R.string.come_house_agent_profile_activity_recently_check_title));
                currentFragment = new LookComeHouseFragment();
                break;
            case 5:
                titleBar.setTitle(getString(R.string.profile_follow_up_house_title));
                currentFragment = new FollowUpHouseFragment();
                break;
            case 6:
                titleBar.setTitle(getString(R.string.string_survery_house));
                currentFragment = new LookComeHouseFragment();
                break;
        }
        currentFragment.setArguments(fragmentArgs);
        return currentFragment;
    }

    private void initShareView() {
        shareView = new BottomGirdActionView(this, false, getResources()
                .getString(R.string.share), true);
        // Attached once here; showShareView later fills it with an adapter and shows it.
        shareView.attachView();
    }

    private void refreshShareButton() {
        if (selectedEntities != null) {
            // With two houses picked, the button is enabled, gets the pressed background and shows
            // share_number_string formatted with 2.
            if (selectedEntities.size() > 0) {
                bottomButton.setEnabled(true);
                bottomButton
                        .setBackgroundResource(R.drawable.shape_bottom_share_background_press);
                String text = String.format(getResources().getString(
                        R.string.share_number_string), selectedEntities.size());
                bottomButton.setText(text);
                // Each refresh replaces the previous click listener. The listener reads
                // selectedEntities only at click time, so the uids it sends match the current
                // selection.
                bottomButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        String selectedUids = buildSelectedUids();
                        control.getShareUrl(selectedUids);
                    }
                });
            }else{
                // When the last house is removed, the button shows a count of 0 and is disabled,
                // and a tip asks the user to pick a house.
                bottomButton
                        .setBackgroundResource(R.drawable.shape_bottom_share_background);
                TipTool.onCreateTip(this, getString(R.string.recommend_house_resource_activity_select_house_hint));
                String text = String.format(getResources().getString(
                        R.string.share_number_string), selectedEntities.size());
                bottomButton.setText(text);
                bottomButton.setEnabled(false);
            }
        }
    }

    //管理选择
    private void toggleSelected(boolean isSelected, ComeHouseAgentEntity entity) {
        // is_choise is taken as the state before this tap. If true, the house is removed when its
        // uid is present; if false, it is added only when its uid is absent, so the same uid is
        // never added twice.
        if (selectedEntities == null) {
            selectedEntities = new LinkedList<>();
        }
        if (isSelected) {
            if (isExistList(selectedEntities, entity)) {
                selectedEntities.remove(entity);
            }
        } else {
            if (!isExistList(selectedEntities, entity)) {
                selectedEntities.add(entity);
            }

        }

        refreshShareButton();
    }

    /**
     * Matches by uid using equals, so two distinct entity objects with the same uid count as one
     * house. A null or empty list gives false.
     */
    public boolean isExistList(List<ComeHouseAgentEntity> selectedEntities, ComeHouseAgentEntity entity) {
        if (selectedEntities == null || selectedEntities.isEmpty()) {
            return false;
        } else {
            for (ComeHouseAgentEntity entity1 : selectedEntities) {
                if (entity1.getUid().equals(entity.getUid())) {
                    return true;
                }

            }
        }
        return false;
    }

    /**
     * Appends a comma after every uid, so uids "a" and "b" give "a,b,". With nothing picked, the
     * result is an empty string.
     */
    private String buildSelectedUids() {// 构建选中房源id
        String uids = "";
        if (selectedEntities != null && selectedEntities.size() > 0) {
            for (ComeHouseAgentEntity entity : selectedEntities) {
                uids = uids + entity.getUid() + ",";
            }
        }
        return uids;

    }

    /**
     * Redraws the hosted fragment only when it is a collect or look fragment; for other types
     * nothing is redrawn.
     */
    public void changeSelectChooseStatus() {
        if (currentFragment instanceof CollectComeHouseFragment) {
            CollectComeHouseFragment collectFragment = (CollectComeHouseFragment) currentFragment;
            collectFragment.udpateView();
        } else if (currentFragment instanceof LookComeHouseFragment) {
            LookComeHouseFragment lookFragment = (LookComeHouseFragment) currentFragment;
            lookFragment.udpateView();
        }
    }


    public void getShareUrlCallBack() {// 分享链接回调
        // Requires modelMap to hold a ShareUrlEntity under "share_entity" and selectedEntities to
        // be non-null. Example: houses in communities A at 3000 and B at 4500 give the content
        // "房源描述: A,3000B,4500", with no separator between houses, and a title containing the count
        // 2.
        ShareUrlEntity entity = (ShareUrlEntity) modelMap.get("share_entity");
        String house_alias = "房源描述: ";
        String share_link = entity.getLink();
        for (ComeHouseAgentEntity houseAgentEntity : selectedEntities) {
            house_alias = house_alias + houseAgentEntity.getCommunity() + "," + houseAgentEntity.getRent_price();
        }
        shareEntity.setShare_title("示例地产这" + selectedEntities.size() + "套房子挺适合你");
        shareEntity.setShare_content(house_alias);
        shareEntity.setShare_url(share_link);
        showShareView();
    }

    public void showShareView() {// 显示分享View
        // Rebuilds the adapter on every call from ShareManager's item list, wrapping the current
        // shareEntity in a MultipleHouseShareImpl, so a later share uses the latest title, content
        // and link.
        if (shareView != null) {
            ShareManager manager = new ShareManager(this);
            List itemEntities = manager.fillData();
            if (shareEntity != null) {
                MultipleHouseShareImpl mCommonShareImpl = new MultipleHouseShareImpl(
                        this, shareEntity);
                shareAdapter = new ShareAdapter(this, itemEntities,
                        mCommonShareImpl);
                shareView.show(shareAdapter, new ShareItemClickListener());
            }
        }
    }

    /**
     * Exposes the flag toggled by the title bar's right icon. setShow_choise changes the flag
     * without updating the bottom button's visibility.
     */
    public boolean isShow_choise() {
        return showChoiseMode;
    }

    public void setShow_choise(boolean show_choise) {
        showChoiseMode = show_choise;
    }

    private void setBottomButtonVisible(Boolean visible) {
        if (visible) {
            bottomButton.setVisibility(View.VISIBLE);
        } else {
            bottomButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShareOnClickCallBack(int agentType, int id, boolean is_choise, ComeHouseAgentEntity entity) {
        // The static-list flag is flipped first and the selection and button are updated next, so
        // the fragment redraws only after both have changed.
        setEntityChoice(is_choise, entity);
        toggleSelected(is_choise, entity);
        changeSelectChooseStatus();
    }

    private boolean setEntityChoice(boolean is_choise, ComeHouseAgentEntity entity) {
        // Picks the static list by pageType: 2 is collect, 3 is look, 4 is recent. Any other type
        // changes nothing and returns false.
        switch (pageType) {
            case 2:
                if(setCollectChoice(is_choise, entity)) {
                    return true;
                }
                break;
            case 3:
                if(setLookChoice(is_choise, entity)) {
                    return true;
                }
                break;
            case 4:
                if(setRecentChoice(is_choise, entity)) {
                    return true;
                }
        }
        return false;
    }

    /**
     * Sets isChoice on the first entity with a matching uid to the opposite of is_choise. A null
     * or empty list, or no match, returns false and changes nothing.
     */
    private boolean setCollectChoice(boolean is_choise, ComeHouseAgentEntity entity) {
        if (collectEntities == null) {
            return false;
        }else{
            if (collectEntities.size() > 0) {
                for(ComeHouseAgentEntity agentEntity:collectEntities) {
                    if(agentEntity.getUid().equals(entity.getUid())) {
                        agentEntity.setIsChoice(is_choise ? false : true);
                        return true;
                    }
                }
            }
        }

        return false;
    }


    /**
     * Same uid lookup and flip as setCollectChoice, applied to lookEntities.
     */
    private boolean setLookChoice(boolean is_choise, ComeHouseAgentEntity entity) {
        if (lookEntities == null) {
            return false;
        }else{
            if (lookEntities.size() > 0) {
                for(ComeHouseAgentEntity agentEntity:lookEntities) {
                    if(agentEntity.getUid().equals(entity.getUid())) {
                        agentEntity.setIsChoice(is_choise ? false : true);
                        return true;
                    }
                }
            }
        }
        return false;
    }
    /**
     * Same uid lookup and flip as setCollectChoice, applied to recentEntities.
     */
    private boolean setRecentChoice(boolean is_choise, ComeHouseAgentEntity entity) {
        if (recentEntities == null) {
            return false;
        }else{
            if (recentEntities.size() > 0) {
                for(ComeHouseAgentEntity agentEntity:recentEntities) {
                    if(agentEntity.getUid().equals(entity.getUid())) {
                        agentEntity.setIsChoice(is_choise ? false : true);
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
