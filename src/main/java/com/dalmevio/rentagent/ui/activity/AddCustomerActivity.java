/*
 * Runs a form for creating a renter customer or, when a 'document_id' extra is present, for
 * editing one. onCreate binds views, reads extras, builds the submit entity and date wheel, and
 * attaches listeners; in edit mode it also asks control for the stored customer, and
 * getRentCustomerInfoCallBack then fills the form and locks part of it. Two child screens feed the
 * form through onActivityResult: an area picker (request 9, result 10) and a contact picker
 * (request 22). onCommitOperation validates the fields into submitEntity and sends either an
 * update or a new record, and the matching callback closes the screen.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.AddCustomerSubmitEntity;
import com.dalmevio.rentagent.entity.DateWheelViewEntity;
import com.dalmevio.rentagent.entity.HListViewEntity;
import com.dalmevio.rentagent.entity.MobileContactEntity;
import com.dalmevio.rentagent.entity.SpecificBizEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.FormatUtil;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.widget.CAEditText;
import com.dalmevio.rentagent.widget.CoolEditTextLayout;
import com.dalmevio.rentagent.widget.DateWheelView;
import com.dalmevio.rentagent.widget.HListViewLayout;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加或编辑租客
 *
 */
public class AddCustomerActivity extends BaseActivity<SingleControl> {


    ChowTitleBar titleBar;
    HListViewLayout nameLayout;
    HListViewLayout telLayout;
    CAEditText areaEdit;
    CoolEditTextLayout moneyLayout;
    CAEditText timeEdit;
    HListViewLayout rentTypeLayout;
    TextView commitView;
    ScrollView rootScrollView;
    /**
     * Created once in initViews; onActivityResult and fillCustomerInfo fill parts of it before
     * onCommitOperation completes it.
     */
    private AddCustomerSubmitEntity submitEntity;
    /**
     * Holds the areas picked last or loaded for an edit, and is offered back to the area picker
     * only in edit mode.
     */
    private ArrayList<SpecificBizEntity> bizList;

    private DateWheelView dateWheelView;
    private DateWheelViewEntity dateEntity;
    /**
     * A non-null value switches the screen to edit mode for both loading and submitting.
     */
    private String documentId;
    /**
     * Type 1 gives the add title and type 2 the edit title; other values leave the layout's own
     * title.
     */
    private int customerType = 1;

