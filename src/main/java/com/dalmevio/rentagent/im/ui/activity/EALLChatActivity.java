/*
 * Shows a chat with one user, taken from the "user_entity" extra. onStart marks that chat as open
 * in IMTagClass, listens for MESSAGE_RECEIVED and asks the control to load the conversation. The
 * control's callback, getMessagesCallBack, replaces the message list and refills all three row
 * adapters, and ChatListAdapter picks the right one for each row by message type. Sending and the
 * adapters' refresh requests both end in a full reload, not a local append. Images come back as a
 * path from the preview activity through onActivityResult.
 */
package com.dalmevio.rentagent.im.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.im.db.EALLChatEntity;
import com.dalmevio.rentagent.im.db.UserEntity;
import com.dalmevio.rentagent.im.ui.adapter.BaseIMChatAdapter;
import com.dalmevio.rentagent.im.ui.adapter.ChatImageAdapter;
import com.dalmevio.rentagent.im.ui.adapter.ChatLocationAdapter;
import com.dalmevio.rentagent.im.ui.adapter.ChatTextAdapter;
import com.dalmevio.rentagent.im.ui.entity.IMTagClass;
import com.dalmevio.rentagent.im.utils.KFExpressionUtil;
import com.dalmevio.rentagent.ui.activity.BaseActivity;
import com.dalmevio.rentagent.ui.control.ChatControl;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.KeyBoardUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One-to-one chat with the user passed as "user_entity". The conversation is read from the local
 * store and shown with one row adapter per message kind (image 3, location 5, text for the rest);
 * text, emoticons and images are sent through the IM service. Incoming messages from this user
 * reload the list while the screen is visible.
 */
public class EALLChatActivity extends BaseActivity<ChatControl> implements View.OnClickListener {

    /**
     * The request code for the image preview; onActivityResult acts only on it.
     */
    private static final int REQUEST_IMAGE = 31;
    /**
     * Matches an emoticon token: "[", one or more CJK ideographs in that character range, then
     * "]".
     */
    private static final String FACE_REGEX = "\\[[一-龥]+\\]";

    private UserEntity user;
    private ListView listView;
    private EditText inputText;
    private GridView facePanel;
    /**
     * The only copy of the conversation; showMessages refills the row adapters from it.
     */
    private final List<EALLChatEntity> messages = new ArrayList<>();
    /**
     * The order is fixed (0 text, 1 image, 2 location) because getItemViewType returns these
     * indexes.
     */
    private BaseIMChatAdapter[] rowAdapters;
    private ChatListAdapter listAdapter;

