/*
 * Detail page for a developed house identified by the "uid" extra. onCreate loads the detail
 * through control, creates the five section views and wires the title bar and the scroll callback.
 * When getAwaitCollectHouseDetailCallBack runs, it takes the entity from modelMap and rebuilds the
 * container with the sections in a fixed order. Returning from the status or edit pages with a
 * matching result reloads the detail and sets hasUpdated, which makes both back paths report
 * result 18 before finishing.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.AwaitCollectHouseDetailEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.views.DetailBottomView;
import com.dalmevio.rentagent.views.DetailInfoItemViewV2;
import com.dalmevio.rentagent.views.DetailMapSurroundView;
import com.dalmevio.rentagent.views.DetailTitleViewV2;
import com.dalmevio.rentagent.views.DetailWriteFollowInfoView;
import com.manuelpeinado.fadingactionbar.view.ObservableScrollView;
import com.manuelpeinado.fadingactionbar.view.OnScrollChangedCallback;

/**
 * 项目描述:拓房详情
 */
public class DevelopHouseDetailActivity extends BaseActivity<SingleControl> {

    LinearLayout llContainer;
    ObservableScrollView wrapScroll;
    ImageView gotoTop;
    ChowTitleBar mTitleBar;

    private DetailTitleViewV2 titleView;
    private DetailInfoItemViewV2 infoItemView;
    private DetailWriteFollowInfoView followInfoView;
    private DetailMapSurroundView mapSurroundView;
    private DetailBottomView bottomView;
    //房源id
    private String uid;
    private AwaitCollectHouseDetailEntity detailEntity;
    /**
     * Set only by reloadFromIntent; exitWithResult uses it to decide whether to report result 18.
     */
    private boolean hasUpdated;
    //页面类型, 10 时隐藏标题栏右侧按钮
    private int type;

    /**
     * Takes the uid from the returned intent, replacing the current one, and requests the detail
     * again.
     */
    private void reloadFromIntent(Intent intent) {
        uid = intent.getStringExtra("uid");
        control.developHouseDetail(uid);
        hasUpdated = true;
    }

    private void readIntentAndLoad() {
        uid = getIntent().getStringExtra("uid");
        // Defaults to 11; only 10 hides the two right-hand title buttons, and every type loads the
        // detail.
        type = getIntent().getIntExtra("type", 11);
        switch (type) {
            case 10:
                mTitleBar.setTvRightVisible(false);
                mTitleBar.setTvRightSecondVisiable(false);
                break;
        }
        control.developHouseDetail(uid);
    }

    private void initDetailViews() {
        titleView = new DetailTitleViewV2(this);
        infoItemView = new DetailInfoItemViewV2(this);
        followInfoView = new DetailWriteFollowInfoView(this);
        mapSurroundView = new DetailMapSurroundView(this);
        bottomView = new DetailBottomView(this);
    }

    private void bindListeners() {
        mTitleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View view) {
                exitWithResult();
            }

            @Override
            public void onClickRightOne(View view) {
                // Navigates only once a detail with a non-empty status has loaded. Request code 24
                // pairs with result 25 in onActivityResult.
                if (detailEntity != null && !IsNullOrEmpty.isEmpty(detailEntity.getStatus()))
                    NavigateManager.goHouseStatusModifyActivity(DevelopHouseDetailActivity.this, uid, detailEntity.getStatus(), 24);
            }

            @Override
            public void onClickRightTwo(View view) {
                // Request code 22 pairs with result 23. detailEntity is passed as it is, which is
                // null if the detail has not arrived yet.
                NavigateManager.goToEditAwaitHouseActivity(DevelopHouseDetailActivity.this, 22, 2, uid, detailEntity);
            }
        });
        wrapScroll.setOnScrollChangedCallback(new OnScrollChangedCallback() {
            @Override
            public void onScroll(int x, int y) {
                // The threshold is in scroll pixels: y = 401 shows the button, y = 400 hides it.
                if (y > 400) {
                    gotoTop.setVisibility(View.VISIBLE);
                } else {
                    gotoTop.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Needs initDetailViews to have run first. The bottom section gets only the owner info, not
     * the whole entity.
     */
    private void fillDetailViews() {
        llContainer.removeAllViews();
        titleView.fillView(detailEntity, llContainer);
        infoItemView.fillView(detailEntity, llContainer);
        followInfoView.fillView(detailEntity, llContainer);
        mapSurroundView.fillView(detailEntity, llContainer);
        bottomView.fillView(detailEntity.getOwner_info(), llContainer);
    }

    private void exitWithResult() {
        if (hasUpdated) {
            setResult(18);
        }
        finish();

    }

    public void getAwaitCollectHouseDetailCallBack() {
        // The loaded detail is read from modelMap under key 1.
        detailEntity = (AwaitCollectHouseDetailEntity) modelMap.get(1);
        fillDetailViews();
    }

    public void gotoTopOnClick() {
        wrapScroll.smoothScrollTo(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each of the request/result pairs 24/25, 22/23 and 27/28 reloads, and only when data is
        // present; any other combination is ignored.
        if (requestCode == 24 && resultCode == 25 && data != null) {
            reloadFromIntent(data);
        } else if (requestCode == 22 && resultCode == 23 && data != null) {
            reloadFromIntent(data);
        } else if (requestCode == 27 && resultCode == 28 && data != null) {
            reloadFromIntent(data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gather_house_detail);
        ButterKnife.inject(this);
        readIntentAndLoad();
        initDetailViews();
        bindListeners();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitWithResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
