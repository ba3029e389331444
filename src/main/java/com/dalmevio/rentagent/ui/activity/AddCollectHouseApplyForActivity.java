/*
 * First step of a collect-house application: the user enters name, phone and amount, picks a pay
 * type, and adds photos in four groups (types 0–3) plus a signature (type 4). Picker and
 * paint-screen results come back through onActivityResult, are merged into per-type lists, and
 * each list is mirrored into photoMap under its type key. nextSubmitOperation checks the form in a
 * fixed order. It then either opens the paint screen, starts a full upload through control, or
 * submits directly. The control's callbacks update the lists, the loading dialog and the next
 * screen. onCreate must inject views and build the lists before the photo views are created and
 * bound.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.AddCollectHouseApplyForSubmitEntity;
import com.dalmevio.rentagent.entity.AddCollectHouseBasicResultEntity;
import com.dalmevio.rentagent.entity.imagepick.ImageInfoEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.ui.dialog.LoadingWithHintDialog;
import com.dalmevio.rentagent.ui.listener.PhotoCountChangeListener;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.dalmevio.rentagent.util.TelephoneNumUtil;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.views.AddCustomHouseView;
import com.dalmevio.rentagent.views.AddCustomSignView;
import com.dalmevio.rentagent.widget.VerticalRadioView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * @ClassName: AddCollectHouseApplyForActivity.java
 * @Description:  代收代付登记第一步
 */
public class AddCollectHouseApplyForActivity extends BaseActivity<SingleControl> implements PhotoCountChangeListener,AddCustomHouseView.CustomHouseChangeListener,AddCustomSignView.onClickSignViewListener {
    /**
     * These fields are filled by ButterKnife.inject in onCreate. Every method here that touches a
     * view relies on that having already run.
     */
    @InjectView(R.id.chow_title_bar)
    ChowTitleBar titleBar;
    @InjectView(R.id.tv_name_title)
    TextView nameTitle;
    @InjectView(R.id.et_name)
    EditText nameEdit;
    @InjectView(R.id.rl_name)
    RelativeLayout nameLayout;
    @InjectView(R.id.tv_phone_title)
    TextView phoneTitle;
    @InjectView(R.id.et_phone)
    EditText phoneEdit;
    @InjectView(R.id.rl_phone)
    RelativeLayout phoneLayout;
    @InjectView(R.id.tv_money_title)
    TextView moneyTitle;
    @InjectView(R.id.et_money)
    EditText moneyEdit;
    @InjectView(R.id.rl_money)
    RelativeLayout moneyLayout;
    @InjectView(R.id.vertical_view)
    VerticalRadioView payTypeView;
    @InjectView(R.id.ll_basic_info)
    LinearLayout basicInfoLayout;
    @InjectView(R.id.ll_id_card_photo)
    LinearLayout idCardPhotoLayout;
    @InjectView(R.id.ll_bank_photo)
    LinearLayout bankPhotoLayout;
    @InjectView(R.id.ll_contact_photo)
    LinearLayout contactPhotoLayout;
    @InjectView(R.id.btn_next)
    Button btnNext;
    @InjectView(R.id.scroll_view)
    ScrollView scrollView;
    @InjectView(R.id.ll_container)
    LinearLayout containerLayout;
    @InjectView(R.id.ll_sign_photo)
    LinearLayout signPhotoLayout;

    /**
     * initPhotoListsAndArrays loads both arrays from resources. It must run before
     * createPhotoViews, which hands payTypes to the radio view.
     */
    private String[] payTypes;
    /**
     * A mutable copy of the photo-type string array. It is handed to the upload call and also set
     * on submitEntity alongside photoMap.
     */
    private ArrayList<String>photoTypes;

