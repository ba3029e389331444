/*
 * Settings screen that shows the installed version, flags a newer one, and offers change password,
 * update check and logout. Clicks arrive through the bound listeners at changePassword,
 * checkAPPNewVersion and exitApp. The update flag and the update dialog both read the shared
 * APPParams values. Exit asks for confirmation before calling control.logout, and LogoutCallBack
 * hands off to logoutAndReturnToLogin.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.APPParams;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.AppInfoUtil;
import com.dalmevio.rentagent.util.TipDialog;
import com.dalmevio.rentagent.util.TipTool;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<SingleControl> {

    ChowTitleBar titleBar;
    TextView changePasswordText;
    LinearLayout checkVersionLayout;
    TextView exitAppText;
    TextView currentVersionText;
    ImageView redTipsImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the getLayoutResId override, so the layout id is defined in one place.
        setContentView(getLayoutResId());
        ButterKnife.inject(this);
        showVersionInfo();
        initTitleBar();
    }

    private void showVersionInfo() {
       String version = AppInfoUtil.getAppVersion(this);
        currentVersionText.setText(version);
        // The red dot shows only when APPParams.versionCode is exactly 1; any other value, 0
        // included, hides it.
        if(APPParams.versionCode==1){
            redTipsImage.setVisibility(View.VISIBLE);
        }else{
            redTipsImage.setVisibility(View.GONE);
        }
    }

    private void initTitleBar() {

        titleBar.setTitle(getString(R.string.string_setting));
        // Title-bar back only finishes the screen, via closePage.
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View view) {
                closePage();
            }
        });

    }

    private void checkForUpdate() {
        // With versionCode 0 only a tip toast appears. Any other value opens the update dialog
        // with versionName formatted into its title.
        if (APPParams.versionCode == 0) {
            TipTool.onCreateToastDialog(this,
                    getString(R.string.check_version_tips));
        } else {

            TipDialog.onAPPUpdateDialog(this,
                    getResources().getString(R.string.string_recommadn_update_app_now),
                    getResources().getString(R.string.string_app_update_title, APPParams.versionName),
                    getResources().getString(R.string.string_update_app_now),
                    new TipDialog.SureListener() {
                        @Override
                        public void onClick(View view) {
                            // Confirming starts the update with the APPParams name and channel as
                            // they are at click time, not as they were when the dialog opened.
                            performUpdate(APPParams.versionName,APPParams.channel,true);
                        }
                    });
        }
    }

    private void closePage() {
        finish();
    }

    @Override
    public void LogoutCallBack() {
       logoutAndReturnToLogin();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_person_setting_layout;
    }

    public void changePassword(){
        NavigateManager.ModifyPasswordActivity(this);
    }

    public void checkAPPNewVersion(){
        checkForUpdate();
    }

    public void exitApp(){
        TipDialog.onWarningDialog(this,
                getString(R.string.new_profile_exit_dialog_title),
                getString(R.string.new_profile_exit_dialog_tips),
                getString(R.string.new_profile_exit_dialog_exit),
                new TipDialog.SureListener() {
                    @Override
                    public void onClick(View view) {
                        // Logout starts only once the warning dialog is confirmed.
                        control.logout(SettingActivity.this);
                    }
                });
    }
}
