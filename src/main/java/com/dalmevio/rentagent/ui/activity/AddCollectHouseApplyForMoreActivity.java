/*
 * Lets the agent add photos of seven types to an existing application, uploads them through the
 * control and submits them with the application id. onCreate gives each type an empty list in
 * photoMap and a view that draws that list into the shared container. Each later change (pick,
 * delete, failed upload, retry) edits one list and redraws only that type. Submitting checks first
 * for photos whose upload started but did not finish. It then either submits at once or starts a
 * bulk upload, whose progress arrives in photoCountChangeListener and whose end arrives in
 * uploadPhotosSuccessCallBack, which submits unless a photo failed.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.AddHouseApplyForMoreSubmitEntity;
import com.dalmevio.rentagent.entity.imagepick.ImageInfoEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.ui.dialog.LoadingWithHintDialog;
import com.dalmevio.rentagent.ui.listener.PhotoCountChangeListener;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.views.AddCustomHouseView;
import com.galmerel.ui.ChowTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * 代收代付登记第二步：为第一步提交的申请("id")补充七类照片，上传后提交，再打开申请详情。
 * The seven type names come from R.array.add_collect_house_more_photo_type; a type number 0 to 6
 * is the index of its name.
 */
public class AddCollectHouseApplyForMoreActivity extends BaseActivity<SingleControl>
        implements PhotoCountChangeListener, AddCustomHouseView.CustomHouseChangeListener {

    /**
     * Must match the length of the type-name array, or photoTypes.get(type) in onCreate throws.
     */
    private static final int TYPE_COUNT = 7;
    /**
     * onActivityResult ignores results that carry any other request code.
     */
    private static final int REQUEST_PICK_IMAGE = 10;

    private String applyId;
    private ArrayList<String> photoTypes;
    private LinearLayout photoContainer;
    /**
     * Indexed by type number, in step with photoMap's keys.
     */
    private AddCustomHouseView[] photoViews = new AddCustomHouseView[TYPE_COUNT];
    /**
     * One list per type, keyed 0 to 6; the lists are the ones the views show.
     */
    private HashMap<Integer, ArrayList<ImageInfoEntity>> photoMap = new HashMap<Integer, ArrayList<ImageInfoEntity>>();
    /**
     * A new dialog is made for each bulk upload and stays null until the first one, which
     * dismissLoadingDialog allows for.
     */
    private LoadingWithHintDialog loadingDialog;
    /**
     * Photos reported done in the current bulk upload. It is reset to 0 before each upload and
     * grows in photoCountChangeListener.
     */
    private int uploadedCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_collect_house_apply_more);
        applyId = getIntent().getStringExtra("id");
        photoTypes = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.add_collect_house_more_photo_type)));
        ChowTitleBar titleBar = (ChowTitleBar) findViewById(R.id.chow_title_bar);
        titleBar.setParentActivity(this);
        photoContainer = (LinearLayout) findViewById(R.id.ll_container);
        for (int type = 0; type < TYPE_COUNT; type++) {
            photoMap.put(type, new ArrayList<ImageInfoEntity>());
            // Each type keeps its own row: the view replaces the child at index type.
            photoViews[type] = new AddCustomHouseView(this, type, photoTypes.get(type), true, type);
            photoViews[type].setOnHousePhotoChangeListener(this);
            photoViews[type].fillListDataView(photoMap.get(type), photoContainer);
        }
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitOperation();
            }
        });
    }

    /**
     * Callers change photoMap first; this only redraws that type's row from its list.
     */
    private void refreshType(int type) {
        photoViews[type].fillListDataView(photoMap.get(type), photoContainer);
    }

    /**
     * For example, 3 photos of type 0 and 2 of type 4 give 5, the total in the first progress
     * hint.
     */
    private int countPhotos() {
        int count = 0;
        for (ArrayList<ImageInfoEntity> photos : photoMap.values()) {
            count += photos.size();
        }
        return count;
    }

    /**
     * A photo counts as failed only if its upload started and isUpload is still false, so photos
     * never tried do not block a submit.
     */
    private boolean hasFailedPhoto() {
        for (ArrayList<ImageInfoEntity> photos : photoMap.values()) {
            for (ImageInfoEntity photo : photos) {
                if (photo.isStartUpload() && !photo.isUpload()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * With no photos at all, this returns true, so submitOperation submits straight away.
     */
    private boolean isAllUploaded() {
        for (ArrayList<ImageInfoEntity> photos : photoMap.values()) {
            for (ImageInfoEntity photo : photos) {
                if (!photo.isUpload()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Uploads the photos not uploaded yet, or submits at once when every photo is up. A photo whose
     * upload failed is retried from its tile, so a failure blocks the submit.
     */
    public void submitOperation() {
        if (hasFailedPhoto()) {
            TipTool.onCreateToastDialog(this, getString(R.string.add_collect_house_apply_for_activity_fail_upload_hint));
        } else if (isAllUploaded()) {
            submitPhotos();
        } else {
            uploadedCount = 0;
            loadingDialog = new LoadingWithHintDialog(this);
            loadingDialog.show();
            // The first hint shows photo 1 of the total before any progress arrives.
            loadingDialog.setHintValue(getString(R.string.add_collect_house_apply_for_change_upload_info, 1, countPhotos()));
            // The activity passes itself as the listener that receives progress and failures.
            control.uploadingMorePhotoInfo(photoMap, photoTypes, this);
        }
    }

    /**
     * Sends the whole photoMap together with the type names, so each key can be matched to its
     * name.
     */
    private void submitPhotos() {
        AddHouseApplyForMoreSubmitEntity entity = new AddHouseApplyForMoreSubmitEntity();
        entity.setId(applyId);
        entity.setMap(photoMap);
        entity.setTypeList(photoTypes);
        control.submitHouseMoreInfo(entity);
    }

    /**
     * Callable from any callback and from onDestroy, whether or not a dialog was ever made.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void uploadPhotosSuccessCallBack() {
        dismissLoadingDialog();
        // The upload changed the flags on the entities, so every type is redrawn before they are
        // checked.
        for (int type = 0; type < TYPE_COUNT; type++) {
            refreshType(type);
        }
        // One failed photo stops the submit; the agent must retry it from its tile first.
        if (hasFailedPhoto()) {
            TipTool.onCreateToastDialog(this, getString(R.string.add_collect_house_apply_for_activity_fail_upload_hint));
        } else {
            submitPhotos();
        }
    }

    public void submitCloseDialogSuccessCallBack() {
        dismissLoadingDialog();
    }

    /**
     * The application is complete: its detail opens in the "just submitted" mode 3, whose back key
     * leads to the application list.
     */
    public void submitInfoSuccessCallBack() {
        // Finishing first means this screen is not left under the detail.
        finish();
        NavigateManager.goToCollectHouseApplyForDetailActivity(this, applyId, 3);
    }

    public void retryUploadSinglePhotoSuccessCallBack() {
        // The retried entity is read from modelMap under "entity"; its photo type and position
        // name the slot to replace.
        ImageInfoEntity entity = (ImageInfoEntity) modelMap.get("entity");
        if (entity != null) {
            photoMap.get(entity.getPhotoType()).set(entity.getPhotoPosition(), entity);
            refreshType(entity.getPhotoType());
            TipTool.onCreateToastDialog(this, getString(entity.isUpload()
                    ? R.string.add_collect_house_apply_for_change_single_photo_upload_success
                    : R.string.add_collect_house_apply_for_change_single_photo_upload_fail));
        }
    }

    @Override
    public void photoCountChangeListener(int count, int failed, final int total) {
        // For example, counts of 2 and then 3 with a total of 5 show 2/5, then 5/5.
        uploadedCount += count;
        // The dialog update is posted to the UI thread, so this listener can run on any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.setHintValue(getString(R.string.add_collect_house_apply_for_change_upload_info, uploadedCount, total));
                }
            }
        });
    }

    @Override
    public void photoFailChangeListener(final int type, final int position) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The slot is marked not uploaded so the redrawn tile shows it as failed and can
                // offer a retry.
                photoMap.get(type).get(position).setIsUpload(false);
                refreshType(type);
            }
        });
    }

    @Override
    public void onAddHousePhotoChangeListener(int type) {
        Intent intent = new Intent(this, ImagePickActivity.class);
        // The picker echoes "type" back, so the result is added to the right list.
        intent.putExtra("type", type);
        intent.putExtra("from", 0);
        // The picker allows at most 10 images per pick.
        intent.putExtra("maxcount", 10);
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @Override
    public void onDeleteHousePhotoChangeListener(int type, int position) {
        ArrayList<ImageInfoEntity> photos = photoMap.get(type);
        // A stale position outside the list is ignored rather than throwing.
        if (position >= 0 && position < photos.size()) {
            photos.remove(position);
            refreshType(type);
        }
    }

    @Override
    public void onRetryUploadFailPhotoListener(int type, int position) {
        // Hands the control the one photo with its type and position, so the slot can be found
        // again.
        control.retryUploadSinglePhoto(type, position, photoMap.get(type).get(position));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and a picker closed without data, change nothing.
        if (requestCode != REQUEST_PICK_IMAGE || data == null) {
            return;
        }
        // The picker answers 11 with a list, or 12 with a single camera shot, and echoes "type".
        int type = data.getIntExtra("type", 0);
        ArrayList<ImageInfoEntity> picked = new ArrayList<ImageInfoEntity>();
        if (resultCode == 11) {
            ArrayList<ImageInfoEntity> images = (ArrayList<ImageInfoEntity>) data.getSerializableExtra("images");
            if (images != null) {
                picked.addAll(images);
            }
        } else if (resultCode == 12) {
            picked.add((ImageInfoEntity) data.getSerializableExtra("image"));
        }
        // Guards photoMap.get, which gives null for a type outside 0 to 6.
        if (type < 0 || type >= TYPE_COUNT || picked.isEmpty()) {
            return;
        }
        ArrayList<ImageInfoEntity> photos = photoMap.get(type);
        for (ImageInfoEntity image : picked) {
            // contains relies on ImageInfoEntity.equals to skip an image already in the list.
            if (!photos.contains(image)) {
                photos.add(image);
            }
        }
        refreshType(type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog still showing so it is not left on a destroyed activity.
        dismissLoadingDialog();
    }
}
