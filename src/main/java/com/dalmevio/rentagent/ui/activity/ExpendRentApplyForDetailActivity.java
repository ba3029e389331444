/*
 * Shows one expend-rent apply-for record. It reads an id from the launching intent, asks the
 * SingleControl to load the detail, and when the control calls back it fills the content area with
 * a photo section, an address section and an apply section. The apply button opens another screen
 * for a result with request code 31, and a result of 32 carrying an id reloads the detail. Back,
 * whether from the key or from the title bar, sets result 16 when isStatusChange holds, so the
 * caller can tell that the record's status changed.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ExpendRentApplyForDetailEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.views.DetailCenterView;
import com.dalmevio.rentagent.views.DetailExpendRentApplyForView;
import com.dalmevio.rentagent.views.DetailPhotoView;

public class ExpendRentApplyForDetailActivity extends BaseActivity<SingleControl> {

    ChowTitleBar titleBar;
    LinearLayout contentLayout;
    Button applyForButton;
    LinearLayout bottomLayout;
    ImageView failImage;
    TextView failText;
    LinearLayout failContentLayout;

    private String applyId;
    /**
     * Stays null until the load callback runs, so isStatusChange and onClickApplyForOperation see
     * whatever has arrived so far.
     */
    private ExpendRentApplyForDetailEntity detailEntity;
    private DetailPhotoView photoView;
    private DetailCenterView centerView;
    private DetailExpendRentApplyForView applyView;
    /**
     * Read from the intent extra "type" with a default of 2. Only the value 1 lets isStatusChange
     * return true.
     */
    private int pageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expend_rent_apply_for_detail);
        // Views must be injected before initTitleBar, which sets a listener on titleBar.
        ButterKnife.inject(this);
        initTitleBar();
        // The three detail views are built before readExtrasAndLoad sends the request, because
        // the success callback fills them through showDetail.
        createDetailViews();
        readExtrasAndLoad();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Follows the same rule as the title bar's back: result 16 is set only when the status
            // changed, otherwise the default result stays. Returning true consumes the key.
            if (isStatusChange()) {
                Intent intent = new Intent();
                setResult(16, intent);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void showDetail(ExpendRentApplyForDetailEntity detailEntity) {
        // The bottom bar with the apply button shows only for entities of type 1. This overrides
        // the visibility that setContentVisible has just set.
        bottomLayout.setVisibility(isValidEntity(detailEntity) ? View.VISIBLE : View.GONE);
        // Clearing first stops repeated loads, such as the reload after onActivityResult, from
        // stacking duplicate sections.
        contentLayout.removeAllViews();
        photoView.fillView(detailEntity, contentLayout);
        centerView.fillView(detailEntity.getProperty_address(), contentLayout);
        applyView.fillView(detailEntity, contentLayout);
    }


    private void setContentVisible(boolean hasContent) {

        contentLayout.setVisibility(hasContent ? View.VISIBLE : View.GONE);
        bottomLayout.setVisibility(hasContent ? View.VISIBLE : View.GONE);
        failContentLayout.setVisibility(hasContent ? View.GONE : View.VISIBLE);
    }

    private boolean isValidEntity(ExpendRentApplyForDetailEntity entity) {
        return entity != null && entity.getType() == 1;
    }

    private void initTitleBar() {

        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View v) {
                if (isStatusChange()) {
                    Intent intent = new Intent();
                    setResult(16, intent);
                }
                finish();
            }
        });
    }

    private void readExtrasAndLoad() {
        if (getIntent() != null && getIntent().hasExtra("id")) {
            applyId = getIntent().getStringExtra("id");
            control.getExpendHouseRentApplyForDetail(applyId);
        }
        if (getIntent() != null)
            pageType = getIntent().getIntExtra("type", 2);
    }

    private void createDetailViews() {
        photoView = new DetailPhotoView(this, getSupportFragmentManager(), false);
        centerView = new DetailCenterView(this, DetailCenterView.CENTER_VIEW_DETAIL_TITLE_TYPE);
        applyView = new DetailExpendRentApplyForView(this);
    }

    public void getApplyForEntitySuccessCallBack() {
        // The control stores the loaded entity in modelMap under key 1. A missing entry gives
        // null, which shows the failure layout instead of the content.
        detailEntity = (ExpendRentApplyForDetailEntity) modelMap.get(1);
        setContentVisible(detailEntity != null);
        if (detailEntity != null)
            showDetail(detailEntity);
    }

    public boolean isStatusChange() {
        // Example: if the page was opened with type 1 and the loaded entity now has type 2, this
        // returns true. Any other pageType, or no entity yet, returns false.
        return pageType == 1 && detailEntity != null && detailEntity.getType() == 2;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 31, sent by onClickApplyForOperation, paired with result 32 triggers a
        // reload. The reload uses the id returned in the result data, not the old one.
        if (requestCode == 31 && resultCode == 32) {
            if (data != null) {
                applyId = data.getStringExtra("id");
                control.getExpendHouseRentApplyForDetail(applyId);
            }
        }
    }

    public void onClickApplyForOperation() {
        // Passes 12, the request code 31, and the current id and entity. detailEntity may still be
        // null if the load has not returned.
        NavigateManager.goToPaintActivityForResult(this, 12, 31, applyId, detailEntity);
    }
}
