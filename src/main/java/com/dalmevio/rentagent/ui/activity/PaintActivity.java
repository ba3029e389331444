/*
 * Hosts a drawing surface: the user draws, the drawing is saved to local storage, and the saved
 * file's path is handed on according to the integer "type" from the launching intent. onCreate
 * binds the views, reads the intent in getConfig, then styles the title bar and attaches its
 * listener, so imageList and type are ready before any tap. The right-one button saves and routes
 * the result through handleSavedImage, and the right-two button clears the canvas. Types 10, 21
 * and 22 finish at once with a result, while 11 and 12 pass the path to the control and keep the
 * activity open. confirmSuccessCallBack and submitSuccessCallBack each finish with the id and
 * their own result code.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ExpendRentApplyForDetailEntity;
import com.dalmevio.rentagent.entity.imagepick.ImageInfoEntity;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.widget.PaintView;

import java.util.ArrayList;

public class PaintActivity extends BaseActivity<SingleControl> {

    @InjectView(R.id.chow_title_bar)
    ChowTitleBar titleBar;
    @InjectView(R.id.paint_view)
    PaintView paintView;
    private String savedImagePath;
    private ImageInfoEntity imageInfo;
    private ArrayList<ImageInfoEntity> imageList;//添加的报备图片列表
    private Intent resultIntent;
    /**
     * Set in getConfig from the intent's "type" extra, defaulting to 10, and used to pick the
     * branch in handleSavedImage.
     */
    private int type;
    private String id;
    private ExpendRentApplyForDetailEntity expendEntity;

    private void initTitleBar() {
        titleBar.setRightOneColor(getResources().getColor(R.color.font_red));
        titleBar.setBackgroundColor(getResources().getColor(R.color.white));
    }

    private void bindListeners() {
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View v) {
                finish();
            }

            @Override
            public void onClickRightOne(View v) {
                // The path is read and recorded only when the save reports success. A false return
                // leaves savedImagePath, the list and the screen unchanged.
                if (paintView.saveToLocalStorageOperation(PaintActivity.this)) {
                    savedImagePath = paintView.getDefaulSaveLocalPath();
                    imageInfo = new ImageInfoEntity();
                    imageInfo.setImagePath(savedImagePath);
                    // imageList starts empty in getConfig, and type 10 finishes right after this,
                    // so the list it returns holds just this one image.
                    imageList.add(imageInfo);
                    handleSavedImage();
                }
            }

            @Override
            public void onClickRightTwo(View v) {
                paintView.clearPainOperation();
            }
        });
    }

    private void handleSavedImage() {
        switch (type) {
            case 10://添加报备图片
            {
                resultIntent = new Intent();
                resultIntent.putExtra("add_apply_list", imageList);
                setResult(23, resultIntent);
                finish();
            }
            break;
            case 11:
            {
                // Passes the id, the number 1, the first entry of the
                // collect_house_apply_for_status array and the saved path to the control.
                String status = getResources().getStringArray(R.array.collect_house_apply_for_status)[0];
                control.applyForOperation(id, 1, status, savedImagePath);
            }
            break;
            case 12:
            {
                // expendEntity is read from the intent only for type 12. When it is null, nothing
                // is submitted and the screen stays open.
                if(expendEntity != null){
                    expendEntity.setLocalSignPath(savedImagePath);
                    control.submitExpendRentApplyFor(expendEntity);
                }
            }
            break;
            // Types 21 and 22 give the same result: the saved path under "signatureURL" with
            // result code 2.
            case 21:
            {
                resultIntent = new Intent();
                resultIntent.putExtra("signatureURL", savedImagePath);
                setResult(2, resultIntent);
                finish();
            }
            break;
            case 22:
            {
                resultIntent = new Intent();
                resultIntent.putExtra("signatureURL", savedImagePath);
                setResult(2, resultIntent);
                finish();
            }
            break;
            // Any other type saves the file but does nothing further, and the activity stays open.
            default:{}break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paint);
        // The views must be injected before initTitleBar and bindListeners, because both
        // dereference titleBar.
        ButterKnife.inject(this);
        getConfig();
        initTitleBar();
        bindListeners();
    }

    public void getConfig() {
        if (getIntent() != null) {
            // A missing "type" falls back to 10, the image-list flow, and "id" may be null.
            type = getIntent().getIntExtra("type", 10);
            id = getIntent().getStringExtra("id");
            switch (type) {
                case 12:{
                    // Only type 12 reads a serialized entity; for every other type expendEntity
                    // stays null.
                    expendEntity = (ExpendRentApplyForDetailEntity) getIntent().getSerializableExtra("entity");
                }
                break;
                default:break;
            }
        }
        // Created outside the null check so that onClickRightOne can always add to it.
        imageList = new ArrayList<ImageInfoEntity>();
    }

    /**
     * Finishes with result code 22, carrying the id taken from the launching intent.
     */
    public void confirmSuccessCallBack() {
        Intent intent = new Intent();
        intent.putExtra("id",id);
        setResult(22, intent);
        finish();
    }

    /**
     * Works like confirmSuccessCallBack but uses result code 32.
     */
    public void submitSuccessCallBack() {
        Intent intent = new Intent();
        intent.putExtra("id",id);
        setResult(32, intent);
        finish();
    }

    public void submitFailCallBack() {
        // Shows a failure toast without finishing, so the activity stays open.
        TipTool.onCreateToastDialog(this,getString(R.string.expend_rent_apply_for_submit_fail));
    }
}
