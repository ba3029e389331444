/*
 * Lets the user collect house photos in eight categories, numbered 0 to 7. Each category shows
 * through its own DetailAddHouseView in contentLayout, and the photos are submitted through the
 * control field. Each code ties together a photo list, a view, a name in typeNames and a key in
 * photoMapByType. Every add, delete, failure or retry changes the list, redraws that one view and
 * puts the list back under its code. Picked images return through onActivityResult.
 * submitOperation either starts the batch upload, with progress in a loading dialog, or sends the
 * submit info directly. The public callback methods near the end read their results from modelMap.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.AddCollectHouseImageSubmitEntity;
import com.dalmevio.rentagent.entity.imagepick.ImageInfoEntity;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.ui.dialog.LoadingWithHintDialog;
import com.dalmevio.rentagent.ui.listener.PhotoCountChangeListener;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.views.DetailAddHouseView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Implements both listener interfaces: bindListeners registers this activity with each
 * DetailAddHouseView, and submitOperation passes it to control.uploadAddCollectHouseImage.
 */
public class AddCollectHouseImageActivity extends BaseActivity<SingleControl> implements PhotoCountChangeListener, DetailAddHouseView.HousePhotoChangeListener{
    // bound by AddCollectHouseImageActivity$$ViewInjector
    ChowTitleBar titleBar;
    LinearLayout contentLayout;
    Button commitButton;
    /**
     * Read from the launching intent's "id" extra and stays null when that extra is absent. After
     * a successful submit it goes back in the result intent.
     */
    private String houseId;

    /**
     * One list per category, created empty in initHouseIdAndPhotoLists and changed in place.
     * photoMapByType points at these same objects until uploadPhotosSuccessCallBack swaps in the
     * map from modelMap.
     */
    private ArrayList<ImageInfoEntity> photosOfType0;
    private ArrayList<ImageInfoEntity> photosOfType1;
    private ArrayList<ImageInfoEntity> photosOfType2;
    private ArrayList<ImageInfoEntity> photosOfType3;
    private ArrayList<ImageInfoEntity> photosOfType4;
    private ArrayList<ImageInfoEntity> photosOfType5;
    private ArrayList<ImageInfoEntity> photosOfType6;
    private ArrayList<ImageInfoEntity> photosOfType7;

    /**
     * One view per category, built in createPhotoViews with its category code and its display
     * name; each one draws its list into contentLayout.
     */
    private DetailAddHouseView photoViewOfType0;
    private DetailAddHouseView photoViewOfType1;
    private DetailAddHouseView photoViewOfType2;
    private DetailAddHouseView photoViewOfType3;
    private DetailAddHouseView photoViewOfType4;
    private DetailAddHouseView photoViewOfType5;
    private DetailAddHouseView photoViewOfType6;
    private DetailAddHouseView photoViewOfType7;

    /**
     * These fields can be case labels in the switches below because they are final fields with
     * constant initializers. Their values also match the typeNames indices used in
     * createPhotoViews.
     */
    private final int photoTypeCode0 = 0;
    private final int photoTypeCode1 = 1;
    private final int photoTypeCode2 = 2;
    private final int photoTypeCode3 = 3;
    private final int photoTypeCode4 = 4;
    private final int photoTypeCode5 = 5;
    private final int photoTypeCode6 = 6;
    private final int photoTypeCode7 = 7;

    /**
     * Maps a category code to its photo list and is handed to both the upload and the submit
     * entity. It starts empty and gains a key only when a category is added to, deleted from,
     * failed or retried. Any category that has photos therefore has a key, but untouched empty
     * categories do not.
     */
    private HashMap<Integer, ArrayList<ImageInfoEntity>> photoMapByType = new HashMap<Integer, ArrayList<ImageInfoEntity>>();

    private AddCollectHouseImageSubmitEntity submitEntity;
    private LoadingWithHintDialog loadingDialog;
    /**
     * Filled from R.array.add_collect_house_type. createPhotoViews reads indices 0 to 7, so the
     * array needs at least eight entries or get throws IndexOutOfBoundsException.
     */
    private ArrayList<String> typeNames;
    // upload progress counters, reset before each upload run
    private int uploadedCount = 0;
    private int progressCount = 0;
    private int retryCount = 0;