    private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            EALLChatEntity entity = (EALLChatEntity) intent.getSerializableExtra("entity");
            // Messages for other chats are ignored; for this one, the whole conversation is
            // reloaded rather than appended to.
            if (entity != null && user.getUser_uid().equals(entity.getTarget())) {
                control.getMessages(EALLChatActivity.this, user.getUser_uid());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eall_chat);
        // The caller must pass "user_entity", because the title, the adapters and every load read
        // it without a null check.
        user = (UserEntity) getIntent().getSerializableExtra("user_entity");
        ChowTitleBar titleBar = (ChowTitleBar) findViewById(R.id.titleBar);
        titleBar.setParentActivity(this);
        titleBar.setTitle(user.getUser_name());
        listView = (ListView) findViewById(R.id.lv_chat);
        inputText = (EditText) findViewById(R.id.et_chat_input);
        facePanel = (GridView) findViewById(R.id.face_viewpager);
        findViewById(R.id.btn_chat_send).setOnClickListener(this);
        findViewById(R.id.btn_chat_face).setOnClickListener(this);
        findViewById(R.id.btn_chat_image).setOnClickListener(this);
        // Tapping the input closes the face panel, so the panel and the keyboard are not both
        // open.
        inputText.setOnClickListener(this);
        setupAdapters();
        setupFacePanel();
    }

    private void setupAdapters() {
        rowAdapters = new BaseIMChatAdapter[]{new ChatTextAdapter(this, user), new ChatImageAdapter(this, user),
                new ChatLocationAdapter(this, user)};
        for (BaseIMChatAdapter adapter : rowAdapters) {
            // Each row shows its time.
            adapter.showTime = true;
            adapter.setRemoveMsgListener(new BaseIMChatAdapter.RemoveMsgListener() {
                @Override
                public void remove(EALLChatEntity entity) {
                    // A removed message is dropped locally and the list is redrawn without going
                    // back to the store.
                    messages.remove(entity);
                    showMessages();
                }
            });
            adapter.setRefreshMsgListener(new BaseIMChatAdapter.RefreshMsgListener() {
                @Override
                public void refresh() {
                    // A row's refresh request reloads the conversation through the control, which
                    // ends in getMessagesCallBack.
                    control.getMessages(EALLChatActivity.this, user.getUser_uid());
                }
            });
        }
        listAdapter = new ChatListAdapter();
        listView.setAdapter(listAdapter);
    }

    private void setupFacePanel() {
        facePanel.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // The position indexes both FACE_NAMES and the icon that getFaceResId returns, so
                // the two must stay in the same order.
                return KFExpressionUtil.FACE_NAMES.length;
            }

            @Override
            public Object getItem(int position) {
                return KFExpressionUtil.FACE_NAMES[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled views are reused, and only the icon is changed.
                ImageView face = convertView == null ? new ImageView(EALLChatActivity.this) : (ImageView) convertView;
                face.setImageResource(KFExpressionUtil.getFaceResId(EALLChatActivity.this, position));
                return face;
            }
        });
        facePanel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The name is wrapped in brackets so that FACE_REGEX matches it when
                // KFExpressionUtil builds the text to insert at the cursor.
                String token = "[" + KFExpressionUtil.FACE_NAMES[position] + "]";
                inputText.getText().insert(inputText.getSelectionStart(),
                        KFExpressionUtil.getExpressionString(EALLChatActivity.this, token, FACE_REGEX));
            }
        });
    }

    /**
     * Every row adapter holds the whole list, so each can bind any position the list gives it.
     */
    private void showMessages() {
        for (BaseIMChatAdapter adapter : rowAdapters) {
            adapter.clearAll();
            adapter.addALL(messages);
        }
        // One notify is enough, because ChatListAdapter reads the shared list directly.
        listAdapter.notifyDataSetChanged();
    }

    public void getMessagesCallBack() {
        // Reads the list the control stored under key 1; a null list counts as an empty
        // conversation.
        List<EALLChatEntity> loaded = modelMap.getList(1);
        messages.clear();
        if (loaded != null) {
            messages.addAll(loaded);
        }
        showMessages();
        // Scrolls to the newest message, which is the last index.
        listView.setSelection(messages.size() - 1);
    }

    public void sendMessageCallBack() {
        // After a send, the whole conversation is reloaded so the new message shows with its
        // stored state.
        control.getMessages(this, user.getUser_uid());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_chat_send) {
            String text = inputText.getText().toString().trim();
            // Input that is empty or only whitespace is not sent, and the field is cleared only
            // after a send.
            if (text.length() > 0) {
                control.sendTextMessage(this, user, text);
                inputText.setText("");
            }
        } else if (id == R.id.btn_chat_face) {
            if (facePanel.getVisibility() == View.VISIBLE) {
                facePanel.setVisibility(View.GONE);
            } else {
                // The keyboard is hidden before the panel opens, so the panel takes its place.
                KeyBoardUtil.hideKeyboard(this);
                facePanel.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.btn_chat_image) {
            NavigateManager.Chat.gotoChatImagePreview(this, REQUEST_IMAGE);
        } else if (id == R.id.et_chat_input) {
            facePanel.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty preview result sends nothing; the path extra comes from
        // EALLChatImagePreviewActivity.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null) {
            control.sendImageMessage(this, user, data.getStringExtra("path"));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The packet listener leaves this user's unread count at 0 while the chat is open.
        IMTagClass.tagKey = user.getUser_uid();
        IMTagClass.tagValue = "chat";
        IntentFilter filter = new IntentFilter("com.dalmevio.chow.action.MESSAGE_RECEIVED");
        // From Android 13 the exported flag can be given; NOT_EXPORTED takes only broadcasts from
        // this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(messageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(messageReceiver, filter);
        }
        // Reloads on every start, so messages that arrived while the screen was stopped are shown.
        control.getMessages(this, user.getUser_uid());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing the key lets unread counts for this user grow again once the chat is hidden.
        IMTagClass.tagKey = "";
        // Paired with the registration in onStart, so the receiver is registered only while the
        // screen is started.
        unregisterReceiver(messageReceiver);
    }

    /**
     * Hands each row to the adapter of its message kind; the three kinds recycle separately.
     */
    private class ChatListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // One view type per row adapter, which keeps recycled views within their own kind.
            return rowAdapters.length;
        }

        @Override
        public int getItemViewType(int position) {
            int type = messages.get(position).getMsg_type();
            // A message of type 3 maps to 1 (image), type 5 to 2 (location), and any other, such
            // as 1, to 0 (text).
            return type == 3 ? 1 : type == 5 ? 2 : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The list passes in only a convertView of the same type, so each adapter gets back a
            // view it built.
            return rowAdapters[getItemViewType(position)].getView(position, convertView, parent);
        }
    }
}
