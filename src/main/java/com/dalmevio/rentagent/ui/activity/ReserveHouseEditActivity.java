/*
 * Runs the form for reserving a house: customer name and phone, rent end date, pay type, six
 * furniture choices, a start date from a date wheel, and fee rows with readings and photos.
 * onCreate seeds three fixed meter rows and requests the reservation info, and
 * getReserveHouseInfoCallBack fills the customer and end-date options from the model map. Every
 * change to feeList is followed by refreshFeeItems, which rebuilds all rows, while row edits write
 * back into feeList. A cover tap records the row and opens a camera-or-gallery sheet, and
 * onActivityResult stores the photo path; submit validates and passes detailEntity to the detail
 * screen.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.DateWheelViewEntity;
import com.dalmevio.rentagent.entity.HListViewEntity;
import com.dalmevio.rentagent.entity.PropertyListEntity;
import com.dalmevio.rentagent.entity.ReserveHouseDetailEntity;
import com.dalmevio.rentagent.entity.ReserveHouseFeeEntity;
import com.dalmevio.rentagent.entity.ReserveHouseInfoEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.FormatUtil;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.widget.ActionSheet;
import com.dalmevio.rentagent.widget.DateWheelView;
import com.dalmevio.rentagent.widget.HorizontalViewLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 预定房屋编辑页面
 */
public class ReserveHouseEditActivity extends BaseActivity<SingleControl> {
    ScrollView rootScrollView;
    TextView nextButton;
    LinearLayout feeContainer;
    TextView addItemButton;
    TextView deleteItemButton;
    TextView rentStartTimeTitle;
    TextView rentStartTimeView;
    ImageView backButton;
    TextView titleView;
    RelativeLayout titleBar;

    TextView nameTitleView;
    EditText nameEdit;
    TextView phoneTitleView;
    EditText phoneEdit;

    //选择租赁时间
    HorizontalViewLayout rentTimeLayout;
    HorizontalViewLayout payTypeLayout;
    HorizontalViewLayout bedLayout;
    HorizontalViewLayout deskLayout;
    HorizontalViewLayout chestLayout;
    HorizontalViewLayout chairLayout;
    HorizontalViewLayout airConditionLayout;
    HorizontalViewLayout televisionLayout;

    private DisplayImageOptions coverImageOptions;
    /**
     * Index in feeList of the row whose cover was last tapped; onActivityResult writes the picked
     * photo path to this row.
     */
    private int currentFeeIndex;
    /**
     * Rows shown in feeContainer. The first three are fixed meter rows created with
     * isDividerVisible false, so their titles are locked and they get no delete icon; rows from
     * addItem have it true. Row views are rebuilt from this list, so the list must be updated
     * before refreshFeeItems runs.
     */
    private List<ReserveHouseFeeEntity> feeList;
    private DateWheelView dateWheelView;
    /**
     * Path under external storage where the camera writes the photo for the current row. Each
     * tap on a cover gets a new file name.
     */
    private String imagePath;
    /**
     * Filled in stages: ids from the intent in initData, order data in the info callback, the
     * start date from the wheel, and the remaining fields in submit.
     */
    private ReserveHouseDetailEntity detailEntity;

    /**
     * When true, refreshFeeItems shows the delete icon on each added row; deleteItem sets it, and
     * addItem or deleting a row clears it.
     */
    private boolean inDeleteMode = false;

    private void loadImage(ImageView imageView, String url) {
        ImageLoader.getInstance().displayImage("file://" + url, imageView, coverImageOptions);
    }

    /**
     * Holds the views of one inflated fee row; a new holder is made for every row on each
     * refreshFeeItems.
     */
    static class ViewHolder {
        ImageView deleteItemIcon;
        EditText feeTitleEdit;
        View divider;
        EditText feeContentEdit;

