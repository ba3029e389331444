/*
 * Checks a four-part code typed into four boxes against a hash carried by the account in the
 * launching intent, then logs in. onCreate injects the views, loads the account, shows its intro
 * text and registers this activity as the text watcher on all four boxes. Every edit runs
 * afterTextChanged. Once all four boxes are filled, it compares the MD5 of the joined text with
 * the account's verify key and, on a match, calls LoginControl's newMSEAgentVerifyLogin.
 * newLoginSuccessCallBack then signs in to IM, may start location, and opens the main screen.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.App;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.api.UrlManager;
import com.dalmevio.rentagent.entity.AccountEntity;
import com.dalmevio.rentagent.im.interfaces.IMInterfaces;
import com.dalmevio.rentagent.module.AppLocationHelper;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.shareprefrence.LocalLoginBasicInfoSharePreference;
import com.dalmevio.rentagent.ui.control.LoginControl;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.dalmevio.rentagent.util.StringUtils;
import com.dalmevio.rentagent.util.TipTool;

public class VerifyMobileActivity extends BaseActivity<LoginControl> implements TextWatcher {

    ChowTitleBar chowTitleBar;
    EditText editFirst;
    EditText editSecond;
    EditText editThird;
    EditText editFourth;
    /**
     * Read from the "entity" intent extra; stays null when the extra is absent.
     */
    private AccountEntity accountEntity;
    ScrollView scrollView;
    /**
     * Rebuilt from scratch on every check, so earlier input never carries over.
     */
    private StringBuffer codeBuffer;
    TextView tvHint;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_mobile);
        ButterKnife.inject(this);
        loadAccountFromIntent();
        bindListeners();
    }

    /**
     * Fills the hint with the account's username, a fixed agency literal and the phone number; a
     * null entity leaves the hint unchanged.
     */
    private void showAccountIntro(AccountEntity entity) {
        if (entity != null) {
            String intro = String.format(getString(R.string.verify_mobile_introduce_have_name),
                entity.getUsername(), "示例地产", entity.getTel());
            tvHint.setText(intro);
        }
    }

    private void loadAccountFromIntent() {
        if (getIntent() != null && getIntent().hasExtra("entity")) {
            accountEntity = (AccountEntity) getIntent().getSerializableExtra("entity");
            showAccountIntro(accountEntity);
        }
    }

    /**
     * A single watcher instance serves all four boxes, so a change in any box reruns the same
     * check.
     */
    private void bindListeners() {
        chowTitleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            public void onClickBack(View v) {
                finish();
            }
        });
        editFirst.addTextChangedListener(this);
        editSecond.addTextChangedListener(this);
        editThird.addTextChangedListener(this);
        editFourth.addTextChangedListener(this);
    }

    /**
     * Finishing after navigation removes this screen, so going back from the main screen does not
     * return here.
     */
    private void gotoMainAndFinish() {
        NavigateManager.gotoMainActivity(this);
        finish();
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Reads all four boxes rather than s, because the same watcher fires for whichever box
     * changed.
     */
    @Override public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(editFirst.getText().toString()) && !TextUtils.isEmpty(
            editSecond.getText().toString()) && !TextUtils.isEmpty(editThird.getText().toString())
            && !TextUtils.isEmpty(editFourth.getText().toString())) {
            // On a match, the keyboard is hidden, and the company id and device id stored in
            // LocalLoginBasicInfoSharePreference are sent with the account's phone number in the
            // login request.
            if (isVerifySameCode(accountEntity.getVerify_key())) {
                KeyBoardUtil.hideKeyboard(this);
                String companyId = getSharePrefence(
                    LocalLoginBasicInfoSharePreference.class).localConpanyId();
                String deviceIdSharePreferce = getSharePrefence(
                    LocalLoginBasicInfoSharePreference.class).deviceId();
                control.newMSEAgentVerifyLogin(accountEntity.getTel(), deviceIdSharePreferce,
                    companyId);
            } else {
                TipTool.onCreateToastDialog(this, getString(R.string.verify_mobile_error_hint));
            }
        } else if (TextUtils.isEmpty(editFirst.getText().toString())) {
            editFirst.setFocusable(true);
            editFirst.requestFocus();
        } else if (TextUtils.isEmpty(editSecond.getText().toString())) {
            editSecond.setFocusable(true);
            editSecond.requestFocus();
        } else if (TextUtils.isEmpty(editThird.getText().toString())) {
            editThird.setFocusable(true);
            editThird.requestFocus();
        } else if (TextUtils.isEmpty(editFourth.getText().toString())) {
            editFourth.setFocusable(true);
            editFourth.requestFocus();
        }
    }

    /**
     * Joins the boxes in order and hashes the result; for example, "1", "2", "3", "4" gives
     * md5("1234"), which is then compared with key. The equals call requires key to be non-null
     * and is case-sensitive, so the key must use the same hex case as StringUtils.md5.
     */
    public boolean isVerifySameCode(String key) {
        codeBuffer = new StringBuffer();
        codeBuffer.append(editFirst.getText().toString());
        codeBuffer.append(editSecond.getText().toString());
        codeBuffer.append(editThird.getText().toString());
        codeBuffer.append(editFourth.getText().toString());
        String md5Code = StringUtils.md5(codeBuffer.toString());

        return key.equals(md5Code);
    }

    /**
     * Signs in to IM with the stored account and password. It starts location only when
     * UrlManager.checkToken returns true, then initialises the app's task id and leaves for the
     * main screen.
     */
    public void newLoginSuccessCallBack() {
        IMInterfaces.login(this,
            getSharePrefence(AccountSharePreference.class)
                .IMCurrentAccount(),
            getSharePrefence(AccountSharePreference.class)
                .IMCurrentPass());
        if (UrlManager.checkToken()) {
            AppLocationHelper appLocationHelper = new AppLocationHelper(getApplicationContext());
            appLocationHelper.startGetLocation();
        }
        ((App) getApplication()).initTaskId();
        gotoMainAndFinish();
    }
}
