/*
 * Lets a user report a house listing as fake, with a different set of reasons for agents and for
 * clients. onCreate reads the house from the intent, picks the title, hint and reason list by the
 * stored user type, and sets up a wheel time picker. Choosing the first reason shows the time
 * field, and picking a time stores its total seconds. On commit, agents send a survey update and
 * clients send an appointment update, the latter after a confirm dialog when they give up the
 * appointment. The control's updateCallBack then returns result 100 and closes the screen.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.RentItemDetailEntity;
import com.dalmevio.rentagent.entity.TakeTimeEntity;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.TipDialog;
import com.dalmevio.rentagent.widget.CAEditText;
import com.dalmevio.rentagent.widget.CAGridView;
import com.dalmevio.rentagent.widget.CAWheelView;

public class FakeRecordActivity extends BaseActivity<SingleControl> implements CAGridView.OnCagvItemClickListener {

    ChowTitleBar titleBar;
    TextView titleText;
    CAGridView reportTypeGrid;
    EditText commitEdit;
    TextView commitButton;
    LinearLayout centerLayout;
    RelativeLayout rootLayout;
    CAEditText timeEdit;
    private CAWheelView wheelView;

    private RentItemDetailEntity houseEntity;
    /**
     * True for the user types 收房 and 综合. It decides both the screen's texts and which request
     * onClickCommit sends.
     */
    private boolean isAgent = false;
    /**
     * -1 means no time was chosen. It is sent as "-1" when the user never picks a time or switches
     * to a reason other than the first.
     */
    private long selectedSeconds = -1;
    /**
     * 5 is the default reason code. onClickCommit sets it to 6 for the give-up-appointment reason
     * and back to 5 otherwise.
     */
    private int reasonType = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fake_by_owner);
        ButterKnife.inject(this);
        houseEntity = (RentItemDetailEntity) getIntent().getSerializableExtra("house");
        initViewsByUserType();
        bindListeners();
    }

    private void initViewsByUserType() {
        String type = getSharePrefence(AccountSharePreference.class).user_type();
        isAgent = "收房".equals(type);

        // Checked only when the first type did not match, so either value makes the user an agent.
        if (!isAgent)
            isAgent = "综合".equals(type);

        titleText.setText(isAgent ? R.string.step_fake_by_agent : R.string.step_fake_by_client_point);
        commitEdit.setHint(isAgent ? R.string.hint_reason_owner_fake : R.string.hint_reason_client_fake);
        reportTypeGrid.setAdapter(this, isAgent ? R.array.fake_owner : R.array.fake_client);
        // wheelView must exist before bindListeners attaches its confirm listener, so the
        // order of calls in onCreate matters.
        wheelView = new CAWheelView(this);
        wheelView.attachView();
    }

    private void bindListeners() {
        titleBar.setParentActivity(this);
        wheelView.setOnConfirmClickListener(new CAWheelView.OnConfirmClickListener() {
            @Override
            public void onConfirm(String formatDate, TakeTimeEntity entity) {
                timeEdit.setHintTextAndColor(formatDate, getResources().getColor(R.color.font_red));
                // Stores the picked time as total seconds; the commit sends this value, not the
                // text shown in the field.
                selectedSeconds = entity.getTotalSeconds();
            }
        });
        reportTypeGrid.setOnCagvItemClickListener(this);
    }

    @Override
    public void onCagvItemClick(AdapterView<?> parent, View v, int pos, long id) {

        // Position 0 is the only reason that takes a time. Switching to any other reason clears
        // the chosen time so a stale value is not sent.
        if (pos == 0)
            timeEdit.setVisibility(View.VISIBLE);
        else {
            timeEdit.setVisibility(View.GONE);
            selectedSeconds = -1;
        }
    }

    public void onClickCommit() {

        // The selected grid entry's title is sent as the report type, and for clients it is also
        // compared against 放弃约看.
        String type = reportTypeGrid.getSelectionEntity().getTitle();
        final String content = commitEdit.getText().toString();

        if (isAgent) {
            String houseId = houseEntity.getHouse_id();
            String taskId = getIntent().getStringExtra("task_id");
            // houseEntity comes from the "house" extra read in onCreate, while the task id is read
            // from the intent here.
            control.updateSurvey(houseId, taskId, type, String.valueOf(selectedSeconds), content);
        }

        else {
            String uid = getIntent().getStringExtra("house_uid");
            final String roomId = getIntent().getStringExtra("appointment_room_id");
            // Giving up an appointment needs confirmation, so the request is sent only from the
            // dialog's confirm button, with reason 6.
            if ("放弃约看".equals(type)) {
                reasonType = 6;
                TipDialog.onWarningDialog(this, getString(R.string.dialog_message_give_up_appoint)
                        , getString(R.string.point),
                        getString(R.string.confirm), new TipDialog.SureListener() {
                            @Override
                            public void onClick(View view) {
                                control.updateAppointmentMessage(roomId, reasonType + "", String.valueOf(selectedSeconds), content);
                            }
                        });
            } else {
                reasonType = 5;
                control.updateAppointmentMessage(roomId, reasonType + "", String.valueOf(selectedSeconds), content);
            }
        }
    }

    public void setTime() {
        wheelView.show();
    }

    public void updateCallBack() {
        // Result code 100 tells the caller that the report was sent.
        setResult(100);
        finish();
    }
}
