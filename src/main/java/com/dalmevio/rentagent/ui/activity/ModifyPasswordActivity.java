/*
 * Lets the user change the account password. The three text fields are checked locally, and if
 * they pass, the current and new values go to the shared control, which reports success back
 * through modifySuccessCallBack. onCreate must inflate the layout and inject views before
 * createHintDialog and bindListeners touch the fields. Confirming the hint dialog closes the
 * screen through onClickConfirmListener. The keyboard's done action on any of the three fields
 * runs the same checks as the button.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.ui.dialog.CollectHouseApplyHintDialog;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.dalmevio.rentagent.util.TipTool;

public class ModifyPasswordActivity extends BaseActivity<SingleControl> implements TextView.OnEditorActionListener, CollectHouseApplyHintDialog.onClickConfirmListener {

    /**
     * Filled by ButterKnife.inject in onCreate; these fields are null before that and after the
     * injector's reset.
     */
    ChowTitleBar mChowTitleBar;
    EditText mEtNowPs;
    EditText mEtNewPs;
    EditText mEtConfirmPs;
    Button mBtnModify;
    ScrollView mScrollView;
    /**
     * Built once in onCreate and replaced by a fresh instance on each successful change; its
     * confirm listener is always this activity.
     */
    private CollectHouseApplyHintDialog hintDialog;

    private void bindListeners() {
        mChowTitleBar.setListener(new ChowTitleBar.OnClickTitleBar() {

            @Override
            public void onClickBack(View v) {
                finish();
            }
        });
        //点击屏幕收起键盘
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyBoardUtil.hideKeyboard(ModifyPasswordActivity.this);
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls
                // after the keyboard is hidden.
                return false;
            }
        });

        mEtNowPs.setOnEditorActionListener(this);
        mEtNewPs.setOnEditorActionListener(this);
        mEtConfirmPs.setOnEditorActionListener(this);
    }

    private void createHintDialog() {
        hintDialog = new CollectHouseApplyHintDialog(this, getString(R.string.modify_password_title_update_password_hint_dialog_title), getString(R.string.modify_password_title_update_password_hint_dialog_message));
        hintDialog.setOnClickConfirmListener(this);
    }

    /**
     * Called from the button binding and from onEditorAction. Checks run in order and stop at the
     * first failure: empty current password, then empty confirmation, then new and confirmation
     * differing, each with its own toast. For example, new "abc" with confirmation "abd" stops at
     * the mismatch toast. Equal values pass both passwords, untrimmed, to the control.
     */
    public void modifyOperation() {


        if (TextUtils.isEmpty(mEtNowPs.getText().toString())) {
            TipTool.onCreateToastDialog(this, getString(R.string.modify_password_title_update_password_hint_input));
        } else if (TextUtils.isEmpty(mEtConfirmPs.getText().toString())) {
            TipTool.onCreateToastDialog(this, getString(R.string.modify_password_title_update_password_hint_input_new_again));
        } else {
            if (!mEtNewPs.getText().toString().equals(mEtConfirmPs.getText().toString())) {
                TipTool.onCreateToastDialog(this, getString(R.string.modify_password_title_update_password_hint_same_password));
            } else {
                control.modifyPassword(mEtNowPs.getText().toString(), mEtNewPs.getText().toString());
            }
        }

    }

    /**
     * Runs after the control reports success. It shows a dialog whose confirm button finishes the
     * activity.
     */
    public void modifySuccessCallBack() {
        hintDialog = new CollectHouseApplyHintDialog(this, getString(R.string.modify_password_title_update_password_hint_dialog_title), getString(R.string.modify_password_title_update_password_hint_dialog_message));
        hintDialog.setOnClickConfirmListener(this);
        hintDialog.showHintDialog();
    }

    @Override
    public void onClickConfirmListener() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        ButterKnife.inject(this);
        createHintDialog();
        bindListeners();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
                if (!TextUtils.isEmpty(mEtNowPs.getText().toString()) && !TextUtils.isEmpty(mEtNewPs.getText().toString()) && !TextUtils.isEmpty(mEtConfirmPs.getText().toString())) {
                    modifyOperation();
                }
                break;
        }
        return false;
    }
}