    /**
     * Must run after initHouseIdAndPhotoLists, because it indexes typeNames, and before
     * bindListeners and fillPhotoViews, which use these views.
     */
    private void createPhotoViews() {
        photoViewOfType0 = new DetailAddHouseView(AddCollectHouseImageActivity.this, photoTypeCode0, typeNames.get(0));
        photoViewOfType1 = new DetailAddHouseView(AddCollectHouseImageActivity.this, photoTypeCode1, typeNames.get(1));
        photoViewOfType2 = new DetailAddHouseView(AddCollectHouseImageActivity.this, photoTypeCode2, typeNames.get(2));
        photoViewOfType3 = new DetailAddHouseView(AddCollectHouseImageActivity.this, photoTypeCode3, typeNames.get(3));
        photoViewOfType4 = new DetailAddHouseView(AddCollectHouseImageActivity.this, photoTypeCode4, typeNames.get(4));
        photoViewOfType5 = new DetailAddHouseView(AddCollectHouseImageActivity.this, photoTypeCode5, typeNames.get(5));
        photoViewOfType6 = new DetailAddHouseView(AddCollectHouseImageActivity.this, photoTypeCode6, typeNames.get(6));
        photoViewOfType7 = new DetailAddHouseView(AddCollectHouseImageActivity.this, photoTypeCode7, typeNames.get(7));

    }

    /**
     * Empties contentLayout, then lets each view add itself in category order 0 to 7, so the
     * on-screen order follows the order of these calls.
     */
    private void fillPhotoViews() {
        contentLayout.removeAllViews();
        photoViewOfType0.fillListDataView(photosOfType0, contentLayout);
        photoViewOfType1.fillListDataView(photosOfType1, contentLayout);
        photoViewOfType2.fillListDataView(photosOfType2, contentLayout);
        photoViewOfType3.fillListDataView(photosOfType3, contentLayout);
        photoViewOfType4.fillListDataView(photosOfType4, contentLayout);
        photoViewOfType5.fillListDataView(photosOfType5, contentLayout);
        photoViewOfType6.fillListDataView(photosOfType6, contentLayout);
        photoViewOfType7.fillListDataView(photosOfType7, contentLayout);

    }

    private void resetUploadCounters() {
        uploadedCount = 0;
        progressCount = 0;
        retryCount = 0;
    }

    /**
     * Starting text for the dialog: the string is formatted with 1 and the total photo count. For
     * example, with 3 photos in one category and 2 in another, the arguments are 1 and 5.
     */
    private String buildUploadHint() {
        return getString(R.string.add_collect_house_apply_for_change_upload_info, 1, countAllPhotos());
    }

    /**
     * Adds up all eight list sizes. It throws if called before initHouseIdAndPhotoLists has
     * created the lists.
     */
    private int countAllPhotos() {
        return photosOfType0.size() + photosOfType1.size() + photosOfType2.size() + photosOfType3.size() + photosOfType4.size() + photosOfType5.size() + photosOfType6.size() + photosOfType7.size();
    }

    /**
     * Does nothing when no dialog was created or it is already hidden, so onDestroy can call it
     * without checks.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Returns true once any single category holds at least one photo whose upload has started; it
     * does not need every category to match. Categories 4 and 5 are checked in swapped order,
     * which does not change the result.
     */
    public boolean isAllImageListStartUpload() {
        return (isListNotEmpty(photosOfType0) && isImageListStartUpload(photosOfType0)) || (isListNotEmpty(photosOfType1) && isImageListStartUpload(photosOfType1)) || (isListNotEmpty(photosOfType2) && isImageListStartUpload(photosOfType2)) || (isListNotEmpty(photosOfType3) && isImageListStartUpload(photosOfType3)) || (isListNotEmpty(photosOfType5) && isImageListStartUpload(photosOfType5)) || (isListNotEmpty(photosOfType4) && isImageListStartUpload(photosOfType4)) || (isListNotEmpty(photosOfType6) && isImageListStartUpload(photosOfType6)) || (isListNotEmpty(photosOfType7) && isImageListStartUpload(photosOfType7));
    }

