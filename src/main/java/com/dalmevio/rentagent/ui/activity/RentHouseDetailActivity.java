/*
 * Shows the detail of one rental house. onCreate binds views, reads the house id and display mode
 * from the intent, and asks SingleControl for the detail. It then builds the section views and
 * listeners. getRentHouseDetailCallBack later takes the entity from modelMap and rebuilds the
 * scroll container's content. titleType picks which toolbar buttons show and which photo section
 * is built, so initTypeViews and fillTypeViews must agree on it. Remark, favourite and
 * returning-activity callbacks either patch the stored detail or request it again through the same
 * control call.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.NewDetailHouseRemarkEntity;
import com.dalmevio.rentagent.entity.RentHouseDetailEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.ui.dialog.WriteRemarkDialog;
import com.dalmevio.rentagent.ui.listener.ShareItemClickListener;
import com.dalmevio.rentagent.ui.share.ShareManager;
import com.dalmevio.rentagent.ui.share.detail.HouseDetailShareImpl;
import com.dalmevio.rentagent.ui.share.view.BottomGirdActionView;
import com.dalmevio.rentagent.ui.share.view.ShareAdapter;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.views.DetailHouseEvaluationView;
import com.dalmevio.rentagent.views.DetailHouseGoodsView;
import com.dalmevio.rentagent.views.DetailHouseRemarkView;
import com.dalmevio.rentagent.views.DetailInfoItemView;
import com.dalmevio.rentagent.views.DetailMapSurroundView;
import com.dalmevio.rentagent.views.DetailPhotoGalleryView;
import com.dalmevio.rentagent.views.DetailPhotoHintView;
import com.dalmevio.rentagent.views.DetailPhotoView;
import com.dalmevio.rentagent.views.DetailTitleView;
import com.manuelpeinado.fadingactionbar.view.ObservableScrollView;
import com.manuelpeinado.fadingactionbar.view.OnScrollChangedCallback;

import java.util.List;

public class RentHouseDetailActivity extends BaseActivity<SingleControl> implements WriteRemarkDialog.OnSubmitListener {
    /**
     * The fields down to addPhotoButton are assigned by
     * RentHouseDetailActivity$$ViewInjector.inject, so they stay package-private and are null
     * until onCreate calls ButterKnife.inject.
     */
    LinearLayout containerLayout;
    ObservableScrollView scrollView;
    ImageView backButton;
    ImageView modifyButton;
    ImageView gotoTopButton;
    ImageView shareButton;
    ImageView favouriteButton;
    LinearLayout shareFavouriteLayout;
    ImageView addPhotoButton;
    private DetailTitleView titleView;
    private DetailInfoItemView infoItemView;
    private DetailHouseRemarkView remarkView;
    private DetailPhotoGalleryView photoGalleryView;
    private DetailMapSurroundView mapSurroundView;
    private DetailHouseEvaluationView houseEvaluationView;
    private DetailHouseGoodsView houseGoodsView;
    /**
     * Null until the first detail arrives; the modify, add-photo and share handlers do nothing
     * while it is null.
     */
    private RentHouseDetailEntity houseDetail;
    /**
     * Taken from the "uid" extra and replaced by the returned id for result codes 22 and 23. The
     * remark and evaluation views received the value at construction, so they keep the id passed
     * to them then.
     */
    private String houseId;
    /**
     * Passed to the info and remark views; ReportTaskActivity compares the same literal with the
     * stored user type.
     */
    String defaultType = "出房";
    private BottomGirdActionView bottomShareView;
    private ShareAdapter shareAdapter;
    private WriteRemarkDialog remarkDialog;
    private DetailPhotoView photoView;
    private DetailPhotoHintView photoHintView;
    /**
     * Must be present: a switch on a null String throws NullPointerException. Any value other than
     * "vavant_house", "selfaddhouse" or "normal" leaves both photo sections unbuilt.
     */
    private String titleType;
    private String type;

    /**
     * Must run before loadHouseDetail and initViews, which read houseId and titleType.
     */
    private void readIntentExtras() {
        houseId = getIntent().getStringExtra("uid");
        titleType = getIntent().getStringExtra("titleType");
        type = getIntent().getStringExtra("type");
    }

    /**
     * No value is returned; the loaded entity is read from modelMap in getRentHouseDetailCallBack.
     */
    private void loadHouseDetail() {
        control.getRentHouseDetail(houseId);
    }

    /**
     * Section views are built once here, and fillViews reuses them on every reload.
     */
    private void initViews() {
        // Runs first because it creates the photo section that fillTypeViews fills.
        initTypeViews();

        titleView = new DetailTitleView(this);
        infoItemView = new DetailInfoItemView(this, defaultType);
        // The listener lets the remark view ask the activity to open the write-remark dialog.
        remarkView = new DetailHouseRemarkView(this, defaultType, houseId,new AddRentRemarkListenerImp());
        photoGalleryView = new DetailPhotoGalleryView(this, "community");
        mapSurroundView = new DetailMapSurroundView(this);
        houseGoodsView = new DetailHouseGoodsView(this);
        houseEvaluationView = new DetailHouseEvaluationView(this, houseId);

    }

    /**
     * "selfaddhouse" shows modify and add-photo, hides share and favourite, and builds a hint view
     * for houseId. "vavant_house" and "normal" hide modify and add-photo and build a
     * DetailPhotoView; only "vavant_house" shows the share and favourite buttons.
     */
    private void initTypeViews() {
        switch (titleType) {
            case "vavant_house":
                modifyButton.setVisibility(View.GONE);
                addPhotoButton.setVisibility(View.GONE);
                shareFavouriteLayout.setVisibility(View.VISIBLE);
                photoView = new DetailPhotoView(this, getSupportFragmentManager(), false);
                break;
            case "selfaddhouse":
                modifyButton.setVisibility(View.VISIBLE);
                addPhotoButton.setVisibility(View.VISIBLE);
                shareFavouriteLayout.setVisibility(View.GONE);
                photoHintView = new DetailPhotoHintView(this, getSupportFragmentManager(), "", houseId);
                break;
            case "normal":
                modifyButton.setVisibility(View.GONE);
                addPhotoButton.setVisibility(View.GONE);
                shareFavouriteLayout.setVisibility(View.GONE);
                photoView = new DetailPhotoView(this, getSupportFragmentManager(), false);
                break;
        }
    }


    private void setListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RentHouseDetailActivity.this.finish();
            }
        });
        // The go-to-top button follows the vertical offset t: at t = 401 it is shown, at t = 400
        // it is hidden again.
        scrollView.setOnScrollChangedCallback(new OnScrollChangedCallback() {
            @Override
            public void onScroll(int l, int t) {
                if (t > 400) {
                    gotoTopButton.setVisibility(View.VISIBLE);
                } else {
                    gotoTopButton.setVisibility(View.GONE);
                }
            }
        });
        modifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (houseDetail != null) {
                    // The rent price is turned into a String by concatenating it with an empty
                    // string.
                    NavigateManager.gotoModifyRentPriceActivity(RentHouseDetailActivity.this, houseDetail.getDocument_id(), houseDetail.getRent_price() + "");
                }
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareView();
            }
        });
        favouriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sent whatever the current state; getAddCollectListCallBack flips the local flag
                // once the control reports back.
                control.addComeHouseAgentCollectHouse(houseId);
            }
        });
    }

    /**
     * Clearing first keeps a reload from stacking a second copy of every section. The
     * type-specific photo section is filled first, then title, info, remark, gallery and map, in
     * that order.
     */
    private void fillViews() {
        containerLayout.removeAllViews();
        fillTypeViews();
        titleView.fillView(houseDetail, containerLayout);
        infoItemView.fillView(houseDetail, containerLayout);
        remarkView.fillView(houseDetail, containerLayout);
        photoGalleryView.fillView(houseDetail, containerLayout);
        mapSurroundView.fillView(houseDetail, containerLayout);
    }

    private void fillTypeViews() {
        switch (titleType) {
            case "selfaddhouse":
                // The hint view always gets an id, empty while the detail is null. Filling it and
                // enabling modify only happen once a detail exists, and modify is enabled only
                // when getIs_edit() is 1.
                photoHintView.setId(houseDetail == null ? "" : houseDetail.getDocument_id());
                if (houseDetail != null) {
                    photoHintView.fillView(houseDetail.getIPhotoPhotos(), containerLayout);
                    modifyButton.setEnabled(houseDetail.getIs_edit() == 1);
                }
                break;
            case "vavant_house":
            case "normal":
                // Receives houseDetail even when it is null.
                photoView.fillView(houseDetail, containerLayout);
                break;

        }
    }


    private void onHouseDetailLoaded() {

    }

    private void initShareView() {
        // Created once at startup; showShareView fills and shows it each time.
        bottomShareView = new BottomGirdActionView(this, false, getString(R.string.share), true);
        bottomShareView.attachView();
    }

    private void showRemarkDialog() {
        // A new dialog is made on each request, and addRemarkSuccessCallBack closes the most
        // recent one.
        remarkDialog = new WriteRemarkDialog(this);
        remarkDialog.setSubmitListener(this);
        remarkDialog.showDialog();
    }

    public void addPhotoClick() {
        if (houseDetail != null) {
            // Opens the add-collect screen with request code 21 and the loaded document id.
            NavigateManager.goToAddCollectHouseActivity(this, 21, houseDetail.getDocument_id());
        }
    }

    /**
     * If the reply carries the new remark, it is shown in place. Otherwise the detail is fetched
     * again through getRentHouseDetail. The dialog is closed either way, so showRemarkDialog
     * must have created it.
     */
    public void addRemarkSuccessCallBack() {
        // The remark reply is stored in modelMap under "add_remark".
        NewDetailHouseRemarkEntity entity = (NewDetailHouseRemarkEntity) modelMap.get("add_remark");
        if (entity != null) {
            remarkView.initNewHaveRemarkInfoView(entity);
        } else {
            control.getRentHouseDetail(houseId);
        }

        remarkDialog.close();
    }

    protected int getLayoutId() {
        return R.layout.activity_rent_house_detail;
    }

    /**
     * Needs a loaded houseDetail. Is_favorite 1 becomes 0 with the unchecked icon; any other value
     * becomes 1 with the checked icon, and each branch shows its own tip.
     */
    public void getAddCollectListCallBack() {
        if (houseDetail.getIs_favorite() == 1) {
            houseDetail.setIs_favorite(0);
            favouriteButton.setImageResource(R.drawable.nav_favorite_unchecked);
            TipTool.onCreateTip(this, getString(R.string.house_un_attention_success));
        } else {
            houseDetail.setIs_favorite(1);
            favouriteButton.setImageResource(R.drawable.nav_favorite_checked);
            TipTool.onCreateTip(this, getString(R.string.house_attention_success));
        }

    }

    public void getRentHouseDetailCallBack() {
        // The control stores the detail under key 1. A null result still reaches fillViews, which
        // then skips the self-added photo section and hands null to the other sections.
        houseDetail = ((RentHouseDetailEntity) modelMap.get(1));
        fillViews();
        onHouseDetailLoaded();
    }

    public void gotoTopOnClick() {
        scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Result codes 85, 22, 23 and RESULT_OK (a changed rent price) all reload the detail. For 22
     * and 23, houseId is first switched to the returned "id" extra, and nothing is reloaded if
     * that extra is absent or empty.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (85 == resultCode) {
            TipTool.onCreateToastDialog(this, "关联成功");
            control.getRentHouseDetail(houseId);
        } else if (22 == resultCode) {
            if (data != null && data.hasExtra("id") && !TextUtils.isEmpty(data.getStringExtra("id"))) {
                houseId = data.getStringExtra("id");
                control.getRentHouseDetail(houseId);
            }
        } else if (23 == resultCode) {
            if (data != null && data.hasExtra("id") && !TextUtils.isEmpty(data.getStringExtra("id"))) {
                houseId = data.getStringExtra("id");
                Log.i("重新获取", "加载");
                control.getRentHouseDetail(houseId);
            }
        } else if (RESULT_OK == resultCode) {
            control.getRentHouseDetail(houseId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must exist before inject, and initViews needs both the
        // injected views and titleType from the intent.
        setContentView(getLayoutId());
        ButterKnife.inject(this);
        readIntentExtras();
        loadHouseDetail();
        initViews();
        setListeners();
        initShareView();
    }

    @Override
    public void onSubmitCallBack(String content) {
        // The remark goes out with houseId, the kind "house" and an empty fourth argument; the
        // reply arrives in addRemarkSuccessCallBack.
        control.addNewDetailHouseRemarkInfo(houseId, content, "house", "");
    }

    /**
     * Bridges the remark view's request for a new remark to showRemarkDialog.
     */
    public class AddRentRemarkListenerImp implements DetailHouseRemarkView.AddRemarkListener {

        @Override
        public void showDialogCallBack() {
            RentHouseDetailActivity.this.showRemarkDialog();
        }
    }

    public void showShareView() {
        // Does nothing until the detail has loaded. Each call builds fresh share entries and an
        // adapter around the current houseDetail, so shared content follows the latest reload.
        if (bottomShareView != null && houseDetail != null) {
            ShareManager shareManager = new ShareManager(this);
            List shareEntityList = shareManager.fillData();
            HouseDetailShareImpl shareAction = new HouseDetailShareImpl(houseDetail, this);
            shareAdapter = new ShareAdapter(this, shareEntityList, shareAction);
            bottomShareView.show(shareAdapter, new ShareItemClickListener());
        }
    }
}
