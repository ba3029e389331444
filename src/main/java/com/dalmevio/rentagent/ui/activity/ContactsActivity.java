/*
 * Shows an address list with a pinyin-based search box, a letter side bar and a floating letter
 * overlay. onCreate reads the ids and title from the intent, sets up the title bar, hides the side
 * bar when offline, wires the listeners and asks the control for the address list.
 * getAddressListCallBack then adds the overlay, stores the full list in allUsers and shows it.
 * Each text change posts a SEARCH_KEYWORD message to messageHandler, which filters allUsers into
 * filteredUsers and rebuilds the adapter. The title bar and the search row swap visibility through
 * setTitleBarShown, tracked in the static titleBarShown flag.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.im.db.UserEntity;
import com.dalmevio.rentagent.ui.adapter.ContactsAdapter;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.CN2Pinyin;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.dalmevio.rentagent.util.NetWorkUtil;
import com.dalmevio.rentagent.widget.ContactsSideBar;
import com.nineoldandroids.view.ViewHelper;

import java.util.LinkedList;
import java.util.List;

public class ContactsActivity extends BaseActivity<SingleControl> {


    /**
     * ContactsActivity$$ViewInjector fills these during onCreate, which is why they are
     * package-private. They are null before inject and after reset.
     */
    LinearLayout mLLTitleSearchContent;
    EditText mEtSearch;
    TextView mTvCancelSearch;
    FrameLayout mFlContener;
    ImageView mLoadingNodateImg;
    TextView mTvNodate;
    RelativeLayout mNoContact;
    ListView mTabAddressListView;
    ContactsSideBar mSideBarContact;
    ChowTitleBar mTitleBar;
    /**
     * windowManager and positionTextView are both set in getAddressListCallBack and stay null
     * until then, which is what the null check in onDestroy relies on.
     */
    private WindowManager windowManager;
    private ContactsAdapter contactsAdapter;
    private TextView positionTextView;
    private String searchKeyword = "";
    private String title;
    /**
     * Full list from getAddressListCallBack, null until it runs. Every search filters from this
     * list, not from the list currently shown.
     */
    private List<UserEntity> allUsers;

    /**
     * Created on the first search, then cleared and refilled in place. The same list instance is
     * therefore handed to each new adapter.
     */
    private List<UserEntity> filteredUsers;
    /**
     * Start and end opacity for the fade in expandSearch. The end value is also written to the
     * container, so later calls skip the fade.
     */
    private float animFromAlpha = 0.0f;
    private float animToAlpha = 1.0f;
    /**
     * The no-argument Handler constructor binds it to the looper of the thread that creates the
     * activity, the main thread. Searches posted through it run on the UI thread on a later loop
     * pass, not inside the text watcher call.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ContactsActivity.SEARCH_KEYWORD:
                    ContactsActivity.this.searchContacts(msg.obj.toString());
                    break;
            }
        }
    };

    public static final int SEARCH_KEYWORD = 1;
    /**
     * Being static, its value outlives one activity and is shared by every instance. initTitleBar
     * resets it to true on each create.
     */
    private static boolean titleBarShown = true;

    private String documentId;
    private String departId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contacts;
    }

    /**
     * Reads the address list from key 1 of modelMap. The header and the overlay are set up before
     * allUsers is assigned. So once allUsers is non-null, the overlay that showAddressList touches
     * also exists.
     */
    public void getAddressListCallBack() {
        /** 初始化空视图 */
        View none_view = LayoutInflater.from(this).inflate(
                R.layout.head_none, null);
        // The header takes list position 0, so data rows start at position 1.
        mTabAddressListView.addHeaderView(none_view);
        positionTextView = (TextView) LayoutInflater.from(this).inflate(
                R.layout.list_position, null);
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // The overlay floats over the activity window. It takes neither touches nor focus, so taps
        // pass through to the list and side bar, and the translucent pixel format lets it blend
        // with what is below.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        windowManager.addView(positionTextView, lp);
        // From here on, showAddressList only resets the overlay to invisible.
        mSideBarContact.setTextView(positionTextView);
        allUsers = modelMap.getList(1);
        showAddressList(allUsers);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        // Must follow setContentView, since the injector looks up views in the current content.
        // Every later step uses the injected fields.
        ButterKnife.inject(this);
        // Runs first because initTitleBar uses title and loadAddressList sends documentId and
        // departId.
        readIntentExtras();
        initTitleBar();
        hideSideBarIfOffline();
        bindListeners();
        loadAddressList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The letter overlay is added to the window manager once the list loads.
        if (positionTextView != null)
            windowManager.removeView(positionTextView);
    }

    /**
     * After any call exactly one of the title bar and the search row is visible; the other is
     * GONE.
     */
    private void setTitleBarShown(Boolean shown) {
        if (shown) {
            mTitleBar.setVisibility(View.VISIBLE);
            mLLTitleSearchContent.setVisibility(View.GONE);
        } else {
            mLLTitleSearchContent.setVisibility(View.VISIBLE);
            mTitleBar.setVisibility(View.GONE);
        }
    }

    /**
     * Queues the keyword instead of searching inline. With several quick edits each message is
     * handled in turn, and the last one decides what is shown.
     */
    private void postSearch(String keyword) {
        Message messsage = messageHandler.obtainMessage();
        messsage.what = SEARCH_KEYWORD;
        messsage.obj = keyword;
        messageHandler.sendMessage(messsage);
    }

    /**
     * Precondition: positionTextView exists, i.e. getAddressListCallBack has run. Builds a fresh
     * adapter each call, rebinds the side bar to the list and hides the overlay. The side bar is
     * hidden when the last visible position equals users.size() - 1; with 3 users the check
     * compares against position 2. Nothing here makes the side bar visible again, so once hidden
     * it stays hidden for later lists.
     */
    private void showAddressList(List<UserEntity> users) {
        contactsAdapter = new ContactsAdapter(this, users);
        mTabAddressListView.setAdapter(contactsAdapter);
        mSideBarContact.setListView(mTabAddressListView);
        positionTextView.setVisibility(View.INVISIBLE);
        if (mTabAddressListView.getLastVisiblePosition() == users.size() - 1)
            mSideBarContact.setVisibility(View.GONE);
    }

    /**
     * Does nothing until the list has loaded. Before that allUsers is null, filterUsers never
     * creates filteredUsers, and the null check skips showAddressList.
     */
    private void searchContacts(String keyword) {
        filterUsers(keyword);
        if (filteredUsers != null) {
            showAddressList(filteredUsers);
        }
    }

    /**
     * The keyword and each user name both go through CN2Pinyin.getPYFromCN. A user matches when
     * the converted name contains the converted keyword as a substring. String.contains is
     * case-sensitive, and matches keep their order from allUsers.
     */
    private void filterUsers(String keyword) {
        String filterWord = CN2Pinyin.getPYFromCN(keyword);
        if (allUsers != null) {
            if (filteredUsers == null) {
                filteredUsers = new LinkedList<>();
            } else {
                this.filteredUsers.clear();
            }
            for (UserEntity userEntity : allUsers) {
                String username = CN2Pinyin.getPYFromCN(userEntity.getUser_name());
                if (username.contains(filterWord)) {
                    filteredUsers.add(userEntity);
                }
            }
        }
    }


    /**
     * Starts the address list request with the intent ids. In onCreate, readIntentExtras must
     * run first so the ids are set.
     */
    private void loadAddressList() {
        control.getAddressList(documentId, departId);
    }

    /**
     * Missing extras come back as null. A null or empty title falls back to the default contacts
     * string in initTitleBar.
     */
    private void readIntentExtras() {
        documentId = getIntent().getStringExtra("document_id");
        departId = getIntent().getStringExtra("depart_id");
        title = getIntent().getStringExtra("title");
    }

    private void bindListeners() {
        bindSearchListeners();
        // Right button one carries the search icon and button two the filter icon, as set in
        // initTitleBar.
        mTitleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View view) {
                // Keeps the title bar's default back handling.
                super.onClickBack(view);
            }

            @Override
            public void onClickRightOne(View view) {
                showSearchMode();
            }

            @Override
            public void onClickRightTwo(View view) {
                NavigateManager.gotoContactsFilterActivity(ContactsActivity.this);
            }
        });
        mTvCancelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the title bar and, once loaded, the full list. The search text is left
                // as it was.
                titleBarShown = true;
                setTitleBarShown(titleBarShown);
                if (allUsers != null)
                    showAddressList(allUsers);

            }
        });
    }

    private void bindSearchListeners() {
        // Consumes Done and Search only when the trimmed text is non-empty. Done also hides the
        // keyboard. Search needs no action of its own, because the text watcher has already posted
        // the query.
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (!TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyBoardUtil.hideKeyboard(ContactsActivity.this);
                    handled = true;
                } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    handled = true;
                }
                }
                // 这里处理各种不同的情况，并返回一个boolean值：返回true表示消费了该事件，会停止事件的后续传播；
                // 否则则不消费，事件会进一步传播出去
                return handled;
            }
        });
        // Tapping and focusing both go through expandSearch, so the keyboard opens either way and
        // the fade follows the same alpha check.
        mEtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandSearch();
            }
        });
        mEtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    expandSearch();
                }
            }
        });

        // Fires after every edit. A non-empty trimmed keyword, such as " ab " becoming "ab", posts
        // a search. Empty or whitespace-only text calls onSearchCleared, which changes nothing, so
        // the last filtered list stays shown until cancel restores allUsers.
        mEtSearch.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                if (keyword.length() > 0) {
                    expandSearch();
                    postSearch(keyword);
                } else {
                    onSearchCleared();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            public void onTextChanged(CharSequence s, int start, int count,
                                      int count2) {
            }

        });
    }

    /**
     * Has an empty body, so reaching it from the text watcher or from expandSearch changes
     * nothing.
     */
    private void onSearchCleared() {

    }

    /**
     * Fades mFlContener in from 0 to 1 over 1000 ms, but only while its alpha is 0.5 or less. The
     * alpha is set to 1 before the animation starts, so later calls fail the check and the fade
     * runs once unless something lowers the alpha again. The keyboard is shown on every call.
     */
    private void expandSearch() {

        if (ViewHelper.getAlpha(mFlContener) <= 0.5f) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(animFromAlpha, animToAlpha);
            alphaAnimation.setDuration(1000);
            ViewHelper.setAlpha(mFlContener, animToAlpha);
            mFlContener.startAnimation(alphaAnimation);
            onSearchCleared();
        }
        KeyBoardUtil.showKeyboard(mEtSearch);
    }

    private void initTitleBar() {
        // Forces title mode on each create, because the static flag may still hold another
        // instance's value.
        titleBarShown = true;
        setTitleBarShown(titleBarShown);
        if (!IsNullOrEmpty.isEmpty(title)) {
            mTitleBar.setTitle(title);
        } else {
            mTitleBar.setTitle(getString(R.string.contacts));
        }
        // The two right icons map to onClickRightOne and onClickRightTwo in bindListeners.
        mTitleBar.setTvRightVisible(true);
        mTitleBar.setRightFirstIcon(R.drawable.icon_come_house_customer_list_search);
        mTitleBar.setRightSecondIcon(R.drawable.icon_filter);
        mTitleBar.setParentActivity(this);

    }

    private void showSearchMode() {
        titleBarShown = false;
        setTitleBarShown(titleBarShown);

    }

    /**
     * Checked only once, at create. The side bar is not shown again when the network returns.
     */
    private void hideSideBarIfOffline() {
        NetWorkUtil netWorkUtil = new NetWorkUtil(this);
        if (!netWorkUtil.isNetConnected()) {
            mSideBarContact.setVisibility(View.GONE);
        }
    }
}