    /**
     * True if any category holds a photo that started uploading but is not marked uploaded.
     * submitOperation and uploadPhotosSuccessCallBack stop the submit in that case and show the
     * fail-upload hint.
     */
    public boolean isAllListHaveFailUploadPhoto() {
        return isHaveFailUploadPhoto(photosOfType0) || isHaveFailUploadPhoto(photosOfType1) || isHaveFailUploadPhoto(photosOfType2) || isHaveFailUploadPhoto(photosOfType3) || isHaveFailUploadPhoto(photosOfType5) || isHaveFailUploadPhoto(photosOfType4) || isHaveFailUploadPhoto(photosOfType6) || isHaveFailUploadPhoto(photosOfType7);
    }


    /**
     * A null or empty list counts as having no failures. A photo fails this test only when
     * isStartUpload is true and isUpload is false, so a photo never started is not a failure.
     */
    public boolean isHaveFailUploadPhoto(ArrayList<ImageInfoEntity> photosOfTypes) {
        if (photosOfTypes == null || photosOfTypes.isEmpty())
            return false;
        for (ImageInfoEntity entity : photosOfTypes) {
            if (entity.isStartUpload() && !entity.isUpload()) {

                return true;
            }
        }
        return false;
    }

    /**
     * True when at least one photo in the list has isStartUpload set; a null or empty list gives
     * false.
     */
    public boolean isImageListStartUpload(ArrayList<ImageInfoEntity> photosOfType) {
        if (photosOfType == null || photosOfType.isEmpty())
            return false;
        for (ImageInfoEntity entity : photosOfType) {
            if (entity.isStartUpload()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Relies on initHouseIdAndPhotoLists having created every list; a null list here would throw.
     */
    public boolean isNotEmptyPhotoData() {

        return !photosOfType0.isEmpty() || !photosOfType1.isEmpty() || !photosOfType2.isEmpty() || !photosOfType3.isEmpty() || !photosOfType4.isEmpty()
                || !photosOfType5.isEmpty() || !photosOfType6.isEmpty() || !photosOfType7.isEmpty();
    }

    private boolean isListNotEmpty(ArrayList<ImageInfoEntity> imgList) {
        return imgList != null && imgList.isEmpty() == false;
    }

    /**
     * Guards deletes: it is false for a null or empty list or for an index at or past the end. For
     * example, a list of 3 accepts 0 to 2 and rejects 3.
     */
    private boolean isValidPhotoIndex(ArrayList<ImageInfoEntity> photoStore, int index) {
        return isListNotEmpty(photoStore) && index < photoStore.size();
    }

    /**
     * Starts the picker with request code 10, which onActivityResult matches. The result's "type"
     * extra then picks the category, and "maxcount" passes the limit of 10 to the picker.
     */
    private void openImagePicker(int type) {
        Intent intent = new Intent(AddCollectHouseImageActivity.this, ImagePickActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("from", 0);
        intent.putExtra("maxcount", 10);
        startActivityForResult(intent, 10);
    }

    /**
     * Adds the new photos to the matching category, redraws that view and puts the list under its
     * code, so photoMapByType gets a key the first time a category receives photos. A type outside
     * 0 to 7 matches no case, and the photos are dropped.
     */
    private void addPhotosOfType(int photoType, ArrayList<ImageInfoEntity> dataList) {
        switch (photoType) {
            case photoTypeCode0:
                appendNewPhotos(photosOfType0, dataList);
                photoViewOfType0.fillListDataView(photosOfType0, contentLayout);
                photoMapByType.put(photoType, photosOfType0);
                break;
            case photoTypeCode1:
                appendNewPhotos(photosOfType1, dataList);
                photoViewOfType1.fillListDataView(photosOfType1, contentLayout);
                photoMapByType.put(photoType, photosOfType1);
                break;
            case photoTypeCode2:
                appendNewPhotos(photosOfType2, dataList);
                photoViewOfType2.fillListDataView(photosOfType2, contentLayout);
                photoMapByType.put(photoType, photosOfType2);
                break;
            case photoTypeCode3:
                appendNewPhotos(photosOfType3, dataList);
                photoViewOfType3.fillListDataView(photosOfType3, contentLayout);
                photoMapByType.put(photoType, photosOfType3);
                break;
            case photoTypeCode4:
                appendNewPhotos(photosOfType4, dataList);
                photoViewOfType4.fillListDataView(photosOfType4, contentLayout);
                photoMapByType.put(photoType, photosOfType4);
                break;
            case photoTypeCode5:
                appendNewPhotos(photosOfType5, dataList);
                photoViewOfType5.fillListDataView(photosOfType5, contentLayout);
                photoMapByType.put(photoType, photosOfType5);
                break;
            case photoTypeCode6:
                appendNewPhotos(photosOfType6, dataList);
                photoViewOfType6.fillListDataView(photosOfType6, contentLayout);
                photoMapByType.put(photoType, photosOfType6);
                break;
            case photoTypeCode7:
                appendNewPhotos(photosOfType7, dataList);
                photoViewOfType7.fillListDataView(photosOfType7, contentLayout);
                photoMapByType.put(photoType, photosOfType7);
                break;
        }

    }

    /**
     * Null or empty input adds nothing. Duplicates are found with contains, which uses
     * ImageInfoEntity.equals, against the store as it grows, so a photo repeated inside newPhotos
     * is added once. For example, a store of [A] with new photos [A, B, B] ends as [A, B].
     */
    private void appendNewPhotos(ArrayList<ImageInfoEntity> photoStore, ArrayList<ImageInfoEntity> newPhotos) {
        if (isListNotEmpty(newPhotos)) {
            for (int i = 0; i < newPhotos.size(); i++) {
                // skip photos that are already in the store
                if (isListNotEmpty(photoStore) && photoStore.contains(newPhotos.get(i))){
                    continue;
                }
                photoStore.add(newPhotos.get(i));
            }
        }
    }

    /**
     * houseId stays null when the intent has no "id" extra. typeNames must be filled here, before
     * createPhotoViews reads it.
     */
    private void initHouseIdAndPhotoLists() {
        if (getIntent() != null && getIntent().hasExtra("id")) {
            houseId = getIntent().getStringExtra("id");
        }
        typeNames = new ArrayList<String>();
        Collections.addAll(typeNames, getResources().getStringArray(R.array.add_collect_house_type));
        photosOfType0 = new ArrayList<ImageInfoEntity>();
        photosOfType1 = new ArrayList<ImageInfoEntity>();
        photosOfType2 = new ArrayList<ImageInfoEntity>();
        photosOfType3 = new ArrayList<ImageInfoEntity>();
        photosOfType4 = new ArrayList<ImageInfoEntity>();
        photosOfType5 = new ArrayList<ImageInfoEntity>();
        photosOfType6 = new ArrayList<ImageInfoEntity>();
        photosOfType7 = new ArrayList<ImageInfoEntity>();

    }

    /**
     * Needs the views from createPhotoViews and titleBar from ButterKnife.inject; either being
     * null throws here.
     */
    private void bindListeners() {
        // Back in the title bar finishes the activity at once; the photo lists are not saved
        // anywhere first.
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View view) {
                finish();
            }
        });
        // Registers this activity with every category view so each view's add, delete and retry
        // requests land in the listener methods below.
        photoViewOfType0.setOnHousePhotoChangeListener(this);
        photoViewOfType1.setOnHousePhotoChangeListener(this);
        photoViewOfType2.setOnHousePhotoChangeListener(this);
        photoViewOfType3.setOnHousePhotoChangeListener(this);
        photoViewOfType4.setOnHousePhotoChangeListener(this);
        photoViewOfType5.setOnHousePhotoChangeListener(this);
        photoViewOfType6.setOnHousePhotoChangeListener(this);
        photoViewOfType7.setOnHousePhotoChangeListener(this);
    }

    @Override
    public void photoCountChangeListener(int count, int failed, final int total) {
        uploadedCount++;
        progressCount++;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.setHintValue(getString(R.string.add_collect_house_apply_for_change_upload_info, uploadedCount, total));
                }
            });

        }

    }

    @Override
    public void photoFailChangeListener(final int type, final int position) {
        // The whole update runs through runOnUiThread, so the list change and the redraw happen on
        // the main thread whatever thread makes this call.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (type) {
                    case photoTypeCode0:
                        // Marks the photo as not uploaded, which makes isHaveFailUploadPhoto count
                        // it as failed if its upload had started. position must be in range for
                        // that category's list or get throws.
                        photosOfType0.get(position).setIsUpload(false);
                        photoViewOfType0.fillListDataView(photosOfType0, contentLayout);
                        photoMapByType.put(type, photosOfType0);
                        break;
                    case photoTypeCode1:
                        photosOfType1.get(position).setIsUpload(false);
                        photoViewOfType1.fillListDataView(photosOfType1, contentLayout);
                        photoMapByType.put(type, photosOfType1);
                        break;
                    case photoTypeCode2:
                        photosOfType2.get(position).setIsUpload(false);
                        photoViewOfType2.fillListDataView(photosOfType2, contentLayout);
                        photoMapByType.put(type, photosOfType2);
                        break;
                    case photoTypeCode3:
                        photosOfType3.get(position).setIsUpload(false);
                        photoViewOfType3.fillListDataView(photosOfType3, contentLayout);
                        photoMapByType.put(type, photosOfType3);
                        break;
                    case photoTypeCode4:
                        photosOfType4.get(position).setIsUpload(false);
                        photoViewOfType4.fillListDataView(photosOfType4, contentLayout);
                        photoMapByType.put(type, photosOfType4);
                        break;
                    case photoTypeCode5:
                        photosOfType5.get(position).setIsUpload(false);
                        photoViewOfType5.fillListDataView(photosOfType5, contentLayout);
                        photoMapByType.put(type, photosOfType5);
                        break;
                    case photoTypeCode6:
                        photosOfType6.get(position).setIsUpload(false);
                        photoViewOfType6.fillListDataView(photosOfType6, contentLayout);
                        photoMapByType.put(type, photosOfType6);
                        break;
                    case photoTypeCode7:
                        photosOfType7.get(position).setIsUpload(false);
                        photoViewOfType7.fillListDataView(photosOfType7, contentLayout);
                        photoMapByType.put(type, photosOfType7);
                        break;
                }

            }
        });
    }

    @Override
    public void onRetryUploadFailPhotoListener(int type, int position) {
        switch (type) {
            case photoTypeCode0:
                control.retryUploadSinglePhoto(type, position, photosOfType0.get(position));
                break;
            case photoTypeCode1:
                control.retryUploadSinglePhoto(type, position, photosOfType1.get(position));
                break;
            case photoTypeCode2:
                control.retryUploadSinglePhoto(type, position, photosOfType2.get(position));
                break;
            case photoTypeCode3:
                control.retryUploadSinglePhoto(type, position, photosOfType3.get(position));
                break;
            case photoTypeCode4:
                control.retryUploadSinglePhoto(type, position, photosOfType4.get(position));
                break;
            case photoTypeCode5:
                control.retryUploadSinglePhoto(type, position, photosOfType5.get(position));
                break;
            case photoTypeCode6:
                control.retryUploadSinglePhoto(type, position, photosOfType6.get(position));
                break;
            case photoTypeCode7:
                control.retryUploadSinglePhoto(type, position, photosOfType7.get(position));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 10:
                if (resultCode == 11 && data != null) {
                    int type = data.getIntExtra("type", 0);
                    // Unchecked cast. A missing extra gives a null list, which appendNewPhotos
                    // ignores; the category is still redrawn and its list put into the map.
                    ArrayList<ImageInfoEntity> dataList = (ArrayList<ImageInfoEntity>) data.getSerializableExtra("images");
                    addPhotosOfType(type, dataList);
                }
                if (resultCode == 12 && data != null) {
                    int type = data.getIntExtra("type", 0);
                    ImageInfoEntity entity = (ImageInfoEntity) data.getSerializableExtra("image");
                    ArrayList<ImageInfoEntity> list = new ArrayList<>();
                    list.add(entity);
                    addPhotosOfType(type, list);
                }
                break;
        }
    }

    @Override
    public void onAddHousePhotoChangeListener(int type) {
        openImagePicker(type);
    }

    @Override
    public void onDeleteHousePhotoChangeListener(int type, int position) {
        switch (type) {
            case photoTypeCode0:
                if (isValidPhotoIndex(photosOfType0, position)) {
                    photosOfType0.remove(position);
                    photoViewOfType0.fillListDataView(photosOfType0, contentLayout);
                    photoMapByType.put(type, photosOfType0);
                }
                break;
            case photoTypeCode1:
                if (isValidPhotoIndex(photosOfType1, position)) {
                    photosOfType1.remove(position);
                    photoViewOfType1.fillListDataView(photosOfType1, contentLayout);
                    photoMapByType.put(type, photosOfType1);
                }
                break;
            case photoTypeCode2:
                if (isValidPhotoIndex(photosOfType2, position)) {
                    photosOfType2.remove(position);
                    photoViewOfType2.fillListDataView(photosOfType2, contentLayout);
                    photoMapByType.put(type, photosOfType2);
                }
                break;
            case photoTypeCode3:
                if (isValidPhotoIndex(photosOfType3, position)) {
                    photosOfType3.remove(position);
                    photoViewOfType3.fillListDataView(photosOfType3, contentLayout);
                    photoMapByType.put(type, photosOfType3);
                }
                break;
            case photoTypeCode4:
                if (isValidPhotoIndex(photosOfType4, position)) {
                    photosOfType4.remove(position);
                    photoViewOfType4.fillListDataView(photosOfType4, contentLayout);
                    photoMapByType.put(type, photosOfType4);
                }
                break;
            case photoTypeCode5:
                if (isValidPhotoIndex(photosOfType5, position)) {
                    photosOfType5.remove(position);
                    photoViewOfType5.fillListDataView(photosOfType5, contentLayout);
                    photoMapByType.put(type, photosOfType5);
                }
                break;
            case photoTypeCode6:
                if (isValidPhotoIndex(photosOfType6, position)) {
                    photosOfType6.remove(position);
                    photoViewOfType6.fillListDataView(photosOfType6, contentLayout);
                    photoMapByType.put(type, photosOfType6);
                }
                break;
            case photoTypeCode7:
                if (isValidPhotoIndex(photosOfType7, position)) {
                    photosOfType7.remove(position);
                    photoViewOfType7.fillListDataView(photosOfType7, contentLayout);
                    photoMapByType.put(type, photosOfType7);
                }
                break;
        }

    }

    /**
     * Order matters. Injection supplies titleBar and contentLayout, initHouseIdAndPhotoLists fills
     * typeNames and the lists, and the views need typeNames. Listeners and the first fill need the
     * views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_collect_house_image);
        ButterKnife.inject(this);
        initHouseIdAndPhotoLists();
        createPhotoViews();
        bindListeners();
        fillPhotoViews();
    }


    @Override
    protected void onDestroy() {
        // Closes any dialog still showing so it does not outlive the activity's window.
        super.onDestroy();
        dismissLoadingDialog();
    }



    /**
     * Runs when the commit button is tapped. With no photos at all, it shows a hint and closes the
     * screen. When no photo has started uploading, it starts a batch upload of photoMapByType with
     * a new loading dialog. Otherwise it sends the submit info directly, unless a started photo is
     * still not marked uploaded.
     */
    public void submitOperation() {
        // A new entity is built on each tap and holds the same map object as photoMapByType.
        submitEntity = new AddCollectHouseImageSubmitEntity();
        submitEntity.setHouse_id(houseId);
        submitEntity.setTypeList(typeNames);
        submitEntity.setMap(photoMapByType);
        if (isNotEmptyPhotoData()) {
            // Once any photo has started uploading, the batch upload is skipped, and the submit
            // info is sent as it stands if no started photo is still missing its upload.
            if (isAllImageListStartUpload()) {
                if (isAllListHaveFailUploadPhoto()){
                    TipTool.onCreateToastDialog(AddCollectHouseImageActivity.this, getString(R.string.add_collect_house_apply_for_activity_fail_upload_hint));
                    return;
                }else {
                    control.upLoadCollectHousePhotos(submitEntity.getSubmitInfo());
                }
            } else {
                loadingDialog = new LoadingWithHintDialog(AddCollectHouseImageActivity.this);
                resetUploadCounters();
                loadingDialog.show();
                // The dialog first shows photo 1 of the total from buildUploadHint; each later
                // photoCountChangeListener call replaces that text.
                loadingDialog.setHintValue(buildUploadHint());
                // The count passed here is the sum of all eight lists, although only categories
                // with a key in photoMapByType are in the map.
                control.uploadAddCollectHouseImage(photoMapByType, typeNames, AddCollectHouseImageActivity.this, countAllPhotos());
            }

        } else {
            // Nothing to submit: the hint is shown, and the activity closes without setting a
            // result.
            TipTool.onCreateToastDialog(AddCollectHouseImageActivity.this, getString(R.string.add_collect_house_back_hint));
            finish();
        }
    }

    /**
     * Needs submitOperation's upload branch to have run first, since that branch creates
     * loadingDialog and submitEntity. The "photolist" map from modelMap replaces the local map
     * only when it is present and not empty. The failure check that follows reads the eight photo
     * lists, not that replacement map.
     */
    public void uploadPhotosSuccessCallBack() {
        HashMap<Integer, ArrayList<ImageInfoEntity>> map = (HashMap<Integer, ArrayList<ImageInfoEntity>>) modelMap.get("photolist");
        if (map != null && !map.isEmpty()) {
            photoMapByType = map;
            submitEntity.setMap(photoMapByType);
        }
        loadingDialog.dismiss();
        if (isAllListHaveFailUploadPhoto()){
            TipTool.onCreateToastDialog(AddCollectHouseImageActivity.this, getString(R.string.add_collect_house_apply_for_activity_fail_upload_hint));
            return;
        }else {
            control.upLoadCollectHousePhotos(submitEntity.getSubmitInfo());
        }

    }

    public void retryUploadSinglePhotoSuccessCallBack() {
        // A missing entity does nothing. Otherwise it is written back at its own getPhotoPosition
        // in the list for its getPhotoType, and a position past the end of that list throws from
        // set.
        ImageInfoEntity entity = (ImageInfoEntity) modelMap.get("entity");
        if (entity != null) {
            int position = entity.getPhotoPosition();
            switch (entity.getPhotoType()) {
                case photoTypeCode0:
                    photosOfType0.set(position, entity);
                    photoViewOfType0.fillListDataView(photosOfType0, contentLayout);
                    photoMapByType.put(entity.getPhotoType(), photosOfType0);
                    break;
                case photoTypeCode1:
                    photosOfType1.set(position, entity);
                    photoViewOfType1.fillListDataView(photosOfType1, contentLayout);
                    photoMapByType.put(entity.getPhotoType(), photosOfType1);
                    break;
                case photoTypeCode2:
                    photosOfType2.set(position, entity);
                    photoViewOfType2.fillListDataView(photosOfType2, contentLayout);
                    photoMapByType.put(entity.getPhotoType(), photosOfType2);
                    break;
                case photoTypeCode3:
                    photosOfType3.set(position, entity);
                    photoViewOfType3.fillListDataView(photosOfType3, contentLayout);
                    photoMapByType.put(entity.getPhotoType(), photosOfType3);
                    break;
                case photoTypeCode4:
                    photosOfType4.set(position, entity);
                    photoViewOfType4.fillListDataView(photosOfType4, contentLayout);
                    photoMapByType.put(entity.getPhotoType(), photosOfType4);
                    break;
                case photoTypeCode5:
                    photosOfType5.set(position, entity);
                    photoViewOfType5.fillListDataView(photosOfType5, contentLayout);
                    photoMapByType.put(entity.getPhotoType(), photosOfType5);
                    break;
                case photoTypeCode6:
                    photosOfType6.set(position, entity);
                    photoViewOfType6.fillListDataView(photosOfType6, contentLayout);
                    photoMapByType.put(entity.getPhotoType(), photosOfType6);
                    break;
                case photoTypeCode7:
                    photosOfType7.set(position, entity);
                    photoViewOfType7.fillListDataView(photosOfType7, contentLayout);
                    photoMapByType.put(entity.getPhotoType(), photosOfType7);
                    break;
            }

        }
    }

    /**
     * Closes the loading dialog if it is showing and does nothing more.
     */
    public void submitCloseDialogSuccessCallBack() {
        dismissLoadingDialog();
    }

    public void upLoadPhotoSuccessCallBack() {
        // Final step after a successful submit: it shows the success hint and returns result code
        // 22 with the house id under "id" to the calling activity.
        TipTool.onCreateToastDialog(AddCollectHouseImageActivity.this, getString(R.string.add_collect_house_success));
        Intent intent = new Intent();
        intent.putExtra("id", houseId);
        setResult(22, intent);
        finish();

    }

}
