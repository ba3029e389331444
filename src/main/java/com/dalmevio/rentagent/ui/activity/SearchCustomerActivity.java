/*
 * Drives a customer search screen that searches by name as the user types. onCreate binds views,
 * hides the result panel and installs listeners; each non-blank edit enters search mode and asks
 * the control for a name search, and searchCustomerByNameCallBack fills the list or shows an empty
 * message. The panel llContentview is shown or hidden through its alpha, which enterSearchMode and
 * exitSearchMode compare with 0.5 to decide whether to animate. Picking a customer opens that
 * customer's detail screen by document id.
 */
package com.dalmevio.rentagent.ui.activity;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ComeHouseCustomerEntity;
import com.dalmevio.rentagent.ui.adapter.ComeHouseCustomerAdapter;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.nineoldandroids.view.ViewHelper;

import java.util.List;

/**
 * 顾客搜索界面
 */
public class SearchCustomerActivity extends BaseActivity<SingleControl> {
    /**
     * Package-private so SearchCustomerActivity$$ViewInjector can assign them in
     * ButterKnife.inject and null them in reset.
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
    //透明度
    private float hiddenAlpha = 0;
    /**
     * Hidden (0) and shown (1) alpha of llContentview; the mode switches treat anything above 0.5
     * as shown.
     */
    private float visibleAlpha = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout as the community search screen, of which only seven views are bound
        // here.
        setContentView(R.layout.activity_search_customer);
        ButterKnife.inject(this);
        initData();
        resetSearchState();
        setListeners();
    }

    private void initData() {
    }

    /**
     * 重置搜索结果透明度
     */
    private void resetSearchState() {
        // Starting at alpha 0 makes exitSearchMode skip its fade-out, so start-up only sets the
        // hint and hides the keyboard.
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
                SearchCustomerActivity.this.finish();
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
                exitSearchMode();
            }
        });
        //获取焦点时进入搜索模式
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    enterSearchMode();
                }
            }
        });
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Covers taps while the box already has focus, when no focus change fires to enter
                // search mode.
                enterSearchMode();
            }
        });
        // 输入框监听,根据姓名搜索顾客
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed before use: " ab " sends "ab", while input of only spaces hides the
                // results and sends no request.
                String keyword = s.toString().trim();
                if (keyword.length() > 0) {
                    enterSearchMode();
                    control.searchCustomerByName(keyword);
                }
                else {
                    hideResults();
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumed only for non-blank text: DONE hides the keyboard, SEARCH is swallowed
                // because searching already runs on each edit, and anything else returns false for
                // default handling.
                if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        KeyBoardUtil.hideKeyboard(SearchCustomerActivity.this);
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
                KeyBoardUtil.hideKeyboard(SearchCustomerActivity.this);
                // The item is cast straight to ComeHouseCustomerEntity; the only adapter this file
                // sets on lvSearchList is a ComeHouseCustomerAdapter.
                ComeHouseCustomerEntity entity =
                        (ComeHouseCustomerEntity) parent.getAdapter().getItem(position);

                NavigateManager.goToRentHouseCustomerDetailActivity(SearchCustomerActivity.this,
                        entity.getDocument_id());
            }
        });
        lvSearchList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any scroll-state change hides the keyboard.
                KeyBoardUtil.hideKeyboard(SearchCustomerActivity.this);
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
        tvResult.setVisibility(View.GONE);
        lvSearchList.setVisibility(View.GONE);
    }

    /**
     * 显示搜索结果
     */
    private void showResults() {
        ViewHelper.setAlpha(llContentview, visibleAlpha);
        tvResult.setVisibility(View.GONE);
        lvSearchList.setVisibility(View.VISIBLE);
    }

    /**
     * 进入搜索模式
     */
    private void enterSearchMode() {
        // At alpha <= 0.5 the panel jumps to alpha 1 under a one-second fade from 0, and earlier
        // results are cleared; once shown, later calls only request the keyboard, so typing does
        // not restart the fade.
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
        etSearch.setHint(R.string.hint_search_customer);
        // At alpha > 0.5 a one-second fade-out plays; the alpha property drops to 0 only when it
        // ends, so until then enterSearchMode still sees the panel as shown.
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

    public void searchCustomerByNameCallBack() {
        // Reads the result list under the integer key 1 in the inherited modelMap; null or empty
        // shows the empty-customer message, otherwise a new adapter replaces the previous results.
        List<ComeHouseCustomerEntity> list = modelMap.getList(1);
        if (list == null || list.size() == 0) {
            showEmptyMessage(getString(R.string.empty_search_customer));
        }
        else {
            showResults();
            ComeHouseCustomerAdapter adapter = new ComeHouseCustomerAdapter(this);
            adapter.addALL(list);
            lvSearchList.setAdapter(adapter);
        }
    }

    /**
     * 展示空界面
     *
     * @param msg 提示内容
     */
    private void showEmptyMessage(String msg) {
        // Forces the panel to full alpha so the message is seen even if it was faded out, then
        // shows the message in place of the list.
        ViewHelper.setAlpha(llContentview, visibleAlpha);
        tvResult.setVisibility(View.VISIBLE);
        tvResult.setText(msg);
        lvSearchList.setVisibility(View.GONE);
    }
}
