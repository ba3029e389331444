/*
 * Shows the details of one collected house, fetched by the "uid" extra, as a column of section
 * views appended to a scrolling container. The user can open the door, add a remark and jump back
 * to the top. onCreate requests the detail before creating the section views, and
 * getCollectHouseDetailCallBack, which reads the entity from modelMap key 1 and fills the
 * container, needs those views to exist. Remarks go from the remark view to WriteRemarkDialog and
 * back through onSubmitCallBack; a successful add either inserts the returned remark or reloads
 * the whole detail.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CollectHouseDetailEntity;
import com.dalmevio.rentagent.entity.NewDetailHouseRemarkEntity;
import com.dalmevio.rentagent.entity.OpendoorResult;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.ui.dialog.CommonDialog;
import com.dalmevio.rentagent.ui.dialog.WriteRemarkDialog;
import com.dalmevio.rentagent.util.TipDialog;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.views.DetailExpandableTextView;
import com.dalmevio.rentagent.views.DetailHouseRemarkView;
import com.dalmevio.rentagent.views.DetailInfoItemView;
import com.dalmevio.rentagent.views.DetailPhotoGalleryView;
import com.dalmevio.rentagent.views.DetailPhotoView;
import com.dalmevio.rentagent.views.DetailQrcodeView;
import com.dalmevio.rentagent.views.DetailTitleView;
import com.manuelpeinado.fadingactionbar.view.ObservableScrollView;
import com.manuelpeinado.fadingactionbar.view.OnScrollChangedCallback;

/**
 * 收房房源详情界面
 */
