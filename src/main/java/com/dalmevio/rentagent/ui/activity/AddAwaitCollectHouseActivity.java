/*
 * Shows a form for a house awaiting collection, in add mode (type 1) or edit mode (type 2) as
 * chosen by the launching intent, and sends it through the control. onCreate binds views, reads
 * the mode and any existing detail, installs choice adapters, pre-fills and locks fields for
 * editing, then attaches listeners. Submitting validates the form into a submit entity, showing a
 * toast and stopping at the first missing field, and passes it to the control's add or update
 * call. The success callback then sets a result code for the caller and finishes, or in add mode
 * may offer to open an already existing house.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.AddAwaitCollectHouseSubmitEntity;
import com.dalmevio.rentagent.entity.AwaitCollectHouseDetailEntity;
import com.dalmevio.rentagent.entity.SpecificCommunityEntity;
import com.dalmevio.rentagent.entity.survey.AddHouseResultEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.dalmevio.rentagent.util.TelephoneNumUtil;
import com.dalmevio.rentagent.util.TipDialog;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.widget.CAEditText;
import com.dalmevio.rentagent.widget.CREditText;
import com.dalmevio.rentagent.widget.CoolEditTextLayout;
import com.dalmevio.rentagent.widget.HListViewLayout;
import com.dalmevio.rentagent.widget.MultiEditTextView;

import org.apache.http.util.TextUtils;

/**
 * 添加等待录取的 房源
 */
public class AddAwaitCollectHouseActivity extends BaseActivity<SingleControl> {
    /**
     * Assigned by the view injector from the layout in onCreate; they are null before that, and
     * every method below assumes they are set.
     */
    ChowTitleBar titleBar;
    HListViewLayout owner;
    LinearLayout container;
    ScrollView scrollView;
    HListViewLayout customerTel;
    CAEditText plotName;
    CREditText houseNumber;
    CREditText houseUnit;
    CREditText roomNumber;
    HListViewLayout rentPrice;
    HListViewLayout rentType;
    MultiEditTextView houseType;
    HListViewLayout towards;
    CREditText area;
    CoolEditTextLayout floor;
    CoolEditTextLayout elevatorFloor;
    HListViewLayout decoration;
    Button submitButton;
    /**
     * The chosen community: built from the detail in edit mode or taken from the picker result in
     * onActivityResult; add mode refuses to submit while it is null.
     */
    private SpecificCommunityEntity community;
    // 1: add a new house, 2: edit an existing one
    private int type;
    private AwaitCollectHouseDetailEntity detailEntity;
    /**
     * Document id of the house being edited, read only in edit mode and sent back both in the
     * update entity and in the result intent.
     */
    private String uid;
    private Intent resultIntent;

    private void readModeAndSetTitle() {
        // A missing extra defaults to add mode.
        type = getIntent().getIntExtra("type", 1);
        switch (type) {
            case 1:
                titleBar.setTitle(getString(R.string.add_await_collect_house_add_title));
                break;

            case 2:
                titleBar.setTitle(getString(R.string.add_await_collect_house_edit_title));
                uid = getIntent().getStringExtra("uid");
                // Edit mode only. detailEntity stays null in add mode, which is how
                // fillFormFromDetail knows to skip pre-filling.
                detailEntity = (AwaitCollectHouseDetailEntity) getIntent().getSerializableExtra("entity");
                break;
        }
    }

    private void initChoiceAdapters() {
        // These adapters must be in place before fillFormFromDetail calls setSelection, or the
        // pre-filled choices have no entries to select.
        owner.setAdapter(this, R.array.mr_and_ms);
        rentPrice.setAdapter(this, R.array.money_unit_type);
        rentType.setAdapter(this, R.array.await_house_rent_type);
        towards.setAdapter(this, R.array.await_house_towards);
        decoration.setAdapter(this, R.array.await_house_decoration);
    }

