package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.dalmevio.rentagent.entity.HomeTaskEntity;
import com.dalmevio.rentagent.im.db.UserEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;

/**
 * The main screen under the name that notifications, the ERP page's back key and BaseActivity use.
 * It is MainActivity; the two task hooks BaseActivity calls on it have nothing to update, because
 * the tabbed main screen shows a pushed task only in the grab popup that BaseActivity runs itself.
 * A chat notification (IMMainService) names where to go: "chat" opens the chat with its
 * "user_entity", "conversation" the chat tab.
 */
public class NewMainEntryActivity extends MainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openChat(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openChat(intent);
    }

    private void openChat(Intent intent) {
        if ("chat".equals(intent.getStringExtra("goto"))) {
            NavigateManager.Chat.gotoChat(this, (UserEntity) intent.getSerializableExtra("user_entity"));
        } else if ("conversation".equals(intent.getStringExtra("goto"))) {
            ((TabHost) findViewById(android.R.id.tabhost)).setCurrentTab(2);
        }
    }

    public void getTaskCallBackFromMain(HomeTaskEntity task) {
    }

    public void removeGrabview(String type) {
    }
}
