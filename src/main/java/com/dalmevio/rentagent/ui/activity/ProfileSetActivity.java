/*
 * Lets the agent switch between work and rest status and open password change. onCreate only binds
 * the views and asks the control for personal data. getEntitySuccessCallBack reads that data from
 * modelMap key 1, sets the toggle and the status text, and only then attaches the toggle and
 * title-bar listeners. Each toggle sends 0 for work or 1 for rest to the control, and the status
 * text follows once setWorkStatusSuccessCallBack runs.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.galmerel.ui.ChowTitleBar;
import com.galmerel.ui.util.SimpleFinishTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.AccountPersonalInfoEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.TipTool;
import com.zcw.togglebutton.ToggleButton;

public class ProfileSetActivity extends BaseActivity<SingleControl> implements ToggleButton.OnToggleChanged {
    @InjectView(R.id.chow_title_bar)
    ChowTitleBar titleBar;
    @InjectView(R.id.tv_set_name)
    TextView nameView;
    @InjectView(R.id.tv_set_state)
    TextView stateView;
    @InjectView(R.id.toggle_button)
    ToggleButton toggleButton;
    @InjectView(R.id.tv_modify_password)
    TextView modifyPasswordView;
    @InjectView(R.id.rl_modify)
    RelativeLayout modifyLayout;

    private AccountPersonalInfoEntity personalInfo;
    /**
     * Mirrors the toggle. setWorkStatusSuccessCallBack shows the text for this value, so it must
     * be set before the request goes out.
     */
    private boolean workOn = true;

    private void setToggleState(boolean isOn) {
        if (isOn) {
            toggleButton.toggleOn();
        } else {
            toggleButton.toggleOff();
        }
        workOn = isOn;
        updateStateText(workOn);
    }

    private void updateStateText(boolean isON) {
        stateView.setText(isON ? getString(R.string.profile_set_activity_come_house_set_work) : getString(R.string.profile_set_activity_come_house_set_rest));
        stateView.setTextColor(isON ? getResources().getColor(R.color.new_main_entry_activity_profile_work_set_on_text_color) : getResources().getColor(R.color.new_main_entry_activity_profile_work_set_off_text_color));
    }

    private void loadPersonalData() {
        control.getPersonalData();
    }

    private void bindListeners() {
        toggleButton.setOnToggleChanged(this);
        titleBar.setListener(new SimpleFinishTitleBar(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_set);
        ButterKnife.inject(this);
        loadPersonalData();
    }

    @OnClick(R.id.rl_modify)
    public void clickModifyOperation() {
        NavigateManager.ModifyPasswordActivity(this);
    }

    public void getEntitySuccessCallBack() {
        personalInfo = (AccountPersonalInfoEntity) modelMap.get(1);
        if (null != personalInfo) {
            // Work status 0 means working, so the toggle is on for 0 and off for any other value.
            // With no entity it defaults to on.
            setToggleState(personalInfo.getAccount_info().getWork_status() == 0);
        } else {
            setToggleState(true);
        }
        // The listeners are attached after the initial state is set, so setting that state cannot
        // reach onToggle and send a status request.
        bindListeners();
    }

    @Override
    public void onToggle(boolean isON) {
        // Only workOn changes here. The visible text stays as it was until
        // setWorkStatusSuccessCallBack runs.
        workOn = isON;
        control.setWorkStatus(isON ? 0 : 1);
    }

    public void setWorkStatusSuccessCallBack() {
        updateStateText(workOn);
        TipTool.onCreateToastDialog(this, getString(R.string.profile_set_activity_success));
    }
}
