/*
 * Shows one discovery item as a web page on top of BenchWebPageActivity, with a
 * DiscoveryJsInterfaceImpl that is given this activity so it can reach the public methods here.
 * loadPage opens the item's title and URL and routes the title bar's back and right taps. Picking
 * images is done in three steps: pickImages starts ImagePickActivity, onActivityResult hands the
 * returned images to control.getUploadMutilPhotoUrlList, and uploadMutilImageCallBack reads the
 * list under key 1 of modelMap and passes the uploaded ones to the page as JSON.
 */
package com.dalmevio.rentagent.ui.activity.bench.activitys;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalmevio.rentagent.entity.imagepick.ImageInfoEntity;
import com.dalmevio.rentagent.entity.webviewentity.DiscoveryItemData;
import com.dalmevio.rentagent.ui.activity.ImagePickActivity;
import com.dalmevio.rentagent.ui.activity.bench.jsinterface.impl.BaseJsInterfaceImpl;
import com.dalmevio.rentagent.ui.activity.bench.jsinterface.impl.DiscoveryJsInterfaceImpl;
import com.dalmevio.rentagent.util.JSONUtils;
import com.dalmevio.rentagent.webview.entity.UploadImageEntity;
import com.galmerel.ui.ChowTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现的网页：打开"ENTITY"中的发现条目。页面可以设置右上角按钮、拍照或从相册选图上传，
 * 上传结果以JSON数组交给页面的 uploadImgCallBack
 */
public class DiscoveryWebPageActivity extends BenchWebPageActivity {

    /**
     * Marks the picker's answer in onActivityResult; results for other request codes only reach
     * super.
     */
    private static final int REQUEST_PICK_IMAGE = 10;

    @Override
    protected BaseJsInterfaceImpl createJsInterface() {
        // The bridge gets the web view, the shared control and this activity.
        return new DiscoveryJsInterfaceImpl(webView, control, this);
    }

    @Override
    protected void loadPage() {
        // The "ENTITY" extra must hold a DiscoveryItemData, because its title and URL are read
        // with no check.
        DiscoveryItemData entity = (DiscoveryItemData) getIntent().getSerializableExtra("ENTITY");
        openPage(entity.getTitle(), entity.getUrl());
        // The right text stays hidden until setRightTopBtn or showRightTopBtn makes it visible.
        titleBar.setTvRightVisible(false);
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View v) {
                onBackPressed();
            }

            @Override
            public void onClickRightOne(View v) {
                execJs("javascript:rightTopBtnClick()");
            }
        });
    }

    /**
     * The page is done: the opener gets RESULT_OK.
     */
    public void onStepWorkBench() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    public void setRightTopBtn(final String text) {
        // Title bar views may only be changed on the UI thread, so the change is posted there
        // whatever thread calls this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                titleBar.setRightText(text);
                titleBar.setTvRightVisible(true);
            }
        });
    }

    public void showRightTopBtn() {
        setRightTopBtnVisible(true);
    }

    public void hideRightTopBtn() {
        setRightTopBtnVisible(false);
    }

    private void setRightTopBtnVisible(final boolean visible) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                titleBar.setTvRightVisible(visible);
            }
        });
    }

    /**
     * The picker offers its camera tile; one picture is taken or picked.
     */
    public void takePhoto() {
        pickImages(1);
    }

    public void selectAlbum(int maxCount) {
        // A zero or negative count becomes 1. For example, selectAlbum(0) allows one picture and
        // selectAlbum(9) allows up to nine.
        pickImages(maxCount > 0 ? maxCount : 1);
    }

    private void pickImages(int maxCount) {
        Intent intent = new Intent(this, ImagePickActivity.class);
        // The picker reads these two extras; maxcount caps how many images it returns.
        intent.putExtra("from", 0);
        intent.putExtra("maxcount", maxCount);
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns no data, so nothing is uploaded and nothing goes to the page.
        if (requestCode != REQUEST_PICK_IMAGE || data == null) {
            return;
        }
        // The picker answers 11 with a list, or 12 with a single camera shot.
        ArrayList<ImageInfoEntity> images = null;
        if (resultCode == 11) {
            images = (ArrayList<ImageInfoEntity>) data.getSerializableExtra("images");
        } else if (resultCode == 12) {
            images = new ArrayList<ImageInfoEntity>();
            images.add((ImageInfoEntity) data.getSerializableExtra("image"));
        }
        // An unknown result code or an empty list starts no upload.
        if (images != null && !images.isEmpty()) {
            control.getUploadMutilPhotoUrlList(images);
        }
    }

    /**
     * Only pictures that uploaded go to the page, as {"type","url","memo"} objects.
     */
    public void uploadMutilImageCallBack() {
        // When the list is null, an empty list is serialised.
        List<ImageInfoEntity> images = modelMap.getList(1);
        List<UploadImageEntity> uploaded = new ArrayList<UploadImageEntity>();
        if (images != null) {
            for (ImageInfoEntity image : images) {
                if (image.isUpload()) {
                    uploaded.add(new UploadImageEntity(image.getImageType(), image.getUploadedURL(), image.getComment()));
                }
            }
        }
        String json = JSONUtils.getInstance().getListJsonStr(uploaded);
        // Backslashes are doubled first and quotes escaped after, so the JSON fits inside a
        // single-quoted JS string. For example, it's becomes it\'s. In the other order, the
        // backslash added before each quote would be doubled too.
        execJs("javascript:uploadImgCallBack('" + json.replace("\\", "\\\\").replace("'", "\\'") + "')");
    }
}
