/*
 * Lets the user set a new house-viewing appointment for a rent task, or change an existing one.
 * onCreate injects the views, reads the intent extras into a fresh AppointmentViewInfoEntity,
 * fills the views from the RentTaskEntity, then binds listeners. The house rows are rebuilt from
 * the static rentTaskDataList after each delete or after houses come back from the recommend
 * screen. On complete, validateAndSubmit checks the customer name and visit time, joins the house
 * uids and hands the fields to the control. setAppointmentMessageCallBack then returns result 16
 * and finishes. The "type" extra decides between a task id with an editable customer and an
 * appointment id with a prefilled time and a locked customer.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.AppointmentViewInfoEntity;
import com.dalmevio.rentagent.entity.RecommendHouseResourceEntity;
import com.dalmevio.rentagent.entity.RentTaskDataEntity;
import com.dalmevio.rentagent.entity.RentTaskEntity;
import com.dalmevio.rentagent.entity.TakeTimeEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.ui.dialog.CommonDialog;
import com.dalmevio.rentagent.util.DisplayUtil;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.widget.CAEditText;
import com.dalmevio.rentagent.widget.CAWheelView;
import com.dalmevio.rentagent.widget.HListViewLayout;

import java.util.ArrayList;
import java.util.List;

public class SetAppointmentInfoActivity extends BaseActivity<SingleControl>
        implements View.OnClickListener {

    ImageView ivBack;//返回键
    TextView tvTitle;//标题
    ImageView ivRecord;//录音
    HListViewLayout hlvAgentInfo;// 客户信息
    CAEditText caetViewTime;//看房时间
    TextView tvAppointmentTitle;// 预约信息标题
    LinearLayout llAppointmentInfo;//存放房源的容器
    TextView tvAddMore;//添加按钮
    LinearLayout llAppointmentLayout;// 预约信息布局
    EditText etNote;//备注
    TextView tvComplete;//完成按钮
    ScrollView svRootView;
    private AppointmentViewInfoEntity appointmentInfo;//需要传递至后台的预约实体类
    /**
     * Static, so it is shared by every instance of this activity. After initViews it is
     * the same list object as rentTask.getItem().getData(), so adds and removes here change the
     * house uids submitted.
     */
    private static List<RentTaskDataEntity> rentTaskDataList;//预约过程中需要操作的房源

    private String appointmentId;//预约id
    private Intent resultIntent;
    private RentTaskEntity rentTask;//业务对象

    /**
     * Static, and overwritten by readIntentExtras on each create; compared against
     * SET_APPOINTMENT_TYPE and UPDATE_APPOINTMENT_TYPE2.
     */
    private static String appointmentType = "";
    /**
     * Passed when opening the recommend-house screen; onActivityResult only accepts results
     * carrying this code together with result code 3.
     */
    private static int addHouseRequestCode = 13;

    private CAWheelView timeWheelView;

    /**
     * Linear scan that returns the first entry whose uid equals houseUid, or null when none does.
     * houseUid must not be null, since equals is called on it.
     */
    private RentTaskDataEntity findHouseByUid(String houseUid) {
        int size = rentTaskDataList.size();
        for (int i = 0; i < size; i++) {
            if (houseUid.equals(rentTaskDataList.get(i).getHouse_uid())) {
                return rentTaskDataList.get(i);
            }
        }
        return null;
    }


    /**
     * Builds the row text from whichever parts are present. For example, title "A" with price 3000
     * gives "A 3000元/月 " with a trailing space; an empty title and a zero price give "", and a
     * null house gives null.
     */
    private String buildHouseText(RentTaskDataEntity house) {
        if (house == null) return null;
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(house.getTitle()))
            sb.append(house.getTitle() + " ");

        if (house.getRent_price() > 0)
            sb.append(house.getRent_price() + "元/月 ");

        return sb.toString();
    }

    /**
     * Clears the container and inflates one row per house, with the row's title and create-time
     * views hidden. The delete icon is switched to visible only for houses that are chosen or have
     * is_recommend 1; other rows keep the layout's own visibility.
     */
    private void refreshHouseViews(List<RentTaskDataEntity> houseList) {
        llAppointmentInfo.removeAllViews();
        int size = houseList.size();
        for (int i = 0; i < size; i++) {
            final RentTaskDataEntity houseEntity = houseList.get(i);
            View itemView = LayoutInflater.from(this).inflate(
                    R.layout.item_appointment_info_item, null);
            View tvItemTitle = ButterKnife.findById(itemView,
                    R.id.tv_item_title);
            tvItemTitle.setVisibility(View.GONE);
            View tvCreateTime = ButterKnife.findById(itemView,
                    R.id.tv_create_time);
            tvCreateTime.setVisibility(View.GONE);
            TextView tvAppointmentInfo = (TextView) ButterKnife.findById(
                    itemView, R.id.tv_appointmen_info);
            ImageView ivDeleteItem = (ImageView) ButterKnife.findById(itemView,
                    R.id.iv_delete_item);
            if (houseList.get(i).isChoose() || houseList.get(i).getIs_recommend() == 1)
                ivDeleteItem.setVisibility(View.VISIBLE);
            // Every row after the first gets 15dp of top padding on its text and its delete icon,
            // so the rows stay spaced; the first row sits flush.
            if (i != 0) {
                tvAppointmentInfo.setPadding(0,
                        DisplayUtil.dip2px(SetAppointmentInfoActivity.this, 15), 0, 0);
                ivDeleteItem.setPadding(0,
                        DisplayUtil.dip2px(SetAppointmentInfoActivity.this, 15), 0, 0);
            }
            tvAppointmentInfo.setText(buildHouseText(houseEntity));
            tvAppointmentInfo.setTextColor(getResources().getColor(R.color.font_dark_green));
            // Tapping the text opens the detail screen for that row's house uid.
            tvAppointmentInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigateManager
                            .gotoRentHouseDetailActivity(
                                    SetAppointmentInfoActivity.this,
                                    houseEntity.getHouse_uid());
                }
            });
            // Handle the item delete events
            ivDeleteItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The house is looked up again by uid in the current shared list. When no
                    // entry matches, no dialog is shown; with duplicate uids, the first match is
                    // the one removed.
                    final RentTaskDataEntity entity = findHouseByUid(houseEntity.getHouse_uid());
                    if (entity != null)
                        CommonDialog.showOkCancelDialog(SetAppointmentInfoActivity.this, "",
                                "确定要删除房源么？", "确定", "取消", new CommonDialog.SureListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // Removing from rentTaskDataList also removes the house
                                        // from rentTask's data, so the uids later joined in
                                        // validateAndSubmit no longer include it. The rows are
                                        // then rebuilt.
                                        rentTaskDataList.remove(entity);
                                        refreshHouseViews(rentTaskDataList);
                                    }
                                });
                }
            });
            llAppointmentInfo.addView(itemView);
        }
    }

    /**
     * Joins the uids with commas and no trailing comma: "a", "b", "c" gives "a,b,c". A null or
     * empty list gives "".
     */
    private String joinHouseUids(List<RentTaskDataEntity> houses) {
        StringBuffer result = new StringBuffer();
        int size = houses == null ? 0 : houses.size();

        for (int i = 0; i < size; i++) {
            result.append(houses.get(i).getHouse_uid());
            if (i != size - 1)
                result.append(",");
        }
        return result.toString();

    }

    /**
     * 读取传入的参数
     */
    private void readIntentExtras() {

        // Reads the rentTaskEntity, type and optional id extras. It must run before
        // initViews, which uses rentTask and appointmentType.
        appointmentInfo = new AppointmentViewInfoEntity();
        // The rentTaskEntity extra must be present, because its fields are read right away.
        rentTask = (RentTaskEntity) getIntent()
                .getSerializableExtra("rentTaskEntity");

        appointmentInfo.setClient_id(rentTask.getClient_id());
        appointmentInfo.setDocument_id(rentTask.getDocument_id());

        // The type extra must be present, because equals is called on it below.
        appointmentType = getIntent().getStringExtra("type");

        if (getIntent().hasExtra("id")) {
            appointmentId = getIntent().getStringExtra("id");
        }

        // For SET_APPOINTMENT_TYPE the rent task's id becomes the task id; for any other type it
        // becomes the appointment id.
        if (appointmentType.equals("SET_APPOINTMENT_TYPE")) {
            appointmentInfo.setTask_id(rentTask.getId());
        } else {
            appointmentInfo.setAppointment_id(rentTask.getId());
        }
    }

    /**
     * 初始化视图
     */
    private void initViews() {

        // Sets up the views from rentTask. The wheel is created here, and bindListeners
        // needs it, so this runs first.
        timeWheelView = new CAWheelView(this);
        timeWheelView.attachView();
        tvTitle.setText("设置约看信息");

        // Gender "M" selects index 0 of the mr_and_ms entries, and any other non-empty gender
        // selects index 1; validateAndSubmit maps these back the same way.
        hlvAgentInfo.setAdapter(this, R.array.mr_and_ms);
        if (!TextUtils.isEmpty(rentTask.getCustomer_name()))
            hlvAgentInfo.setHintText(rentTask.getCustomer_name());
        if (!TextUtils.isEmpty(rentTask.getCustomer_gender()))
            hlvAgentInfo.setSelection(rentTask.getCustomer_gender().equals("M") ? 0
                    : 1);
        // Shares the list object rather than copying it, so later adds and deletes change the data
        // that is submitted.
        rentTaskDataList = rentTask.getItem().getData();

        // With no houses the whole appointment layout is hidden and no rows are built.
        if (rentTaskDataList == null || rentTaskDataList.size() <= 0) {
            llAppointmentLayout.setVisibility(View.GONE);
        } else {

            tvAppointmentTitle.setText("约看房源 (" + rentTaskDataList.size() + "套)");
            refreshHouseViews(rentTaskDataList);
        }


        // In update modes a positive visit_time is converted by the wheel into a TakeTimeEntity.
        // Its text is shown in red and its total seconds are stored, so the time check in
        // validateAndSubmit passes without picking a time again.
        if (!appointmentType.equals("SET_APPOINTMENT_TYPE")) {
            if (rentTask.getVisit_time() > 0) {
                TakeTimeEntity dealWithTotalSeconds = timeWheelView.dealWithTotalSeconds(rentTask.getVisit_time());
                caetViewTime.setHintTextAndColor(timeWheelView.getTimeText(), getResources().getColor(R.color.font_red));
                appointmentInfo.setVisit_time(dealWithTotalSeconds.getTotalSeconds() + "");

            }
        }

        if (!TextUtils.isEmpty(rentTask.getNote()))
            etNote.setText(rentTask.getNote());


        // Update modes lock the customer name and gender.
        if (!appointmentType.equals("SET_APPOINTMENT_TYPE")) {
            hlvAgentInfo.setDisabled();
        }
    }

    /**
     * 注册点击事件
     */
    private void bindListeners() {
        ivBack.setOnClickListener(this);
        ivRecord.setOnClickListener(this);
        tvComplete.setOnClickListener(this);
        tvAddMore.setOnClickListener(this);

        // Returning false lets the scroll view still handle the touch after the keyboard is
        // hidden.
        svRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                KeyBoardUtil.hideKeyboard(SetAppointmentInfoActivity.this);
                return false;
            }
        });
        caetViewTime.setOnHintClickListener(new CAEditText.OnHintClickListener() {
            @Override
            public void onHintClick() {
                KeyBoardUtil.hideKeyboard(SetAppointmentInfoActivity.this);
                timeWheelView.show();
            }
        });
        // The picked time is stored as a seconds string; this is the value validateAndSubmit tests
        // for emptiness and compares with the original time.
        timeWheelView.setOnConfirmClickListener(new CAWheelView.OnConfirmClickListener() {
            @Override
            public void onConfirm(String timeText, TakeTimeEntity dataBeans) {

                caetViewTime.setHintTextAndColor(timeText, getResources().getColor(R.color.font_red));
                appointmentInfo.setVisit_time(dataBeans.getTotalSeconds() + "");
            }
        });

    }


    /**
     * 校验并提交约看信息
     */
    private void validateAndSubmit() {

        // Reads rentTask's list, which after initViews is the same object as rentTaskDataList, so
        // added and deleted houses are reflected.
        appointmentInfo.setHouse_uid(joinHouseUids(rentTask.getItem().getData()));
        // Checks run in order, name first and then time; each failure shows a toast and submits
        // nothing.
        if (TextUtils.isEmpty(hlvAgentInfo.getHintText())) {
            TipTool.onCreateToastDialog(this, "请输入客户姓名");
        } else {
            appointmentInfo.setCustomer_name(hlvAgentInfo.getHintText());
            appointmentInfo.setCustomer_gender((hlvAgentInfo.getSelection() == 0) ? "M" : "F");
            if (TextUtils.isEmpty(appointmentInfo.getVisit_time())) {
                TipTool.onCreateToastDialog(this, "请设置约看时间");
            } else {
                // The note is trimmed and only stored when non-empty.
                if (!TextUtils.isEmpty(etNote.getText().toString().trim()))
                    appointmentInfo.setNote(etNote.getText().toString().trim());

                // For UPDATE_APPOINTMENT_TYPE2 the change flag is set when the chosen seconds
                // differ from the original. For example, an original of 1000 and a chosen "1200"
                // set it, and the request is then sent with false. SET_APPOINTMENT_TYPE sends with
                // true and returns; every other type sends with false.
                if (appointmentType.equals("UPDATE_APPOINTMENT_TYPE2") && rentTask != null && rentTask.getVisit_time() >= 0 && !appointmentInfo.getVisit_time().equals(String.valueOf(rentTask.getVisit_time()))) {
                    appointmentInfo.setChangeTime(true);
                } else if (appointmentType.equals("SET_APPOINTMENT_TYPE")) {
                    control.setAppointmentMessage(appointmentInfo.getNameValuePairs(true));
                    return;
                }


                control.setAppointmentMessage(appointmentInfo.getNameValuePairs(false));
            }
        }
    }


    /**
     * Non-set types show a success toast. The result carries the appointment id extra, which is
     * null when none was passed in, and always the type SET_APPOINTMENT_TYPE, with result code 16.
     */
    public void setAppointmentMessageCallBack() {

        if (!appointmentType.equals("SET_APPOINTMENT_TYPE"))
            TipTool.onCreateToastDialog(this, "更改约看成功");

        resultIntent = new Intent();
        resultIntent.putExtra("id", appointmentId);
        resultIntent.putExtra("type", "SET_APPOINTMENT_TYPE");

        setResult(16, resultIntent);
        finish();

    }

    /**
     * Only add-house results are handled. Each returned RecommendHouseResourceEntity is converted
     * and appended to the shared list before the rows are rebuilt; a null or empty list leaves the
     * rows unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == addHouseRequestCode && resultCode == 3) {

            List<RecommendHouseResourceEntity> list = (ArrayList<RecommendHouseResourceEntity>) data.getSerializableExtra("list");

            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    rentTaskDataList.add(list.get(i).CreateRentTaskDataEntity());
                }
                refreshHouseViews(rentTaskDataList);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_more:
                // Opens the recommend screen with addHouseRequestCode; the chosen houses come back
                // through onActivityResult.
                NavigateManager.goToRecommendHouseResourceActivity(this, addHouseRequestCode, 1, "");
                break;
            case R.id.tv_complete:
                validateAndSubmit();
                break;
        }
    }


    /**
     * Order matters: the views must be injected before initViews fills them, and readIntentExtras
     * must set rentTask and appointmentType before initViews reads them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_set_appointment_info);
        ButterKnife.inject(this);
        readIntentExtras();
        initViews();
        bindListeners();

    }
}