    private void fillFormFromDetail() {
        if (detailEntity != null) {
            owner.setHintText(detailEntity.getOwner_info().getOwner_name());
            // Gender "M" in any letter case selects the first entry of mr_and_ms and anything else
            // the second; buildSubmitEntity maps these back, index 0 to "M" and any other index to
            // "F".
            owner.setSelection(detailEntity.getOwner_info().getOwner_gender().equalsIgnoreCase("M") ? 0 : 1);
            customerTel.setHintText(detailEntity.getOwner_info().getOwner_tel());
            // A community entity is rebuilt from the detail's name and numeric id, so edit mode
            // holds the same kind of object the picker would return.
            community = new SpecificCommunityEntity();
            community.setCommunity(detailEntity.getCommunity());
            community.setCommunity_id(String.valueOf(detailEntity.getCommunity_id()));
            if (community != null) {
                // A pre-filled community is shown in the auxiliary colour, while one freshly
                // picked in onActivityResult is shown in red.
                plotName.setHintTextAndColor(community.getCommunity(), getResources().getColor(R.color.auxiliary_color));
            }
            houseNumber.setText(detailEntity.getBlock());
            houseUnit.setText(detailEntity.getUnit_name());
            roomNumber.setText(detailEntity.getRoom_code());
            // Owner, phone, community, block, unit and room identify the house, so they are made
            // read-only here; buildSubmitEntity also leaves them out in edit mode.
            lockIdentityFields();
            if (!IsNullOrEmpty.isEmpty(detailEntity.getRent_price() + "")) {
                rentPrice.setHintText(String.valueOf(detailEntity.getRent_price()));
            }
            if (!IsNullOrEmpty.isEmpty(detailEntity.getRent_unit())) {
                rentPrice.setSelection(detailEntity.getRent_unit());
            }
            if (!IsNullOrEmpty.isEmpty(detailEntity.getRent_type())) {
                rentType.setHintText(detailEntity.getRent_type());
                rentType.setSelection(detailEntity.getRent_type());
            }
            // A zero count means not set. If all four are zero, the layout input stays hidden;
            // otherwise only non-zero parts are filled. For example, room 2, living room 1,
            // washroom 0 and balcony 0 fills the two top values and leaves the bottom ones blank.
            if (detailEntity.getRoom() == 0 && detailEntity.getLiving_room() == 0 && detailEntity.getWashroom() == 0 && detailEntity.getBalcony() == 0) {
                houseType.setHideInputView();
            } else {
                houseType.setShowInputView();
                if (detailEntity.getRoom() != 0)
                    houseType.setTopLeftValue(String.valueOf(detailEntity.getRoom()));
                if (detailEntity.getLiving_room() != 0)
                    houseType.setTopRightValue(String.valueOf(detailEntity.getLiving_room()));
                if (detailEntity.getWashroom() != 0)
                    houseType.setBottomLeftValue(String.valueOf(detailEntity.getWashroom()));
                if (detailEntity.getBalcony() != 0)
                    houseType.setBottomRightValue(String.valueOf(detailEntity.getBalcony()));
            }
            if (!IsNullOrEmpty.isEmpty(detailEntity.getDirection())) {
                towards.setHintText(detailEntity.getDirection());
                towards.setSelection(detailEntity.getDirection());
            }
            if (detailEntity.getArea() != 0)
                area.setText(String.valueOf(detailEntity.getArea()));
            // Shown when either value is non-zero, so floor 5 with top floor 0 fills "5" and "0".
            if (detailEntity.getFloor() != 0 || detailEntity.getTop_floor() != 0)
                floor.setDefaultInputValue(String.valueOf(detailEntity.getFloor()), String.valueOf(detailEntity.getTop_floor()));
            // Same rule for the ladder and family pair: one non-zero value is enough to fill both
            // inputs.
            if (detailEntity.getLadder() != 0 || detailEntity.getFamily() != 0)
                elevatorFloor.setDefaultInputValue(String.valueOf(detailEntity.getLadder()), String.valueOf(detailEntity.getFamily()));
            if (!TextUtils.isEmpty(detailEntity.getDecoration())) {
                decoration.setHintText(detailEntity.getDecoration());
                decoration.setSelection(detailEntity.getDecoration());
            }
        }
    }

    private void lockIdentityFields() {
        owner.setHintTextEnable(false);
        customerTel.setHintTextEnable(false);
        plotName.setHintTextEnable(false);
        houseNumber.setTextEnable(false);
        houseUnit.setTextEnable(false);
        roomNumber.setTextEnable(false);
    }