    /**
     * initPhotoListsAndArrays creates the four type 0..3 lists empty. signPhotos stays null until
     * the paint screen returns a result. hasPhotos and isTypePhotoUpload treat null as empty.
     */
    private ArrayList<ImageInfoEntity>frontPhotos;
    private ArrayList<ImageInfoEntity>backPhotos;
    private ArrayList<ImageInfoEntity>bankPhotos;
    private ArrayList<ImageInfoEntity>contactPhotos;
    private ArrayList<ImageInfoEntity>signPhotos;

    /**
     * Rebuilt on every press of the next button, and the upload and submit callbacks use the
     * latest one. A press that stops at a validation toast leaves it only partly filled.
     */
    private AddCollectHouseApplyForSubmitEntity submitEntity;
    /**
     * Stays null until a press finds a signature present; each such press creates a fresh dialog.
     * This is why dismissLoadingDialog and photoCountChangeListener check for null first.
     */
    private LoadingWithHintDialog loadingDialog;
    /**
     * Keys 0–3 hold the picker lists and key 4 holds the signature list. A key is only added once
     * that type has been changed. Until uploadPhotosSuccessCallBack swaps in a returned map, the
     * values are the same list objects as the fields.
     */
    private HashMap<Integer, ArrayList<ImageInfoEntity>> photoMap = new HashMap<Integer, ArrayList<ImageInfoEntity>>();
    /**
     * Set from the submit result, and only its id is passed on to the follow-up screen.
     */
    private AddCollectHouseBasicResultEntity basicResult;

    /**
     * Built with the type numbers 0–3, which come back through the add, delete, fail and retry
     * callbacks that the switches below handle.
     */
    private AddCustomHouseView frontPhotoView;
    private AddCustomHouseView backPhotoView;
    private AddCustomHouseView bankPhotoView;
    private AddCustomHouseView contactPhotoView;

    private AddCustomSignView signView;

    /**
     * uploadedCount drives the progress hint. resetUploadCounters zeroes all three counters
     * together before each full upload.
     */
    private int uploadedCount = 0;
    private int changeCount = 0;
    private int pendingCount = 0;