    public void onCommitOperation() {

        if (TextUtils.isEmpty(nameLayout.getHintText())) {
            TipTool.onCreateToastDialog(this, getString(R.string.add_customer_activity_input_customer_name_hint));
            return;
        } else {// 客户名字不能为空
            submitEntity.setCustomer_name(nameLayout.getHintText());
            // Selection 0 maps to "M" and any other index to "F".
            submitEntity.setGender(nameLayout.getSelection() == 0 ? "M" : "F");
        }

        // The phone is required only while its row is visible; a hidden row still copies whatever
        // text it holds, which may be empty.
        if(telLayout.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(telLayout.getHintText())) {
                TipTool.onCreateToastDialog(this, getString(R.string.add_customer_activity_input_customer_tel_hint));
                return;
            } else {//客户联系方式
                submitEntity.setTel(telLayout.getHintText());
            }
        }else {
            submitEntity.setTel(telLayout.getHintText());
        }
        //申请租金
        if (TextUtils.isEmpty(moneyLayout.getFirstInputText()) || TextUtils.isEmpty(moneyLayout.getSecondInputText())) {
        } else {
            // Both bounds must be filled for a range to be stored, and the maximum must exceed the
            // minimum: 2000 and 3000 pass, while 3000 and 3000 are rejected. A failed check
            // returns after the name and phone were already written into submitEntity, and the
            // next commit overwrites them.
            if (Integer.parseInt(moneyLayout.getSecondInputText()) <= Integer.parseInt(moneyLayout.getFirstInputText())) {
                TipTool.onCreateToastDialog(this, getString(R.string.add_customer_activity_input_right_rent_price_hint));
                return;
            } else {
                submitEntity.setPay_min(moneyLayout.getFirstInputText());
                submitEntity.setPay_max(moneyLayout.getSecondInputText());
            }
        }
        //入房日期
        if (dateEntity != null) {
            Logger.d("test", dateEntity.getTotalSeconds() + "");
            // Sent as the wheel entity's total seconds in decimal text; when no date was chosen
            // the field is left as it was.
            submitEntity.setExpect_date(dateEntity.getTotalSeconds() + "");
        }
        //期望租法
        if (!TextUtils.isEmpty(rentTypeLayout.getHintText())) {
            submitEntity.setRent_type(rentTypeLayout.getHintText());
        }
        // The boolean passed to getBasicNameValuePair is false for an update and true for a new
        // customer.
        if (documentId != null) {//编辑客户
            submitEntity.setId(documentId);
            control.updateCustomerInfo(submitEntity.getBasicNameValuePair(false));
        } else {//新增租客
            control.submitNewCustomerInfo(submitEntity.getBasicNameValuePair(true));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_come_house_customer);
        ButterKnife.inject(this);
        // Must run before initViews, because initTitleBar reads customerType, and before
        // loadCustomerForEdit, which needs documentId.
        readIntentExtras();
        // Creates submitEntity and dateWheelView, which bindListeners needs when it
        // attaches listeners.
        initViews();
        bindListeners();
        loadCustomerForEdit();

    }

    private void loadCustomerForEdit() {
        //初始化数据
        if (documentId != null) {
            control.getRentCustomerEditInfo(documentId);
        }
    }

    private void readIntentExtras() {
        documentId = getIntent().getStringExtra("document_id");
        customerType = getIntent().getIntExtra("type", 1);
    }


    private void initViews() {
        initTitleBar();
        submitEntity = new AddCustomerSubmitEntity();
        dateWheelView = new DateWheelView(this);
        dateWheelView.attachView();
        // Fills the name row's selector from the mr_and_ms array; onCommitOperation turns the
        // chosen index into the gender.
        nameLayout.setAdapter(this, R.array.mr_and_ms);
        nameLayout.setAddContactIcon(true);
        rentTypeLayout.setAdapter(this, R.array.rent_type);
    }

    private void initTitleBar() {
        titleBar.setParentActivity(this);
        if (customerType == 1) {
            titleBar.setTitle(getString(R.string.add_customer));
        } else if (customerType == 2) {
            titleBar.setTitle(getString(R.string.alter_customer));
        }
    }

    private void bindListeners() {
        areaEdit.getRightHintTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In add mode the picker gets null instead of the current bizList.
                NavigateManager.gotoEditDistrictBizActivity(AddCustomerActivity.this,
                        documentId != null ? bizList : null, false, false, true);
            }
        });
        timeEdit.getRightHintTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateWheelView.show();
            }
        });
        dateWheelView.setOnConfirmClickListener(new DateWheelView.OnConfirmClickListener() {
            @Override
            public void onConfirm(String date, DateWheelViewEntity entity) {
                // 获取选择的时间
                dateEntity = entity;
                // Shows the chosen year, month and day titles joined together, and stores the same
                // string back on the entity.
                timeEdit.setHintTextAndColor(entity.getYearTitle() + entity.getMonthTitle() + entity.getDayTitle(), getResources().getColor(R.color.font_black_1));
                dateEntity.setDateString(entity.getYearTitle() + entity.getMonthTitle() + entity.getDayTitle());
            }
        });
        rentTypeLayout.setOnHLVItemClickListener(new HListViewLayout.OnHLVItemClickListener() {
            @Override
            public void onHLVItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copies the chosen option's title into the row text, which onCommitOperation
                // submits as the rent type.
                rentTypeLayout.setHintText(rentTypeLayout.getSelectionEntity().getTitle());
            }
        });
        rootScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyBoardUtil.hideKeyboard(AddCustomerActivity.this);
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls
                // while the keyboard is hidden.
                return false;
            }
        });
        nameLayout.setOnClickAddContactIconListener(new HListViewLayout.OnClickAddContactIconListener() {
            @Override
            public void onClickAddContactIconListener() {
                // 22 is the request code that onActivityResult checks for a picked contact.
                NavigateManager.goToAddMobileContactActivity(AddCustomerActivity.this, 22);
            }
        });
    }


    public String getLabelSubmitString(List<HListViewEntity> labels) {
        StringBuffer buffer = new StringBuffer("");
        if (labels != null && !labels.isEmpty()) {
            for (int i = 0; i < labels.size(); i++) {
                // Titles are joined with ';' and none follows the last: labels A and B give "A;B",
                // and a null or empty list gives an empty string.
                buffer.append(i != labels.size() - 1 ? labels.get(i).getTitle() + ";" : labels.get(i).getTitle());
            }
        }
        return buffer.toString();

    }

    public void submitCustomerInfoSuccessBack() {
        TipTool.onCreateTip(this, getString(R.string.add_new_customer_ok));
        this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reads the 'biz_entities' extra, updates the displayed area text and, once submitEntity
        // exists, stores the preferred-region ids on it.
        if (requestCode == 9 && resultCode == 10) {
            bizList = (ArrayList<SpecificBizEntity>) data.getSerializableExtra("biz_entities");
            areaEdit.setHintTextAndColor(FormatUtil.getBizAreasText(bizList), getResources().getColor(R.color.font_black_1));
            if (submitEntity != null) {
                submitEntity.setPrefer_region(FormatUtil.getBizEntitiesAreaIds(bizList));
            }
        }

        // Any result code is accepted from the contact picker as long as data is present. Both
        // rows are cleared first, so a null entity or an unknown entity type leaves them empty.
        if (requestCode == 22 && data != null) {
            nameLayout.setHintText("");
            telLayout.setHintText("");
            MobileContactEntity entity = (MobileContactEntity) data.getSerializableExtra("entity");
            if (entity != null) {
                switch (entity.getType()) {
                    case 1:
                        nameLayout.setHintText(entity.getContactName());
                        telLayout.setHintText(entity.getContactPhone());
                        break;
                    case 2:
                        // A type 2 entity with an empty record name keeps the cleared name row but
                        // still sets the phone.
                        if (!TextUtils.isEmpty(entity.getRecordName())) {
                            nameLayout.setHintText(entity.getRecordName());
                        }
                        telLayout.setHintText(entity.getRecodePhone());
                        break;
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void getRentCustomerInfoCallBack() {
        // Reads the loaded customer from modelMap key 1 and casts it to AddCustomerSubmitEntity.
        fillCustomerInfo((AddCustomerSubmitEntity) modelMap.get(1));
    }

    private void fillCustomerInfo(AddCustomerSubmitEntity entity) {
        nameLayout.setHintTextAndColor(entity.getCustomer_name(), getResources().getColor(R.color.auxiliary_color));
        nameLayout.setSelection("M".equals(entity.getGender()) ? 0 : 1);
        // An edit keeps the loaded name and gender: the row is disabled and its text is made
        // uneditable.
        nameLayout.setDisabled();
        nameLayout.setHintTextEnable(false);
        telLayout.setHintTextAndColor(entity.getTel(), getResources().getColor(R.color.auxiliary_color));
        //租客联系方式
        telLayout.setHintTextEnable(false);

        // 申请租金
        if (!TextUtils.isEmpty(entity.getPay_min()) && !TextUtils.isEmpty(entity.getPay_max())) {
            moneyLayout.setDefaultInputValue(entity.getPay_min(), entity.getPay_max());
        }
        // 期望租法
        rentTypeLayout.setSelection(entity.getRent_type());
        rentTypeLayout.setHintTextAndColor(entity.getRent_type(), getResources().getColor(R.color.auxiliary_color));
        //入房日期
        if (!IsNullOrEmpty.isEmpty(entity.getExpect_date())) {
            if (dateEntity == null) dateEntity = new DateWheelViewEntity();
            // expect_date holds seconds; the display call is given the value times 1000, which is
            // milliseconds.
            dateEntity.setTimeStamp(Long.parseLong(entity.getExpect_date()));
            timeEdit.setHintTextAndColor(FormatUtil.convertLongToString(Long.parseLong(entity.getExpect_date()) * 1000, "yyyy年M月dd日"), getResources().getColor(R.color.auxiliary_color));
        }

        // Preferred areas are copied only when the loaded list is non-empty, and the area picker
        // then opens with them.
        if (entity.getPrefer_region_arr() != null && !entity.getPrefer_region_arr().isEmpty()) {
            areaEdit.setHintTextAndColor(entity.getPrefer_region(), getResources().getColor(R.color.auxiliary_color));
            submitEntity.setPrefer_region(FormatUtil.getEditBizEntitiesAreaIds(entity.getPrefer_region_arr()));
            bizList = entity.getSpecificBizList();
        }

        // Clears the phone in submitEntity; onCommitOperation sets it again from telLayout on
        // every commit.
        submitEntity.setTel("");
    }

    public void updateCustomerInfoCallBack() {
        TipTool.onCreateToastDialog(this, getString(R.string.add_customer_activity_edit_customer_success_hint));
        // RESULT_OK goes back to the caller only after an edit; submitCustomerInfoSuccessBack
        // finishes without setting a result.
        this.setResult(RESULT_OK);
        this.finish();
    }
}