    private void bindListeners() {
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View v) {
                finish();
            }
        });
        plotName.getRightHintTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // request code 17, expected result code 18
                NavigateManager.goToAddSpecificCommunityActivity(AddAwaitCollectHouseActivity.this, 17,
                        18, getString(R.string.add_await_collect_house_search_plot));
            }
        });
        // These choice lists keep their chosen title in the hint text, which buildSubmitEntity
        // later reads as the submitted value, so each click copies the selected title there.
        rentType.setOnHLVItemClickListener(new HListViewLayout.OnHLVItemClickListener() {
            @Override
            public void onHLVItemClick(AdapterView<?> parent, View view, int position, long id) {
                rentType.setHintText(rentType.getSelectionEntity().getTitle());
            }
        });
        towards.setOnHLVItemClickListener(new HListViewLayout.OnHLVItemClickListener() {
            @Override
            public void onHLVItemClick(AdapterView<?> parent, View view, int position, long id) {
                towards.setHintText(towards.getSelectionEntity().getTitle());
            }
        });
        decoration.setOnHLVItemClickListener(new HListViewLayout.OnHLVItemClickListener() {
            @Override
            public void onHLVItemClick(AdapterView<?> parent, View view, int position, long id) {
                decoration.setHintText(decoration.getSelectionEntity().getTitle());
            }
        });
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyBoardUtil.hideKeyboard(AddAwaitCollectHouseActivity.this);
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls
                // after the keyboard is hidden.
                return false;
            }
        });
    }

    /**
     * Returns a filled entity, or null after showing a toast for the first failing check;
     * submitOperation treats null as nothing to send.
     */
    private AddAwaitCollectHouseSubmitEntity buildSubmitEntity() {
        AddAwaitCollectHouseSubmitEntity entity = new AddAwaitCollectHouseSubmitEntity();
        switch (type) {
            case 1:
                entity.setAdd(true);
                break;
            case 2:
                entity.setDocument_id(uid);
                entity.setAdd(false);
                break;
        }
        // Identity fields are checked and set only when adding; in edit mode they are locked and
        // left out of the entity.
        if (entity.isAdd()) {
            if (TextUtils.isEmpty(owner.getHintText())) {
                TipTool.onCreateToastDialog(AddAwaitCollectHouseActivity.this, getString(R.string.add_await_collect_house_name_hint));
                return null;
            } else {
                entity.setOwner_name(owner.getHintText());
            }
            entity.setOwner_gender(owner.getSelection() == 0 ? "M" : "F");
            // The phone must be non-empty and must also pass the mobile number check; either
            // failure gives the same toast and stops the build.
            if (TextUtils.isEmpty(customerTel.getHintText()) || (!TextUtils.isEmpty(customerTel.getHintText()) && !TelephoneNumUtil.isValideMobileNoToast(AddAwaitCollectHouseActivity.this, customerTel.getHintText()).isValide())) {
                TipTool.onCreateToastDialog(AddAwaitCollectHouseActivity.this, getString(R.string.add_await_collect_house_tel_hint));
                return null;
            } else {
                entity.setTel(customerTel.getHintText());
            }
            if (community == null) {
                TipTool.onCreateToastDialog(AddAwaitCollectHouseActivity.this, getString(R.string.add_await_collect_house_plot_hint));
                return null;
            } else {
                entity.setCommunity_id(community.getCommunity_id());
            }
            if (TextUtils.isEmpty(houseNumber.getText())) {
                TipTool.onCreateToastDialog(AddAwaitCollectHouseActivity.this, getString(R.string.add_await_collect_house_number_hint));
                return null;
            } else {
                entity.setBlock(houseNumber.getText());
            }
            if (TextUtils.isEmpty(houseUnit.getText())) {
                TipTool.onCreateToastDialog(AddAwaitCollectHouseActivity.this, getString(R.string.add_await_collect_house_unit_hint));
                return null;
            } else {
                entity.setUnit_name(houseUnit.getText());
            }
            if (TextUtils.isEmpty(roomNumber.getText())) {
                TipTool.onCreateToastDialog(AddAwaitCollectHouseActivity.this, getString(R.string.add_await_collect_house_room_number_hint));
                return null;
            } else {
                entity.setRoom_code(roomNumber.getText());
            }
        }
        // Rent price is required in both modes; clearing entity here makes the method return null.
        if (TextUtils.isEmpty(rentPrice.getHintText())) {
            TipTool.onCreateToastDialog(AddAwaitCollectHouseActivity.this, getString(R.string.add_await_collect_rent_price_hint));
            entity = null;
        } else {
            entity.setRent_price(rentPrice.getHintText());
            // The selection index picks from the same array the rentPrice adapter was given, so
            // position 1 yields that array's second entry as the unit.
            entity.setRent_unit(getResources().getStringArray(R.array.money_unit_type)[rentPrice.getSelection()]);
            // The remaining fields are optional and are copied as entered, whether blank or not.
            entity.setArea(area.getText());
            entity.setWashroom(houseType.getBottomLeftValue());
            entity.setBalcony(houseType.getBottomRightValue());
            entity.setRoom(houseType.getTopLeftValue());
            entity.setLiving_room(houseType.getTopRightValue());
            entity.setFloor(floor.getFirstInputText());
            entity.setTop_floor(floor.getSecondInputText());
            entity.setLadder(elevatorFloor.getFirstInputText());
            entity.setFamily(elevatorFloor.getSecondInputText());
            entity.setRent_type(rentType.getHintText());
            entity.setDirection(towards.getHintText());
            entity.setDecoration(decoration.getHintText());
        }
        return entity;
    }

    private void handleAddSuccess() {
        // Result of the add request, read from the model map under key 1.
        final AddHouseResultEntity houseResult = (AddHouseResultEntity) modelMap.get(1);
        // existed 0 means the house was new, giving result code 16 and closing the page. Otherwise
        // a dialog offers to open the existing house by its uid, and this page closes once that is
        // chosen.
        if (houseResult.getExisted() == 0) {
            TipTool.onCreateToastDialog(AddAwaitCollectHouseActivity.this, getString(R.string.add_await_collect_elevator_submit_hint));
            setResult(16);
            closePage();
        } else {
            TipDialog.onOKDialog(AddAwaitCollectHouseActivity.this, getResources().getString(R.string.string_house_existed), "", "查看房源", true, false, new TipDialog.SureListener() {
                @Override
                public void onClick(View v) {
                    NavigateManager.goAwaitCollectHouseActivity(AddAwaitCollectHouseActivity.this, houseResult.getUid());
                    closePage();
                }
            });
        }
    }

    private void closePage() {
        finish();
    }

    /**
     * Public entry point run after a request succeeds; the branch follows the mode read at
     * startup.
     */
    public void SubmitOrEditSuccessCallBack() {
        switch (type) {
            case 1:
                handleAddSuccess();
                break;
            case 2:
                resultIntent = new Intent();
                resultIntent.putExtra("uid", uid);
                TipTool.onCreateToastDialog(AddAwaitCollectHouseActivity.this, getString(R.string.add_await_collect_elevator_edit_hint));
                // Result code 23, with the edited uid as an extra, tells the caller which house
                // changed.
                setResult(23, resultIntent);
                closePage();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 17 and 18 match the request and result codes passed to the community picker; a picked
        // entity replaces any earlier community, including one pre-filled in edit mode.
        if (requestCode == 17 && resultCode == 18 && data != null) {
            community = (SpecificCommunityEntity) data.getSerializableExtra("entity");
            if (community != null) {
                plotName.setHintTextAndColor(community.getCommunity(), getResources().getColor(R.color.font_red));
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_await_collect_house);
        ButterKnife.inject(this);
        // Must run before fillFormFromDetail, which depends on type and detailEntity being set
        // here.
        readModeAndSetTitle();
        initChoiceAdapters();
        fillFormFromDetail();
        bindListeners();
    }

    /**
     * The entity is built once to check the form and again for sending; type 1 sends it as a new
     * house and type 2 as an update.
     */
    public void submitOperation() {
        if (buildSubmitEntity() != null) {
            AddAwaitCollectHouseSubmitEntity entity = buildSubmitEntity();
            if (type == 1) {
                control.getSubmitAwaitCollectHouse(entity);
            } else if (type == 2) {
                control.updateAwaitCollectHouse(entity);
            }
        }
    }
}