    /**
     * Back finishes the activity directly, and entered text and picked photos are not kept.
     */
    private void initTitleBar() {
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View v) {
                finish();
            }
        });
    }

    /**
     * The hint uses this activity's own uploadedCount, not the count argument. runOnUiThread makes
     * sure the dialog is changed on the main thread whichever thread calls this.
     */
    @Override
    public void photoCountChangeListener(final int count, int failed, final int total) {
        uploadedCount++;
        changeCount++;

        // Counting continues while the dialog is hidden; only the text update is skipped. After 3
        // callbacks with total 8, the hint is formatted with 3 and 8.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.setHintValue(getString(R.string.add_collect_house_apply_for_change_upload_info, uploadedCount, total));
                }
            });

        }
    }

    /**
     * Returns true when any of the five lists holds a photo that started uploading but is not
     * marked uploaded. Example: every list passes except bank, which has one started, unfinished
     * item, so the result is true.
     */
    public boolean isHaveFailPhotoUpload() {
        if (isTypePhotoUpload(frontPhotos) && isTypePhotoUpload(backPhotos) && isTypePhotoUpload(bankPhotos) && isTypePhotoUpload(contactPhotos) && isTypePhotoUpload(signPhotos)) {
            return false;
        }
        return true;
    }

    /**
     * A null or empty list counts as fine, and so does a photo that never started. Examples: a
     * list of [started and uploaded, not started] gives true; a single started but not uploaded
     * item gives false.
     */
    public boolean isTypePhotoUpload(ArrayList<ImageInfoEntity>photos) {
        if (photos != null && !photos.isEmpty()) {
            for (ImageInfoEntity item:photos) {
                if (item.isStartUpload() && !item.isUpload()) {
                    return false;
                }
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * The four lists start empty because setPhotosForType merges into them and must not see null.
     * signPhotos is not created here.
     */
    private void initPhotoListsAndArrays() {
        frontPhotos = new ArrayList<ImageInfoEntity>();
        backPhotos = new ArrayList<ImageInfoEntity>();
        bankPhotos = new ArrayList<ImageInfoEntity>();
        contactPhotos = new ArrayList<ImageInfoEntity>();
        payTypes = getResources().getStringArray(R.array.add_collect_house_pay_type_data);

        photoTypes = new ArrayList<String>();
        Collections.addAll(photoTypes, getResources().getStringArray(R.array.add_collect_house_photo_type));
    }

    /**
     * The order matters. Views must be injected before the lists, the lists before
     * createPhotoViews, and the views must exist before bindListeners and refreshAllViews use
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_collect_house_apply);
        ButterKnife.inject(this);
        initPhotoListsAndArrays();

        createPhotoViews();
        bindListeners();
        refreshAllViews();
        initTitleBar();
    }

    /**
     * Passes payTypes to the radio view, so initPhotoListsAndArrays must already have run.
     */
    private void createPhotoViews() {
        payTypeView.initData(payTypes);

        frontPhotoView = new AddCustomHouseView(this, 0, getString(R.string.add_collect_house_apply_for_activity_front), false, 0);
        backPhotoView = new AddCustomHouseView(this, 1, getString(R.string.add_collect_house_apply_for_activity_contrary), false, 1);
        bankPhotoView = new AddCustomHouseView(this, 2, "", false, 0);
        contactPhotoView = new AddCustomHouseView(this, 3, "", true, 0);
        signView = new AddCustomSignView(this);
        // signPhotos is still null on a fresh start, so the signature area starts hidden until the
        // paint screen returns.
        signPhotoLayout.setVisibility(signPhotos == null || signPhotos.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void bindListeners() {
        frontPhotoView.setOnHousePhotoChangeListener(this);
        backPhotoView.setOnHousePhotoChangeListener(this);
        bankPhotoView.setOnHousePhotoChangeListener(this);
        contactPhotoView.setOnHousePhotoChangeListener(this);

        // Any touch on the scroll area hides the keyboard. Returning false leaves the event
        // unconsumed, so the scroll view still scrolls.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyBoardUtil.hideKeyboard(AddCollectHouseApplyForActivity.this);
                return false;
            }
        });
        signView.setOnClickSignViewListener(this);
    }

    private void resetUploadCounters() {
        uploadedCount = 0;
        changeCount = 0;
        pendingCount = 0;
    }

    /**
     * The starting hint reports 1 of the total count across all five lists. Example: 2 front, 1
     * back, 1 bank, 3 contact and 1 sign gives 1 and 8. It is only called once
     * hasPhotos(signPhotos) has passed, so signPhotos is not null here.
     */
    private String getUploadInfoHint() {
        int total = frontPhotos.size()+backPhotos.size()+bankPhotos.size()+contactPhotos.size()+signPhotos.size();
        return getString(R.string.add_collect_house_apply_for_change_upload_info,1,total);
    }

    /**
     * The front and back photos share idCardPhotoLayout, so that layout is cleared once and then
     * filled by both views. The signature layout is cleared but not refilled here.
     */
    private void refreshAllViews() {
        idCardPhotoLayout.removeAllViews();
        bankPhotoLayout.removeAllViews();
        contactPhotoLayout.removeAllViews();
        signPhotoLayout.removeAllViews();
        frontPhotoView.fillListDataView(frontPhotos, idCardPhotoLayout);
        backPhotoView.fillListDataView(backPhotos, idCardPhotoLayout);
        bankPhotoView.fillListDataView(bankPhotos, bankPhotoLayout);
        contactPhotoView.fillListDataView(contactPhotos, contactPhotoLayout);
    }

    /**
     * Merges the new photos without duplicates, redraws that group and stores the list under its
     * type. Types other than 0–3 change nothing.
     */
    private void setPhotosForType(int type, ArrayList<ImageInfoEntity> newPhotos) {
        switch (type) {
            case 0:
                mergePhotos(frontPhotos,newPhotos);
                frontPhotoView.fillListDataView(frontPhotos, idCardPhotoLayout);
                photoMap.put(type, frontPhotos);
                break;
            case 1:
                mergePhotos(backPhotos,newPhotos);
                backPhotoView.fillListDataView(backPhotos, idCardPhotoLayout);
                photoMap.put(type, backPhotos);
                break;
            case 2:
                mergePhotos(bankPhotos,newPhotos);
                bankPhotoView.fillListDataView(bankPhotos, bankPhotoLayout);
                photoMap.put(type, bankPhotos);
                break;
            case 3:
                mergePhotos(contactPhotos,newPhotos);
                contactPhotoView.fillListDataView(contactPhotos, contactPhotoLayout);
                photoMap.put(type, contactPhotos);
                break;
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * Stops at the first failed check, in this order: name, phone present, phone valid, amount,
     * pay type, then front, back, bank and contact photos. A toast is shown for each failed check
     * except the phone validity check. Each value is copied into submitEntity as soon as its check
     * passes.
     */
    public void nextSubmitOperation() {
        submitEntity = new AddCollectHouseApplyForSubmitEntity();
        if (IsNullOrEmpty.isEmpty(nameEdit.getText().toString())) {
            TipTool.onCreateToastDialog(this, getString(R.string.add_collect_house_name_hint));
        } else {
            submitEntity.setName(nameEdit.getText().toString());
            if (IsNullOrEmpty.isEmpty(phoneEdit.getText().toString())) {
                TipTool.onCreateToastDialog(this, getString(R.string.add_collect_house_phone_hint));
            } else {
                boolean isPhone = TelephoneNumUtil.isValideMobile(this, phoneEdit.getText().toString()).isValide();
                if (isPhone) {
                    submitEntity.setPhone(phoneEdit.getText().toString());
                    if (IsNullOrEmpty.isEmpty(moneyEdit.getText().toString())) {
                        TipTool.onCreateToastDialog(this, getString(R.string.add_collect_house_money_hint));
                    } else {
                        submitEntity.setMoney(moneyEdit.getText().toString());
                        if (IsNullOrEmpty.isEmpty(payTypeView.getValue())) {
                            TipTool.onCreateToastDialog(this, getString(R.string.add_collect_house_pay_type));
                        } else {
                            submitEntity.setPayType(payTypeView.getValue());
                            if (frontPhotos.isEmpty()) {
                                TipTool.onCreateToastDialog(this, getString(R.string.add_collect_house_card_font_hint));
                            } else if (backPhotos.isEmpty()) {
                                TipTool.onCreateToastDialog(this, getString(R.string.add_collect_house_card_contrary_hint));
                            } else if (bankPhotos.isEmpty()) {
                                TipTool.onCreateToastDialog(this, getString(R.string.add_collect_house_bank_hint));
                            } else if (contactPhotos.isEmpty()) {
                                TipTool.onCreateToastDialog(this, getString(R.string.add_collect_house_contact_hint));
                            } else {
                                    // The map and the type list are attached before any branch, so
                                    // both the direct submit and the upload-then-submit paths send
                                    // them.
                                    submitEntity.setMap(photoMap);
                                    submitEntity.setPhotoTypeList(photoTypes);
                                    // With no signature yet, the paint screen opens instead, and
                                    // its result is handled under request code 35 in
                                    // onActivityResult. The user then presses next again.
                                    if (hasPhotos(signPhotos)) {
                                        loadingDialog = new LoadingWithHintDialog(this);
                                        // Progress counting starts from zero for this round.
                                        resetUploadCounters();
                                        // A signature that has already started uploading means an
                                        // earlier round already ran. That round is not repeated:
                                        // the form submits only if nothing is left half-uploaded,
                                        // and otherwise shows the failure toast.
                                        if (signPhotos.get(0).isStartUpload()) {
                                            if (isHaveFailPhotoUpload()) {
                                                TipTool.onCreateToastDialog(this, getString(R.string.add_collect_house_apply_for_activity_fail_upload_hint));
                                            } else {
                                                control.submitAddCollectHouseApplyFor(submitEntity);
                                            }
                                        } else {
                                            loadingDialog.show();
                                            loadingDialog.setHintValue(getUploadInfoHint());
                                            // This activity is passed as the callback target, so
                                            // upload progress can reach photoCountChangeListener.
                                            // When the control finishes,
                                            // uploadPhotosSuccessCallBack is expected to follow.
                                            control.uploadingBasicPhotosInfo(photoMap, photoTypes, this);
                                        }
                                    } else {
                                        NavigateManager.goToPaintActivityForResult(this, 10, 35);
                                    }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The result returns under request code 10. maxcount is 1 when hasCamera is true and 10
     * otherwise. Example: type 3 is opened with false, so up to 10 photos can be picked.
     */
    private void openImagePicker(int type,boolean hasCamera) {
        Intent it = new Intent(this,
                ImagePickActivity.class);
        it.putExtra("type", type);
        it.putExtra("from", 0);
        it.putExtra("maxcount", hasCamera?1:10);
        startActivityForResult(it, 10);
    }

    /**
     * Appends each new item that oldList does not already contain, judged by contains, and keeps
     * the existing order. A null or empty newList does nothing. Example: [a, b] merged with [b, c]
     * gives [a, b, c].
     */
    private void mergePhotos(ArrayList<ImageInfoEntity>oldList,ArrayList<ImageInfoEntity>newList) {
        if (hasPhotos(newList)) {
            for (int i=0;i<newList.size();i++) {
                if (!oldList.contains(newList.get(i))) {
                    oldList.add(newList.get(i));
                }
            }
        }
    }

    private boolean hasPhotos(ArrayList<ImageInfoEntity> photos) {
        return photos != null && !photos.isEmpty();
    }

    /**
     * Guards deletes so that a stale position at or past the list end is ignored.
     */
    private boolean hasPhotoAt(ArrayList<ImageInfoEntity> photos, int position) {
        return hasPhotos(photos) && position < photos.size();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request code 10, result 11 carries a list under "images" and result 12 carries a
        // single "image". Both go through setPhotosForType. For request code 35, result 23 carries
        // the signature list.
        switch (requestCode) {
            case 10:
                if(resultCode == 11){
                    if(data!=null){
                        ArrayList<ImageInfoEntity>list = (ArrayList<ImageInfoEntity>) data.getSerializableExtra("images");
                        // A result with no type extra is treated as type 3, the contact group.
                        int type = data.getIntExtra("type",3);
                        setPhotosForType(type,list);
                    }
                }
                if(resultCode == 12){
                    if(data!=null){
                        int type = data.getIntExtra("type",3);
                        ImageInfoEntity entity = (ImageInfoEntity) data.getSerializableExtra("image");
                        ArrayList<ImageInfoEntity>list = new ArrayList<ImageInfoEntity>();
                        list.add(entity);
                        setPhotosForType(type,list);

                    }
                }

                break;
            case 35:
                if (resultCode == 23) {
                    if (data != null) {
                        signPhotos = (ArrayList<ImageInfoEntity>) data.getSerializableExtra("add_apply_list");
                        if (hasPhotos(signPhotos)) {
                            // hasPhotos has already passed, so this always makes the signature
                            // area visible. Only the first signature item is drawn, and the button
                            // text changes to show the signature step is done.
                            signPhotoLayout.setVisibility(signPhotos == null || signPhotos.isEmpty() ? View.GONE : View.VISIBLE);
                            signView.fillView(signPhotos.get(0),signPhotoLayout);
                            photoMap.put(4, signPhotos);
                            btnNext.setText(getString(R.string.add_collect_house_apply_for_activity_sign_next));
                        }
                    }
                }
                break;
        }
    }

    /**
     * Replaces photoMap only when the returned "photolist" map is non-empty, and re-points
     * submitEntity to it. The dialog is dismissed without a null check, so this relies on
     * nextSubmitOperation having created it first. Submission happens only when
     * isHaveFailPhotoUpload finds nothing half-uploaded.
     */
    public void uploadPhotosSuccessCallBack() {
        HashMap<Integer, ArrayList<ImageInfoEntity>> resultMap = (HashMap<Integer, ArrayList<ImageInfoEntity>>) modelMap.get("photolist");
        if (resultMap != null && !resultMap.isEmpty()) {
            photoMap = resultMap;
            submitEntity.setMap(photoMap);
        }
        loadingDialog.dismiss();
        if (isHaveFailPhotoUpload()) {
            TipTool.onCreateToastDialog(this, getString(R.string.add_collect_house_apply_for_activity_fail_upload_hint));
        } else {
            control.submitAddCollectHouseApplyFor(submitEntity);
        }
    }

    /**
     * Reads the submit result from modelMap under "entity" and finishes this step. It then opens
     * the next step with the result's id.
     */
    public void submitAgentInfoSuccessCallBack() {
        dismissLoadingDialog();
        basicResult = (AddCollectHouseBasicResultEntity) modelMap.get("entity");
        finish();
        NavigateManager.goToAddCollectHouseApplyForMoreActivity(this, basicResult.getId());
    }

    public void submitCloseDialogSuccessCallBack() {
        dismissLoadingDialog();
    }

    /**
     * Marks the photo at position as not uploaded, redraws its group and stores the list again
     * under the same key. This runs on the main thread because it touches views. For type 4, the
     * first signature item is redrawn whatever the position.
     */
    @Override
    public void photoFailChangeListener(final int type, final int position) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (type) {
                    case 0:
                        frontPhotos.get(position).setIsUpload(false);
                        frontPhotoView.fillListDataView(frontPhotos, idCardPhotoLayout);
                        photoMap.put(type, frontPhotos);
                        break;
                    case 1:
                        backPhotos.get(position).setIsUpload(false);
                        backPhotoView.fillListDataView(backPhotos, idCardPhotoLayout);
                        photoMap.put(type, backPhotos);
                        break;
                    case 2:
                        bankPhotos.get(position).setIsUpload(false);
                        bankPhotoView.fillListDataView(bankPhotos, bankPhotoLayout);
                        photoMap.put(type, bankPhotos);
                        break;
                    case 3:
                        contactPhotos.get(position).setIsUpload(false);
                        contactPhotoView.fillListDataView(contactPhotos, contactPhotoLayout);
                        photoMap.put(type, contactPhotos);
                        break;
                    case 4:
                        signPhotos.get(position).setIsUpload(false);
                        signView.fillView(signPhotos.get(0), signPhotoLayout);
                        photoMap.put(4, signPhotos);
                        break;
                }
            }
        });
    }

    /**
     * Only types 0–3 can be deleted here, and a position outside the list is ignored. After
     * removal, the list is redrawn and put back under its type.
     */
    @Override
    public void onDeleteHousePhotoChangeListener(int type, int position) {
        switch (type) {
            case 0:
                if (hasPhotoAt(frontPhotos, position)) {
                    frontPhotos.remove(position);
                    frontPhotoView.fillListDataView(frontPhotos,idCardPhotoLayout);
                    photoMap.put(type, frontPhotos);
                }
                break;
            case 1:
                if (hasPhotoAt(backPhotos, position)) {
                    backPhotos.remove(position);
                    backPhotoView.fillListDataView(backPhotos,idCardPhotoLayout);
                    photoMap.put(type, backPhotos);
                }
                break;
            case 2:
                if (hasPhotoAt(bankPhotos, position)) {
                    bankPhotos.remove(position);
                    bankPhotoView.fillListDataView(bankPhotos, bankPhotoLayout);
                    photoMap.put(type, bankPhotos);
                }
                break;
            case 3:
                if (hasPhotoAt(contactPhotos, position)) {
                    contactPhotos.remove(position);
                    contactPhotoView.fillListDataView(contactPhotos, contactPhotoLayout);
                    photoMap.put(type, contactPhotos);
                }
                break;
        }
    }

    /**
     * Types 0–2 open the picker with true, which limits it to one photo. Type 3 opens it with
     * false, which allows up to 10.
     */
    @Override
    public void onAddHousePhotoChangeListener(int type) {
        switch (type) {
            case 0:
                openImagePicker(type,true);
                break;
            case 1:
                openImagePicker(type,true);
                break;
            case 2:
                openImagePicker(type,true);
                break;
            case 3:
                openImagePicker(type,false);
                break;
        }
    }

    /**
     * The retried photo's own type and position choose which list slot to overwrite. That slot is
     * redrawn and stored, and the toast reports whether the photo is now marked uploaded. This
     * callback reads "entity" from modelMap as an ImageInfoEntity, while the submit callback reads
     * the same key as a different type.
     */
    public void retryUploadSinglePhotoSuccessCallBack() {
        ImageInfoEntity entity = (ImageInfoEntity) modelMap.get("entity");
        if (entity != null) {
            int position = entity.getPhotoPosition();
            switch (entity.getPhotoType()) {
                case 0:
                    frontPhotos.set(position, entity);
                    frontPhotoView.fillListDataView(frontPhotos, idCardPhotoLayout);
                    photoMap.put(entity.getPhotoType(), frontPhotos);
                    break;
                case 1:
                    backPhotos.set(position, entity);
                    backPhotoView.fillListDataView(backPhotos, idCardPhotoLayout);
                    photoMap.put(entity.getPhotoType(), backPhotos);
                    break;
                case 2:
                    bankPhotos.set(position, entity);
                    bankPhotoView.fillListDataView(bankPhotos, bankPhotoLayout);
                    photoMap.put(entity.getPhotoType(), bankPhotos);
                    break;
                case 3:
                    contactPhotos.set(position, entity);
                    contactPhotoView.fillListDataView(contactPhotos, contactPhotoLayout);
                    photoMap.put(entity.getPhotoType(), contactPhotos);
                    break;
                case 4:
                    signPhotos.set(position, entity);
                    signView.fillView(entity, signPhotoLayout);
                    photoMap.put(entity.getPhotoType(), signPhotos);
                    break;
            }
            if (entity.isUpload()) {
                TipTool.onCreateToastDialog(this, getString(R.string.add_collect_house_apply_for_change_single_photo_upload_success));
            } else {
                TipTool.onCreateToastDialog(this, getString(R.string.add_collect_house_apply_for_change_single_photo_upload_fail));
            }
        }
    }

    /**
     * Sends the current item at position for types 0–3, and the outcome arrives in
     * retryUploadSinglePhotoSuccessCallBack. Signature retries arrive through
     * onClickRetryUploadSignPhotoListener instead.
     */
    @Override
    public void onRetryUploadFailPhotoListener(int type, int position) {
        switch (type) {
            case 0:
                control.retryUploadSinglePhoto(type, position, frontPhotos.get(position));
                break;
            case 1:
                control.retryUploadSinglePhoto(type, position, backPhotos.get(position));
                break;
            case 2:
                control.retryUploadSinglePhoto(type, position, bankPhotos.get(position));
                break;
            case 3:
                control.retryUploadSinglePhoto(type, position, contactPhotos.get(position));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here stops a still-showing dialog from staying attached to the destroyed
        // activity's window.
        dismissLoadingDialog();
    }

    /**
     * parentType from the sign view is passed through unchanged. The retry result comes back to
     * retryUploadSinglePhotoSuccessCallBack, which handles it under type 4.
     */
    @Override
    public void onClickRetryUploadSignPhotoListener(int parentType, int position) {
        control.retryUploadSinglePhoto(parentType, position, signPhotos.get(position));
    }
}
