/*
 * Shows the chat conversation list. Views are bound with ButterKnife and a loading state is shown
 * first. Each onResume asks the ChatControl for all conversations, and the result returns through
 * getAllConversationsCallBack, which picks either the empty state or a fresh
 * ConversationListAdapter. A broadcast receiver, registered between onStart and onStop, repeats
 * that request whenever a message-received action arrives, and onResume also starts the connection
 * service when XMPP is disconnected. Swiping a row offers a delete item that hands the entity to
 * the control, and the reply returns through deleteCallBack.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.im.db.EALLConversationEntity;
import com.dalmevio.rentagent.im.db.UserEntity;
import com.dalmevio.rentagent.im.ui.entity.IMTagClass;
import com.dalmevio.rentagent.im.xmpp.XmppBuddies;
import com.dalmevio.rentagent.proxy.ModelMap;
import com.dalmevio.rentagent.ui.adapter.ConversationListAdapter;
import com.dalmevio.rentagent.ui.control.ChatControl;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.DisplayUtil;
import com.dalmevio.rentagent.util.ServiceUtil;
import com.dalmevio.rentagent.widget.swipemenulistview.SwipeMenu;
import com.dalmevio.rentagent.widget.swipemenulistview.SwipeMenuCreator;
import com.dalmevio.rentagent.widget.swipemenulistview.SwipeMenuItem;
import com.dalmevio.rentagent.widget.swipemenulistview.SwipeMenuListView;

import java.util.List;

/**
 * Chat conversation list on the main page
 */
public class MainChatFragment extends BaseAsynFragment<ChatControl> {
    /**
     * These fields are package-private so the view injector can assign and clear them.
     */
    SwipeMenuListView listView;
    ImageView loadingImage;
    TextView emptyTextView;
    RelativeLayout noDataLayout;
    ChowTitleBar titleBar;

    private ConversationListAdapter adapter;

    /**
     * Setup the title bar
     */
    private void setupTitleBar() {
        titleBar.setBackVisiable(false);
        titleBar.setTitle(getActivity().getResources().getString(R.string.string_im_title)
        );
    }

    private void showLoadingState() {
        // Reuses the no-data panel as a loading panel, with the spinner image visible, the
        // pull-to-refresh text as message and the list left untouched.
        noDataLayout.setVisibility(View.VISIBLE);
        loadingImage.setVisibility(View.VISIBLE);
        emptyTextView.setText(getString(R.string.pull_to_refresh_bottom));
    }

    private void showEmptyState() {
        // Hides both the spinner and the list, leaving only the empty-conversation message.
        noDataLayout.setVisibility(View.VISIBLE);
        loadingImage.setVisibility(View.GONE);
        emptyTextView.setText(getString(R.string.null_conversation));
        listView.setVisibility(View.GONE);
    }

    /**
     * Hides the whole no-data panel, including any spinner, and shows the list.
     */
    private void showListState() {
        noDataLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    /**
     * Setup the listeners on the list
     */
    private void setupListListeners() {
        // This runs on every non-empty load. The listeners are set rather than added, so repeated
        // calls replace them.
        setupSwipeMenu();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list has no header, so the clicked position maps straight to a conversation
                // in the adapter.
                EALLConversationEntity entity = adapter.getItem(position);
                UserEntity user = entity.getUser();
                NavigateManager.Chat.gotoChat(getActivity(), user);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view,
                                           int position, long id) {
                // Returning true consumes the long press, which has no action of its own here.
                return true;
            }
        });
    }

    /**
     * 滑动删除
     */
    private void setupSwipeMenu() {
        listView.setMenuCreator(new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {

                // Each row gets one delete item, 90 dp wide after conversion to pixels. Being the
                // only item, it has menu index 0.
                SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());
                // set item background
                deleteItem.setBackground(R.color.font_red);
                // set item width
                deleteItem.setWidth(DisplayUtil.dip2px(getActivity(), 90.0F));
                // set item icon
                deleteItem.setIcon(R.drawable.delete_conversation_icon);
                menu.addMenuItem(deleteItem);
            }
        });
        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                switch (index) {
                    case 0:
                        EALLConversationEntity entity = adapter
                                .getItem(position);
                        // The row is not removed here; deleteCallBack later removes the entity
                        // found under key 1 of the model map.
                        control.deleteConversation(entity);
                        break;
                }
                return true;
            }
        });
    }

    protected int getLayoutId() {
        return R.layout.main_chat_fragment;
    }

    /**
     * Reloads the whole list on each message-received broadcast. Because it is registered in
     * onStart and unregistered in onStop, it only fires while the fragment is started.
     */
    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.dalmevio.chow.action.MESSAGE_RECEIVED")) {
                control.getAllConversations(getActivity());
            }
        }
    };

    public void clearNotification() {
        NotificationManager mNotificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels the notification with this fixed id, so opening or returning to the list
        // dismisses it.
        mNotificationManager.cancel(200);
    }


    public void deleteCallBack() {
        EALLConversationEntity entity = (EALLConversationEntity) modelMap.get(1);
        adapter.removeEntity(entity);
        adapter.notifyDataSetChanged();
    }

    public void getAllConversationsCallBack() {
        // A null or empty list shows the empty state. Otherwise a new adapter replaces any earlier
        // one, so every refresh rebuilds the rows from the loaded entities.
        List<EALLConversationEntity> entities = modelMap.getList(new ModelMap.GString("list"));
        if (entities == null || entities.size() == 0) {
            showEmptyState();
        } else {
            showListState();
            setupListListeners();
            adapter = new ConversationListAdapter(getActivity(), entities);
            listView.setAdapter(adapter);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IMTagClass.tagKey = "";
        clearNotification();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), null);
        // The views are bound before the state helpers run, because those helpers use the injected
        // fields.
        ButterKnife.inject(this, view);
        showLoadingState();
        setupTitleBar();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected view fields once the view is destroyed.
        ButterKnife.reset(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        IMTagClass.tagKey = "";

    }

    @Override
    public void onResume() {
        super.onResume();

        clearNotification();
        // start the connection service if disconnected
        if (!XmppBuddies.isConnected()) {
            // The implicit connect action is turned into an explicit intent first, and if that
            // yields null no service is started.
            Intent intent = ServiceUtil.createExplicitFromImplicitIntent(getActivity(),
                    new Intent("com.dalmevio.chow.action.CONNECT"));
            if (intent != null) {
                getActivity().startService(intent);
            }
        }
        // Conversations are reloaded on every resume, after the connection attempt.
        control.getAllConversations(getActivity());

    }

    @Override
    public void onStart() {
        super.onStart();
        // set receiver enables the receiver to capture xmpp message
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.dalmevio.chow.action.MESSAGE_RECEIVED");
        getActivity().registerReceiver(messageReceiver, filter);
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity().unregisterReceiver(messageReceiver);
    }

    // 判断当前的标志位
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only becoming visible updates the tags; becoming hidden leaves them as they are.
        if (isVisibleToUser) {
            IMTagClass.tagKey = "";
            IMTagClass.tagValue = "conversation";
        }
    }

}
