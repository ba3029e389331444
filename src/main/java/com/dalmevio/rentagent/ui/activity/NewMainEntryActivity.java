package com.dalmevio.rentagent.ui.activity;

import com.dalmevio.rentagent.entity.HomeTaskEntity;

/**
 * The main screen under the name that notifications, the ERP page's back key and BaseActivity use.
 * It is MainActivity; the two task hooks BaseActivity calls on it have nothing to update, because
 * the tabbed main screen shows a pushed task only in the grab popup that BaseActivity runs itself.
 */
public class NewMainEntryActivity extends MainActivity {

    public void getTaskCallBackFromMain(HomeTaskEntity task) {
    }

    public void removeGrabview(String type) {
    }
}