public class CollectHouseDetailActivity extends BaseActivity<SingleControl>
        implements WriteRemarkDialog.OnSubmitListener {

    /**
     * Label handed to the remark view along with uid.
     */
    private String houseTypeName = "收房";

    /**
     * Scroll offset beyond which the go-to-top button appears; for example t = 401 shows it and t
     * = 400 hides it.
     */
    private static final int SCROLL_HEIGHT = 400;
    private DetailPhotoView photoView;
    private DetailTitleView titleView;
    private DetailInfoItemView infoItemView;
    private DetailHouseRemarkView remarkView;
    private DetailExpandableTextView fitmentTextView;
    private DetailPhotoGalleryView galleryView;
    private DetailQrcodeView qrcodeView;
    private CollectHouseDetailEntity detailEntity;
    private WriteRemarkDialog remarkDialog;

    private String uid;
    @InjectView(R.id.ll_container)
    LinearLayout containerLayout;
    @InjectView(R.id.wrap_scroll)
    ObservableScrollView scrollView;
    @InjectView(R.id.chow_title_bar)
    ChowTitleBar titleBar;
    @InjectView(R.id.goto_top)
    ImageView gotoTopView;

    /**
     * Must run before createDetailViews, which hands this uid to the remark view.
     */
    private void loadDetail() {
        uid = getIntent().getStringExtra("uid");
        control.getCollectHouseDetail(uid);
    }

    private void createDetailViews() {
        photoView = new DetailPhotoView(this, getSupportFragmentManager());
        titleView = new DetailTitleView(this);
        infoItemView = new DetailInfoItemView(this);
        remarkView = new DetailHouseRemarkView(this, houseTypeName, uid, new AddRemarkListenerImp());
        fitmentTextView = new DetailExpandableTextView(this, DetailExpandableTextView.DETAIL_HOUSE_DISTRIBUTION_VIEW);
        galleryView = new DetailPhotoGalleryView(this);
        qrcodeView = new DetailQrcodeView(this);
    }

    private void bindListeners() {
        titleBar.setParentActivity(this);
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickRightOne(View view) {
                // Keeps the base handling of the right button before requesting the door opening.
                super.onClickRightOne(view);
                openDoor();
            }
        });

        // Called on each scroll change with the new top offset t.
        scrollView.setOnScrollChangedCallback(new OnScrollChangedCallback() {
            @Override
            public void onScroll(int l, int t) {
                if (t > SCROLL_HEIGHT) {
                    gotoTopView.setVisibility(View.VISIBLE);
                } else {
                    gotoTopView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void openDoor() {
        // Uses the loaded entity's uid rather than the intent's, so it needs a finished detail
        // load.
        control.zhimaOpenDoor(detailEntity.getUid());
    }

    private void fillContainer() {
        // Clearing first lets the container be refilled after a price change without duplicating
        // sections; the fitment text comes from the entity's fitment field.
        containerLayout.removeAllViews();

        photoView.fillView(detailEntity, containerLayout);
        titleView.fillView(detailEntity, containerLayout);
        infoItemView.fillView(detailEntity, containerLayout);
        remarkView.fillView(detailEntity, containerLayout);
        fitmentTextView.fillView(detailEntity.getFitment(), containerLayout);
        galleryView.fillView(detailEntity, containerLayout);
        qrcodeView.fillView(detailEntity, containerLayout);
    }

    @OnClick(R.id.goto_top)
    public void gotoTopOnClick() {
        // Once the offset drops to 400 or below, the scroll callback hides the button again.
        scrollView.smoothScrollTo(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_house_detail);
        ButterKnife.inject(this);
        loadDetail();
        createDetailViews();
        bindListeners();
    }

    public class AddRemarkListenerImp implements
            DetailHouseRemarkView.AddRemarkListener {

        @Override
        public void showDialogCallBack() {
            showRemarkDialog();
        }

    }

    private void showRemarkDialog() {
        remarkDialog = new WriteRemarkDialog(this);
        remarkDialog.setSubmitListener(this);
        remarkDialog.showDialog();
    }

    public void addRemarkSuccessCallBack() {
        NewDetailHouseRemarkEntity entity = (NewDetailHouseRemarkEntity) modelMap
                .get("add_remark");
        // A returned remark is inserted into the existing remark view; otherwise the whole detail
        // is fetched again, and the dialog is closed in both cases.
        if (entity != null) {
            remarkView.initNewHaveRemarkInfoView(entity);
        } else {
            control.getCollectHouseDetail(uid);
        }
        remarkDialog.close();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code, not the request code, so any screen returning one of these
        // codes triggers the matching branch.
        switch (resultCode) {
            case -1:
                // RESULT_OK carries the new price as a string, which is parsed, stored in the
                // entity and redrawn locally; for example "2500" becomes 2500 with no server
                // request.
                int price = Integer.parseInt(data.getStringExtra("price"));
                detailEntity.setRent_price(price);
                fillContainer();
                break;
            case 85:
                TipTool.onCreateToastDialog(this, "关联成功");
                control.getCollectHouseDetail(uid);
                break;
            case 26:
                // Only a non-null result reloads, and the uid is taken from this activity's own
                // intent, not from data.
                if (null != data) {
                    uid = getIntent().getStringExtra("uid");
                    loadDetail();
                }
                break;
        }
    }

    public void getCollectHouseDetailCallBack() {
        // The entity is read under the integer key 1, unlike the string keys used by the other
        // callbacks.
        detailEntity = (CollectHouseDetailEntity) modelMap.get(1);
        fillContainer();
    }

    @Override
    public void onSubmitCallBack(String text) {
        // Sends the dialog text as a remark of kind "house" for the current uid.
        control.addNewDetailHouseRemarkInfo(uid, text,
                "house", "");
    }

    public void zhimaOpenDoorCallBack() {
        // Only the exact result "opendoorsuccess" counts as success and shows a brief tip; any
        // other value opens an OK dialog with the failure text.
        if ("opendoorsuccess".equals(((OpendoorResult) modelMap.get("result")).getOpendoor_result())) {
            TipTool.onCreateTip(this, getString(R.string.opendoor_suc));
        } else {
            TipDialog.onOKDialog(this,
                    getString(R.string.opendoor_fail_message),
                    getString(R.string.opendoor_fail));
        }
    }

    public void anonymousCallNormal(String number) {
        // Asks the control for a call to the number under the "house_source_rent" type.
        control.anonymousCallNormal("house_source_rent", number);
    }

    @Override
    public void anonymousCallNormalCallBack() {
        // Confirms with an OK dialog once the call request has succeeded.
        CommonDialog.showOkDialog(this,
                getString(R.string.message_dialog_suc_hid_call));
    }
}
