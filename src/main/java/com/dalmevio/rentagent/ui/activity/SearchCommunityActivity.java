/*
 * Drives a community search screen. onCreate binds views, reads the agentType extra, hides the
 * results panel, shows stored browsing history and installs listeners, in an order where each
 * later step uses views bound by ButterKnife.inject. Each non-blank edit of the search box enters
 * search mode and asks the control to search the selected city by keyword;
 * getEntitySuccessCallBack then fills the result list or shows an empty message. The panel
 * llContentview is shown or hidden through its alpha, which enterSearchMode and exitSearchMode
 * compare with 0.5 to decide whether to animate. Picking a result navigates according to agentType
 * and saves the community to history.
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
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.filter.type.EFilterList;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CustomerAppointmentInfoEntity;
import com.dalmevio.rentagent.entity.SpecificCommunityEntity;
import com.dalmevio.rentagent.ui.adapter.AddSpecificCommunityAdapter;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.dalmevio.rentagent.util.SpUtil;
import com.dalmevio.rentagent.util.StringUtils;
import com.dalmevio.rentagent.util.TipDialog;
import com.nineoldandroids.view.ViewHelper;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 小区搜索界面
 */
public class SearchCommunityActivity extends BaseActivity<SingleControl> {
    private static String TAG = "SearchCommunityActivity";
    /**
     * View fields are package-private and unannotated; SearchCommunityActivity$$ViewInjector
     * assigns them during ButterKnife.inject and nulls them in reset.
     */
    ImageView   ivClose;
    EditText    etSearch;
    LinearLayout llSearch;
    TextView    tvResult;
    ListView    lvSearchList;
    // 搜索指定
    LinearLayout llContentview;
    //搜索内容
    LinearLayout llRootview;
    TextView     tvHistoryNoData;
    ListView     lvHistoryList;
    Button       btnClearHistory;
    RelativeLayout rlHistory;
    TextView     tvCity;
    //透明度
    private float hiddenAlpha = 0;
    /**
     * hiddenAlpha (0) and visibleAlpha (1) are the two resting alphas of llContentview; the mode
     * switches treat anything above 0.5, the midpoint, as shown.
     */
    private float visibleAlpha = 1;
    /**
     * Set once in onCreate from the launching intent and only read when a search result is picked,
     * to choose where to navigate.
     */
    private String agentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        ButterKnife.inject(this);
        // Runs before setListeners installs the result click handler, so agentType is already read
        // when a result can be tapped.
        readAgentType();
        resetSearchState();
        loadPlotHistory();
        setListeners();
    }

    /**
     * 加载小区浏览历史
     */
    private void loadPlotHistory() {
        // A null or empty history shows the no-data text, hides the clear button and installs no
        // adapter on lvHistoryList.
        ArrayList<SpecificCommunityEntity> list = StringUtils.getPlotHistory(this);
        //如果没有浏览记录也需要展示搜索框
        if (list == null || list.isEmpty()) {
            managerHistoryViewStatus(false);
            return;
        }
        managerHistoryViewStatus(true);
        AddSpecificCommunityAdapter adapter = new AddSpecificCommunityAdapter(this);
        adapter.addALL(list);
        lvHistoryList.setAdapter(adapter);
        // Tapping an entry copies its community name into the search box; setText fires the
        // TextWatcher from setListeners, so a search for that name starts at once, and
        // managerSearchViewStatus(true) then hides the history panel and shows the result list.
        lvHistoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SpecificCommunityEntity entity =
                        ((AddSpecificCommunityAdapter) parent.getAdapter()).getItem(position);
                etSearch.setText(entity.getCommunity());
                managerSearchViewStatus(true);
            }
        });
    }


    @Override
    protected int getLayoutResId() {
        // The same layout is also used by SearchCustomerActivity.
        return R.layout.activity_search_customer;
    }

    /**
     * 清除浏览历史的点击事件
     */
    public void clearHistory() {
        // Nothing is cleared until the dialog's sure button is pressed; then the stored history is
        // removed and the panel switches to its no-data state, leaving the old adapter on
        // lvHistoryList in place but hidden.
        String title = getString(R.string.search_clear_dialog_title);
        String message = getString(R.string.search_clear_dialog_confirm);
        TipDialog.onWarningDialog(this, "", title, message, new TipDialog.SureListener() {
            @Override
            public void onClick(View view) {
                StringUtils.clearPlotHistory(SearchCommunityActivity.this);
                managerHistoryViewStatus(false);
            }
        });
    }


    /**
     * Reads the result list stored under "list" in the inherited modelMap. A null or empty list
     * shows the empty-community message; otherwise a new adapter replaces whatever results were
     * shown before.
     */
    public void getEntitySuccessCallBack() {
        List<SpecificCommunityEntity> list = modelMap.getList("list");
        if (list == null || list.size() == 0) {
            showEmptyMessage(getString(R.string.empty_search_community));
        }
        else {
            showResults();
            AddSpecificCommunityAdapter adapter = new AddSpecificCommunityAdapter(this);
            adapter.addALL(list);
            lvSearchList.setAdapter(adapter);
        }
    }

    /**
     * 读取代理类型
     */
    private void readAgentType() {
        // Logged under TAG and then compared only against the four constants in the result click
        // handler.
        agentType = getIntent().getStringExtra("agentType");
        Logger.d(TAG, agentType);
    }

    /**
     * 重置搜索结果透明度
     */
    private void resetSearchState() {
        // Forcing alpha to 0 first makes exitSearchMode see 0 <= 0.5 and skip its fade-out, so
        // start-up only sets the hint and hides the keyboard, with no animation.
        ViewHelper.setAlpha(llContentview, hiddenAlpha);
        exitSearchMode();
    }

    /**
     * 事件监听
     */
    private void setListeners() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchCommunityActivity.this.finish();
            }
        });
        // Returning true consumes each touch delivered to the root layout, so the view's own touch
        // handling never runs on it.
        llRootview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // 点击退出搜索模式
        llContentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fades the results panel out and hides the keyboard; the search text stays as
                // typed.
                exitSearchMode();
            }
        });
        //获取焦点时进入搜索模式
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus does nothing here; the panel is hidden only through exitSearchMode.
                if (hasFocus) {
                    enterSearchMode();
                }
            }
        });
        // A click also covers the case where the box already has focus and no focus change fires;
        // unlike the focus path it also swaps the history panel for the result list.
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterSearchMode();
                managerSearchViewStatus(true);
            }
        });
        // 输入框监听,根据关键字搜索小区
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so input of only spaces counts as blank. Example: typing "a" gives
                // keyword "a", enters search mode and requests a search; deleting back to "" only
                // hides tvResult and the result list, with no request.
                String keyword = s.toString().trim();
                if (keyword.length() > 0) {
                    enterSearchMode();
                    // The city id is read from the stored selected city on every change rather
                    // than cached in a field.
                    String cityId = SpUtil.getSelectedCity(getBaseContext()).getId();
                    control.searchSpecificCommunity(cityId, keyword);
                }
                else {
                    hideResults();
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The action is consumed only when the text is not blank: DONE also hides the
                // keyboard, SEARCH is swallowed with no further work because searching already
                // happens on each edit, and any other action or blank text returns false so
                // default handling runs.
                if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        KeyBoardUtil.hideKeyboard(SearchCommunityActivity.this);
                        return true;
                    }
                    else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
        });
        // listview点击事件
        lvSearchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                KeyBoardUtil.hideKeyboard(SearchCommunityActivity.this);
                SpecificCommunityEntity entity =
                        ((AddSpecificCommunityAdapter) parent.getAdapter()).getItem(position);
                // There is no default branch: an agentType matching none of the four constants
                // opens nothing, yet the entity is still saved to history below.
                switch (agentType) {
                    case "\u6536\u623f":
                        NavigateManager.gotoHouseContainerSearch(SearchCommunityActivity.this,
                                EFilterList.TYPE_HOUSE_SEARCH_COLLECT, EFilterList.TYPE_HOUSE_COLLECT, entity);
                        break;
                    case "\u51fa\u623f":
                        NavigateManager.gotoHouseContainerSearch(SearchCommunityActivity.this,
                                EFilterList.TYPE_HOUSE_SEARCH_AGENT, EFilterList.TYPE_HOUSE_RENT, entity);
                        break;
                    case "\u6536\u623f\u5f85\u6536\u623f\u6e90":
                        NavigateManager.gotoHouseContainerSearch(SearchCommunityActivity.this,
                                EFilterList.TYPE_WAIT_HOUSE_SEARCH_COLLECT, EFilterList.TYPE_HOUSE_COLLECT, entity);
                        break;
                    case "\u9884\u7ea6\u9009\u62e9\u623f\u6e90":
                        // The appointment entity is taken from this screen's own launching intent
                        // under "customerAppointmentInfoEntity" and handed on together with the
                        // picked community.
                        Intent intent = getIntent();
                        CustomerAppointmentInfoEntity appointmentInfo = (CustomerAppointmentInfoEntity) intent.getSerializableExtra("customerAppointmentInfoEntity");
                        NavigateManager.gotoSearchAppoinmentResult(SearchCommunityActivity.this, entity, appointmentInfo);
                        break;
                }

                // Runs after whichever branch was taken, so each picked result is recorded;
                // loadPlotHistory reads the history only in onCreate, so the list shown on this
                // screen is not refreshed by this save.
                StringUtils.savePlotHistory(SearchCommunityActivity.this, entity);
            }
        });
        lvSearchList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any scroll-state change, including the start of a drag or fling, hides the
                // keyboard.
                KeyBoardUtil.hideKeyboard(SearchCommunityActivity.this);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {

            }
        });
        // Consuming every touch on tvResult keeps its own touch and click handling from running.
        tvResult.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * 隐藏搜索结果
     */
    private void hideResults() {
        // Called when the keyword becomes blank and when entering search mode from the hidden
        // state; the panel's alpha is left untouched.
        tvResult.setVisibility(View.GONE);
        lvSearchList.setVisibility(View.GONE);
    }

    /**
     * 显示搜索结果
     */
    private void showResults() {
        // Sets full alpha directly, without animation, so results still appear if the panel was
        // faded out after the request was sent.
        ViewHelper.setAlpha(llContentview, visibleAlpha);
        tvResult.setVisibility(View.GONE);
        lvSearchList.setVisibility(View.VISIBLE);
    }

    /**
     * 进入搜索模式
     */
    private void enterSearchMode() {
        // At alpha <= 0.5 the panel counts as hidden: its alpha jumps to 1, a one-second fade from
        // 0 to 1 plays over it, and earlier results are cleared. At alpha 1 only the keyboard is
        // requested, so the repeated calls from focus, click and each keystroke do not restart the
        // fade or clear results.
        if (ViewHelper.getAlpha(llContentview) <= 0.5f) {
            AlphaAnimation animation = new AlphaAnimation(hiddenAlpha, visibleAlpha);
            animation.setDuration(1000);
            ViewHelper.setAlpha(llContentview, visibleAlpha);
            llContentview.startAnimation(animation);
            // 关闭搜索结果列表
            hideResults();
        }
        // 显示键盘
        KeyBoardUtil.showKeyboard(etSearch);
    }

    /**
     * 退出搜索模式
     */
    private void exitSearchMode() {
        // The hint is reset each time search mode is left, including at start-up.
        etSearch.setHint(R.string.hint_search_community);
        // At alpha > 0.5 the panel fades over one second; its alpha property stays 1 during the
        // fade and drops to 0 only in onAnimationEnd, so an enterSearchMode call before then still
        // treats the panel as shown.
        if (ViewHelper.getAlpha(llContentview) > 0.5f) {
            AlphaAnimation animation = new AlphaAnimation(visibleAlpha, hiddenAlpha);
            animation.setDuration(1000);
            llContentview.startAnimation(animation);
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    ViewHelper.setAlpha(llContentview, hiddenAlpha);
                }
            });
        }
        // 隐藏键盘
        KeyBoardUtil.hideKeyboard(this);
    }

    /**
     * 展示空界面
     *
     * @param msg 提示内容
     */
    private void showEmptyMessage(String msg) {
        // Like showResults, forces the panel to full alpha so the message is seen, then swaps the
        // result list for the message text.
        ViewHelper.setAlpha(llContentview, visibleAlpha);

        tvResult.setVisibility(View.VISIBLE);
        tvResult.setText(msg);
        lvSearchList.setVisibility(View.GONE);
    }

    /**
     * 管理搜索历史的显示状态
     * display 是否展示
     */
    public void managerHistoryViewStatus(boolean display) {
        // The history container stays visible in both cases; display only chooses between the list
        // with its clear button and the no-data text. The search result list is hidden either way,
        // so history and results are never shown together through this method.
        rlHistory.setVisibility(View.VISIBLE);
        lvHistoryList.setVisibility(display ? View.VISIBLE : View.GONE);
        tvHistoryNoData.setVisibility(display ? View.GONE : View.VISIBLE);
        btnClearHistory.setVisibility(display ? View.VISIBLE : View.GONE);
        lvSearchList.setVisibility(View.GONE);
    }

    public void managerSearchViewStatus(boolean display) {
        // The opposite switch: true hides the history panel and shows the result list, false
        // brings the history panel back and hides the list; what is inside the history panel is
        // left as managerHistoryViewStatus last set it.
        rlHistory.setVisibility(display ? View.GONE : View.VISIBLE);
        lvSearchList.setVisibility(display ? View.VISIBLE : View.GONE);
    }


}