        LinearLayout itemLayout;
        ImageView coverImage;
        ImageView deleteImageIcon;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * position is the row's index when the rows were built. It stays valid because any change to
     * feeList rebuilds every row, and the old row views are discarded together with their
     * listeners.
     */
    private void bindItemListeners(final ViewHolder holder, final ReserveHouseFeeEntity entity, final int position) {
        holder.coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera file name follows the tap time, so no two photos share a file.
                currentFeeIndex = position;
                imagePath = "/Dalmevio/chow/image_" + System.currentTimeMillis() + ".jpg";
                //跳转到照片选择或拍照页面
                showSelectImageDialog();
            }
        });

        //点击删除项目图标
        holder.deleteItemIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inDeleteMode = false;
                // Removes the row by entity rather than by position; deleting also leaves delete
                // mode, so the rebuilt rows hide their delete icons.
                feeList.remove(entity);
                refreshFeeItems();
            }
        });

        //点击删除图片图标
        holder.deleteImageIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the path hides deleteImageIcon on rebuild, and no image is loaded into
                // the new cover view.
                feeList.get(position).setCover_img(null);
                refreshFeeItems();
            }
        });

        holder.feeTitleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers copy both fields, so after any keystroke feeList holds the row's
                // current title and content, ready for the next rebuild or submit.
                feeList.get(position).setFee_title(holder.feeTitleEdit.getText().toString().trim());
                feeList.get(position).setFee_content(holder.feeContentEdit.getText().toString().trim());
            }
        });

        holder.feeContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                feeList.get(position).setFee_title(holder.feeTitleEdit.getText().toString().trim());
                feeList.get(position).setFee_content(holder.feeContentEdit.getText().toString().trim());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_house_edit);
        // Views must be injected first because initViews uses them; initViews must run before
        // bindListeners, which sets a listener on the dateWheelView created there.
        ButterKnife.inject(this);
        initData();
        initViews();
        bindListeners();
    }

    private void initData() {
        feeList = new ArrayList<>();
        feeList.add(new ReserveHouseFeeEntity("自来水 (饮用水)", "", "", "请输入水表数", false));
        feeList.add(new ReserveHouseFeeEntity("电", "", "", "请输入电表数", false));
        feeList.add(new ReserveHouseFeeEntity("燃气", "", "", "请输入燃气数", false));

        //图片初始化
        coverImageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisc(true)
                .showImageOnLoading(R.drawable.icon_add_pic)
                .showImageForEmptyUri(R.drawable.icon_add_pic)
                .showImageOnFail(R.drawable.icon_add_pic).build();

        detailEntity = new ReserveHouseDetailEntity();
        // If an extra is missing, customer_id or uid stays unset on detailEntity, and the info
        // request is still sent.
        if (getIntent() != null) {
            if (getIntent().hasExtra("customer_id")) {
                detailEntity.setCustomer_id(getIntent().getStringExtra("customer_id"));
            }

            if (getIntent().hasExtra("uid")) {
                detailEntity.setUid(getIntent().getStringExtra("uid"));
            }
        }

        control.getReserveHouseInfo(detailEntity.getCustomer_id(), detailEntity.getUid());
    }


    private void initViews() {
        // These end-date options are replaced in getReserveHouseInfoCallBack by the dates from the
        // reservation info.
        rentTimeLayout.setAdapter(this, R.array.rent_time_type_options, -1);
        payTypeLayout.setAdapter(this, R.array.reserve_pay_type_options, -1);

        // The six furniture rows get 0 where the two choice rows above get -1. submit checks only
        // the choice rows for a selection of at least 0, and stores each furniture row's title as
        // its value.
        bedLayout.setAdapter(this, R.array.device_options, 0);
        deskLayout.setAdapter(this, R.array.device_options, 0);
        chestLayout.setAdapter(this, R.array.device_options, 0);
        chairLayout.setAdapter(this, R.array.device_options, 0);
        airConditionLayout.setAdapter(this, R.array.device_options, 0);
        televisionLayout.setAdapter(this, R.array.device_options, 0);

        deleteItemButton.setVisibility(View.GONE);
        // feeList holds only its three fixed rows here, so this rebuild also keeps
        // deleteItemButton hidden.
        refreshFeeItems();

        dateWheelView = new DateWheelView(this);
        dateWheelView.attachView();
    }

    private void bindListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Returning false leaves the touch unconsumed, so the scroll view still scrolls after the
        // keyboard is hidden.
        rootScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyBoardUtil.hideKeyboard(ReserveHouseEditActivity.this);
                return false;
            }
        });

        //提交信息，跳转到预定详情页面
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        rentStartTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateWheelView.show();
            }
        });

        dateWheelView.setOnConfirmClickListener(new DateWheelView.OnConfirmClickListener() {
            @Override
            public void onConfirm(String timeString, DateWheelViewEntity wheelViewEntity) {
                // selectedTime is in milliseconds, so the end-date value is multiplied by 1000 to
                // compare, e.g. 1500000000 becomes 1500000000000. A hidden end-date row sets no
                // bound; a shown row with no end date selected rejects every start date.
                long selectedTime = FormatUtil.convertStringToLong(timeString, "yyyy年M月dd日");
                long rentEndTime = rentTimeLayout.getSelection() < 0 ? 0L : (long) rentTimeLayout.getSelectionEntity().getValue() * 1000L;
                if (rentTimeLayout.getVisibility() == View.GONE || rentEndTime > selectedTime) {
                    rentStartTimeView.setText(timeString);
                    rentStartTimeView.setTextColor(getResources().getColor(R.color.font_red));
                    detailEntity.setRent_start_time(timeString);
                    detailEntity.setWheelViewEntity(wheelViewEntity);
                } else {
                    TipTool.onCreateToastDialog(ReserveHouseEditActivity.this, "起租时间须早于租赁截止日期");
                }
            }
        });
    }

    /**
     * 向跳转页面收集数据
     */
    private void submit() {
        // The checks run in this order and stop at the first failure with a toast; the remaining
        // detailEntity fields are set only after all of them pass.
        if (TextUtils.isEmpty(nameEdit.getText().toString().trim())) {
            TipTool.onCreateToastDialog(this, "请输入客户姓名");
            return;
        }

        if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
            TipTool.onCreateToastDialog(this, "请输入客户手机号码");
            return;
        }

        // isShown is false when the info had no end dates and the row was hidden, and then no end
        // date is required.
        if (rentTimeLayout.isShown() && rentTimeLayout.getSelection() < 0) {
            TipTool.onCreateToastDialog(this, "请选择租赁截止日期");
            return;
        }

        if (payTypeLayout.getSelection() < 0) {
            TipTool.onCreateToastDialog(this, "请选者付款方式");
            return;
        }

        if (TextUtils.isEmpty(detailEntity.getRent_start_time())) {
            TipTool.onCreateToastDialog(this, "请选择起租时间");
            return;
        }
        // A null result means a fee row failed and its toast has already been shown. For the
        // setter the list is built a second time, which gives the same rows again with no toast.
        if (buildPropertyList() != null) {
            detailEntity.setProperty_list(buildPropertyList());
            detailEntity.setClient_name(nameEdit.getText().toString().trim());
            detailEntity.setClient_tel(phoneEdit.getText().toString().trim());
            // Stores the option's raw value, without the ×1000 used when checking the start date;
            // the value is 0 when no end date is selected.
            detailEntity.setRent_end_time(rentTimeLayout.getSelection() < 0 ? 0L : (long) rentTimeLayout.getSelectionEntity().getValue());
            detailEntity.setPay_type(payTypeLayout.getTitle());

            //设置家电列表
            detailEntity.setBed(bedLayout.getTitle());
            detailEntity.setDesk(deskLayout.getTitle());
            detailEntity.setChest(chestLayout.getTitle());
            detailEntity.setChair(chairLayout.getTitle());
            detailEntity.setAir_condition(airConditionLayout.getTitle());
            detailEntity.setTelevision(televisionLayout.getTitle());

            Log.e("--->", detailEntity.toString());
            NavigateManager.gotoReserveHouseDetailActivity(ReserveHouseEditActivity.this, detailEntity);
        }
    }


    /**
     * 处理添加文本信息表单逻辑
     */
    private List<PropertyListEntity> buildPropertyList() {
        // Fixed rows keep their place, as getPropertyInfo labels by position: one with content and
        // photo both empty has an empty reading; otherwise both are required, since the title is
        // fixed. Added rows are skipped when title, content and photo are all empty; otherwise all
        // three are required.
        boolean isClear = true;
        List<PropertyListEntity> list = new ArrayList<>();
        for (int i = 0, c = feeList.size(); i < c; i++) {
            PropertyListEntity propertyListEntity = new PropertyListEntity();
            if (!feeList.get(i).isDividerVisible()) {
                propertyListEntity.setName(feeList.get(i).getFee_title());
                propertyListEntity.setInfo("");
                // The fixed row is added before it is checked. setInfo and setImg below change
                // this same object, so a row with no reading and no photo keeps its name with an
                // empty info.
                list.add(propertyListEntity);
                // For example, a water row with reading 120 and no photo shows the photo toast,
                // and the method returns null. With both fields empty, the row is listed as the
                // water title with info "".
                if (!TextUtils.isEmpty(feeList.get(i).getFee_content()) || !TextUtils.isEmpty(feeList.get(i).getCover_img())) {
                    if (TextUtils.isEmpty(feeList.get(i).getFee_content())) {
                        TipTool.onCreateToastDialog(this, feeList.get(i).getFee_content_hint());
                        isClear = false;
                        break;
                    }
                    if (TextUtils.isEmpty(feeList.get(i).getCover_img())) {
                        TipTool.onCreateToastDialog(this, "请添加费用照片");
                        isClear = false;
                        break;
                    }
                    propertyListEntity.setInfo(feeList.get(i).getFee_content());
                    propertyListEntity.setImg(feeList.get(i).getCover_img());
                }
            } else {
                // An added row with only a title, such as a cleaning fee with no amount or photo,
                // is not skipped; it fails the completeness check below.
                if (!TextUtils.isEmpty(feeList.get(i).getFee_title()) || !TextUtils.isEmpty(feeList.get(i).getFee_content()) || !TextUtils.isEmpty(feeList.get(i).getCover_img())) {
                    if (TextUtils.isEmpty(feeList.get(i).getFee_title()) || TextUtils.isEmpty(feeList.get(i).getFee_content()) || TextUtils.isEmpty(feeList.get(i).getCover_img())) {
                        TipTool.onCreateToastDialog(this, "请将费用信息填写完整");
                        isClear = false;
                        break;
                    }
                    propertyListEntity.setName(feeList.get(i).getFee_title());
                    propertyListEntity.setInfo(feeList.get(i).getFee_content());
                    propertyListEntity.setImg(feeList.get(i).getCover_img());
                    list.add(propertyListEntity);
                }
            }
        }

        if (!isClear) return null;
        return list;
    }

    /**
     * 刷新费用Item
     */
    private void refreshFeeItems() {
        // Rebuilds every row from feeList rather than updating views in place, which is why each
        // change to the list is followed by this call.
        feeContainer.removeAllViews();
        int c = feeList.size();
        for (int i = 0; i < c; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_reserve_house_fee_layout, null);
            ViewHolder holder = new ViewHolder(view);
            ReserveHouseFeeEntity entity = feeList.get(i);
            // Fixed rows show their title in a disabled field. Their divider is invisible but
            // still takes space, and they never get a delete icon.
            if (!entity.isDividerVisible()) {
                holder.feeTitleEdit.setText(entity.getFee_title());
                holder.feeTitleEdit.setEnabled(false);
                holder.divider.setVisibility(View.INVISIBLE);
                holder.deleteItemIcon.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(entity.getFee_title())) {
                    holder.feeTitleEdit.setHint(entity.getFee_title_hint());
                } else {
                    holder.feeTitleEdit.setText(entity.getFee_title());
                }

                holder.feeTitleEdit.setEnabled(true);
                holder.divider.setVisibility(View.VISIBLE);
                holder.deleteItemIcon.setVisibility(inDeleteMode ? View.VISIBLE : View.GONE);
            }

            // Rows without a photo get no image load, so their cover keeps the image set in the
            // row layout.
            if (!TextUtils.isEmpty(entity.getCover_img())) {
                holder.deleteImageIcon.setVisibility(View.VISIBLE);
                loadImage(holder.coverImage, entity.getCover_img());
            } else {
                holder.deleteImageIcon.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(entity.getFee_content())) {
                holder.feeContentEdit.setHint(entity.getFee_content_hint());
            } else {
                holder.feeContentEdit.setText(entity.getFee_content());
            }

            // Listeners are bound after the texts are set, so filling the fields does not run the
            // text watchers.
            bindItemListeners(holder, entity, i);
            feeContainer.addView(view);
        }
        // Only added rows can be deleted, and the three fixed rows are never removed. A size of 3
        // therefore means there is nothing to delete, and the delete button is hidden.
        if (feeList.size() == 3) {
            deleteItemButton.setVisibility(View.GONE);
        } else {
            deleteItemButton.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Leaves delete mode and appends an empty editable row with its own hints; the rebuild then
     * shows the delete button, because the list now has more than three rows.
     */
    public void addItem() {
        inDeleteMode = false;
        feeList.add(new ReserveHouseFeeEntity("", "请输入费用名称", "", "请输入费用信息", true));
        refreshFeeItems();
    }

    /**
     * Removes nothing itself: it only shows a delete icon on each added row, and a tap on one of
     * those icons removes that row.
     */
    public void deleteItem() {
        inDeleteMode = true;
        refreshFeeItems();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only on RESULT_OK; result code 27 is instead passed on with its data
        // to this activity's caller, and the activity closes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 23:
                    // Reads the file path from the _data column of the returned content URI. If
                    // the URI, the cursor or its first row is missing, the row's photo is left
                    // unchanged.
                    Uri uri = data.getData();
                    if (uri != null) {
                        String[] projection = {"_data"};
                        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                feeList.get(currentFeeIndex).setCover_img(cursor.getString(cursor.getColumnIndexOrThrow("_data")));
                                refreshFeeItems();
                            }
                            cursor.close();
                        }
                    }
                    break;
                case 7:
                    // Prepends the external storage root to the imagePath built on the cover tap.
                    // For example, /Dalmevio/chow/image_1500000000000.jpg under
                    // /storage/emulated/0 gives
                    // /storage/emulated/0/Dalmevio/chow/image_1500000000000.jpg.
                    feeList.get(currentFeeIndex).setCover_img(Environment.getExternalStorageDirectory() + imagePath);
                    refreshFeeItems();
                    break;
                default:
                    break;
            }
        } else if (resultCode == 27) {
            setResult(27, data);
            finish();
        }
    }

    public void getReserveHouseInfoCallBack() {
        // 初始化选择租赁时间模块
        ReserveHouseInfoEntity entity = (ReserveHouseInfoEntity) modelMap.get(1);
        if (entity != null && !TextUtils.isEmpty(entity.getOrder_number())) {
            detailEntity.setProperty_address(entity.getProperty_address());
            detailEntity.setOrder_number(entity.getOrder_number());
            detailEntity.setSign_address(entity.getSign_address());
            nameEdit.setText(entity.getCustomer_name());
            phoneEdit.setText(entity.getCustomer_tel());
            // With no end dates the row is hidden, so submit needs no end date and the wheel
            // accepts any start date.
            if (entity.getEnd_date() == null || entity.getEnd_date().size() == 0) {
                rentTimeLayout.setVisibility(View.GONE);
            } else {
                List<HListViewEntity> list = new ArrayList<>();
                for (int i = 0, c = entity.getEnd_date().size(); i < c; i++) {
                    // Each option shows the date in the wheel's format and keeps the raw long as
                    // its value; onConfirm multiplies that value by 1000, and submit stores it
                    // unchanged.
                    list.add(new HListViewEntity(FormatUtil.convertLongToStringDate(entity.getEnd_date().get(i).longValue(), "yyyy年M月dd日"), "", entity.getEnd_date().get(i).longValue()));
                }

                rentTimeLayout.setAdapter(this, list);
                // A single end date is preselected, the row cannot be expanded, and the date is
                // shown as its hint.
                if (entity.getEnd_date().size() == 1) {
                    rentTimeLayout.setSelection(0);
                    rentTimeLayout.setEnableExpand(false);
                    rentTimeLayout.setHintText(rentTimeLayout.getSelectionEntity().getTitle());
                }
            }

        } else {
            TipTool.onCreateToastDialog(this, "获取订单编号失败");
        }
    }

    /**
     * 显示选择图片对话框
     */
    public void showSelectImageDialog() {
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("拍照", "从相册选择")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet,
                                          boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet,
                                                   int index) {
                        // Index 0 is the first titled button, which takes a photo into imagePath;
                        // 1 picks from the gallery; cancel runs neither.
                        switch (index) {
                            case 0:
                                NavigateManager.gotoTakePicture(ReserveHouseEditActivity.this, imagePath);
                                break;
                            case 1:
                                NavigateManager.gotoChoosePicture(ReserveHouseEditActivity.this);
                                break;
                            default:
                                break;
                        }
                    }
                }).show();
    }
}
