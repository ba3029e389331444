/*
 * Runs a login with company id, phone and verification code. login validates the inputs and passes
 * them to LoginControl, which reports back through newVerifyCodeSuccessCallBack or
 * newLoginSuccessCallBack. Both callbacks first save the phone and company id to local preferences
 * and copy the company id into APPParams.userToken, which MainActivity also restores; onResume
 * refills the fields from those preferences. The first callback opens code verification with the
 * AccountEntity from modelMap key 1. The second logs into IM, may start location tracking and
 * opens the main screen. Touching the scroll area hides the keyboard, and the Done key submits
 * once all three fields are filled.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.App;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.api.UrlManager;
import com.dalmevio.rentagent.entity.APPParams;
import com.dalmevio.rentagent.entity.AccountEntity;
import com.dalmevio.rentagent.im.interfaces.IMInterfaces;
import com.dalmevio.rentagent.module.AppLocationHelper;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.shareprefrence.LocalLoginBasicInfoSharePreference;
import com.dalmevio.rentagent.ui.control.LoginControl;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.DateUtil;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.dalmevio.rentagent.util.TelephoneNumUtil;
import com.dalmevio.rentagent.util.TipDialog;
import com.dalmevio.rentagent.util.TipTool;

public class LoginActivity extends BaseActivity<LoginControl> implements TextWatcher, View.OnTouchListener, TextView.OnEditorActionListener {

    /**
     * 登录账号
     */
    EditText accountInput;
    /**
     * 验证码
     */
    EditText verifyCodeInput;
    /**
     * 登录
     */
    Button loginButton;
    /**
     * 呼叫客服
     */
    TextView telView;
    /**
     * 城市选择button
     */
    RelativeLayout cityLayout;
    /**
     * 城市选择显示内容
     */
    TextView cityView;

    ScrollView scrollView;

    /**
     * 公司id
     */
    EditText companyIdInput;

    private AccountEntity account;

    TextView companyInfoView;


    TextView appNameView;

    TextView introView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    /**
     * 用手机号和密码登录
     */
    public void login() {
        // isInputRejected returns true whenever input is rejected, so only a false result
        // sends the request. The company id is trimmed, while the account and code are sent as
        // typed.
        if (!isInputRejected())
            control.newAgentLogin(companyIdInput.getText().toString().trim(), accountInput.getText().toString(), verifyCodeInput.getText().toString());
    }

    /**
     * 呼叫客服
     */
    public void callUp() {
        // The number comes from a string resource, and the dialer opens only if the user confirms
        // the warning dialog.
        final String phoneValue = getResources().getString(
                R.string.login_activity_call_up_phone_value);
        TipDialog
                .onWarningDialog(
                        LoginActivity.this,
                        getString(R.string.login_activity_call_up_dialog_message),
                        getString(R.string.login_activity_call_up_dialog_title_title),
                        getString(R.string.login_activity_call_up_dialog_title_ok),
                        new TipDialog.SureListener() {

                            @Override
                            public void onClick(View view) {
                                // 调用系统拨号
                                NavigateManager.goToSystemCallUpActivity(LoginActivity.this,
                                        phoneValue);
                            }
                        });
    }

    private void initIntroText() {
        // Fills the resource's format argument with a fixed company name.
        introView.setText(getString(R.string.login_activity_introduce, "示例公司"));
    }

    private void bindListeners() {
        accountInput.addTextChangedListener(this);
        companyIdInput.addTextChangedListener(this);
        verifyCodeInput.addTextChangedListener(this);
        // Only the verification code field handles the keyboard's Done action.
        verifyCodeInput.setOnEditorActionListener(this);
        // Any touch on the scroll view hides the keyboard, and onTouch returns false so scrolling
        // still proceeds.
        scrollView.setOnTouchListener(this);
    }

    private void fillSavedLoginInfo() {
        // A saved value overwrites a field only when it is non-empty. Because this runs from
        // onResume, coming back to the screen replaces typed text with any saved value.
        String phoneNumAddress = getSharePrefence(LocalLoginBasicInfoSharePreference.class).localPhoneInfo();
        String companyId = getSharePrefence(LocalLoginBasicInfoSharePreference.class).localConpanyId();
        if (!TextUtils.isEmpty(phoneNumAddress)) {
            accountInput.setText(phoneNumAddress);
        }
        if (!TextUtils.isEmpty(companyId)) {
            companyIdInput.setText(companyId);
        }

        String company = getResources().getString(R.string.login_activity_company);
        // The company line is a format string filled with the current year from DateUtil.
        String info_company = String.format(company, DateUtil.getYear());
        companyInfoView.setText(info_company);
    }

    private boolean isInputRejected() {
        // Starts rejected and turns false only when the phone passes TelephoneNumUtil and both the
        // company id and the code are non-empty. The checks run in that order, so only the first
        // missing field gets a toast; for example, a valid phone with an empty company id shows
        // the company hint and stays rejected.
        boolean rejected = true;
        if (TelephoneNumUtil.isValide(
                LoginActivity.this, accountInput.getText().toString().trim())
                .isValide()) {
            if (TextUtils.isEmpty(companyIdInput.getText().toString())) {
                TipTool.onCreateToastDialog(LoginActivity.this, getString(R.string.login_activity_input_conpany_id_hint));

            } else if (TextUtils.isEmpty(verifyCodeInput.getText().toString())) {
                TipTool.onCreateToastDialog(LoginActivity.this, getString(R.string.login_activity_empty_password_hint));
            } else {
                rejected = false;
            }
        }
        return rejected;
    }

    private void saveLoginInfo() {
        // Stores the text as typed, untrimmed. The token is then read back from preferences, so
        // APPParams.userToken equals the company id just saved.
        getSharePrefence(LocalLoginBasicInfoSharePreference.class).localPhoneInfo(accountInput.getText().toString());
        getSharePrefence(LocalLoginBasicInfoSharePreference.class).localConpanyId(companyIdInput.getText().toString());
        APPParams.userToken = getSharePrefence(LocalLoginBasicInfoSharePreference.class).localConpanyId();
    }

    private void gotoMain() {
        NavigateManager.gotoMainActivity(LoginActivity.this);
        finishActivity();
    }

    private void finishActivity() {
        finish();
    }

    private boolean isInputFilled() {
        // Trims all three fields and checks only that each has content, not that the phone is
        // valid. It gates the Done shortcut, and login then runs the full check.
        return !(IsNullOrEmpty.isEmpty(accountInput.getText().toString().trim())
                || IsNullOrEmpty.isEmpty(verifyCodeInput.getText().toString().trim()) || IsNullOrEmpty.isEmpty(companyIdInput.getText().toString().trim()));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        KeyBoardUtil.hideKeyboard(this);
        return false;
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Both branches return false, so the editor's default handling of Done also runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (isInputFilled()) {
                login();
            }
            return false;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * 验证新用户是否可以登录回调
     */
    public void newVerifyCodeSuccessCallBack() {
        saveLoginInfo();
        // The AccountEntity comes from modelMap key 1. Its device id goes into preferences before
        // the verification screen opens with the same account.
        account = (AccountEntity) modelMap.get(1);
        getSharePrefence(LocalLoginBasicInfoSharePreference.class).deviceId(account.getDevice_id());
        NavigateManager.verifyCodeActivity(LoginActivity.this, account);
    }


    public void newLoginSuccessCallBack() {
        saveLoginInfo();
        // IM login uses the account and password held in AccountSharePreference at this moment.
        IMInterfaces.login(LoginActivity.this, getSharePrefence(AccountSharePreference.class).IMCurrentAccount(), getSharePrefence(AccountSharePreference.class).IMCurrentPass());
        // Location tracking starts only when UrlManager.checkToken returns true.
        if (UrlManager.checkToken()) {
            AppLocationHelper appLocationHelper = new AppLocationHelper(getApplicationContext());
            appLocationHelper.startGetLocation();
        }
        ((App) getApplication()).initTaskId();
        // gotoMain opens the main screen and then finishes this one, so pressing back does not
        // return to login.
        gotoMain();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Doing this in onResume rather than onCreate restores the saved values each time the
        // screen comes back to the foreground.
        fillSavedLoginInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        // Views must be injected before bindListeners and initIntroText use them.
        ButterKnife.inject(this);
        bindListeners();
        initIntroText();
    }

}
