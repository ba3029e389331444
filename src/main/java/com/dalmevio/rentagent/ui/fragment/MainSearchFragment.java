/*
 * Runs a search screen: text typed into the edit field is sent as an autocomplete request for the
 * city saved in preferences, and matching communities fill a list whose picked row is returned to
 * the calling activity. onCreateView injects the views, sets hints, starts the content panel
 * hidden and binds listeners. The public getAutoCompleteCommunityFinish and
 * getAutoCompleteCommunityEmpty then show the results or a no-data message. The content panel's
 * alpha is the shared state: at or below 0.5 it counts as hidden and above 0.5 as shown, and this
 * decides whether a fade-in or a fade-out runs.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalmevio.rentagent.entity.City;
import com.dalmevio.rentagent.entity.Community;
import com.dalmevio.rentagent.ui.adapter.SearchHotAdapter;
import com.dalmevio.rentagent.ui.control.FilterControl;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.dalmevio.rentagent.util.SpUtil;
import com.nineoldandroids.view.ViewHelper;

import java.util.List;

public class MainSearchFragment extends BaseAsynFragment<FilterControl> {

    EditText searchEdit;
    LinearLayout rootLayout;
    LinearLayout contentLayout;

    TextView resultText;
    ListView searchList;
    TextView typeText;

    LinearLayout searchLayout;

    ImageView closeIcon;
    ImageView searchIcon;
    TextView currentCityText;

    /**
     * Alpha targets for contentLayout; showSearchPanel and hideSearchPanel compare the current
     * alpha with 0.5 to tell which of these two states the panel is in.
     */
    private float hiddenAlpha = 0;
    private float shownAlpha = 1;

    /**
     * Filled from SpUtil in onCreateView, while onQueryChanged reads the city from SpUtil again on
     * every change rather than from this field.
     */
    private City selectedCity;


    /**
     * Takes string resource ids rather than text; the IME option sets which action the keyboard's
     * enter key reports to the editor-action listener.
     */
    private void setSearchHints(int type, int hint, int imeOptions) {
        typeText.setText(type);
        searchEdit.setHint(hint);
        searchEdit.setImeOptions(imeOptions);
    }

    /**
     * Runs after every edit. Text that is non-empty after trimming opens the panel and requests
     * suggestions for the saved city's id, so typing "ab" sends two requests, one for "a" and one
     * for "ab". Empty or whitespace-only text only hides the message and the list.
     */
    private void onQueryChanged(Editable s) {
        final String query = s.toString().trim();
        if (query.length() > 0) {
            showSearchPanel();
            control.getAutoCompleteCommunity(SpUtil.getSelectedCity(getActivity()).getId(), query);
        } else {
            hideResults();
        }
    }

    /**
     * The keyboard is hidden first because returnSelectedCommunity finishes the activity.
     */
    private void onCommunityPicked(AdapterView<?> parent, int position) {
        KeyBoardUtil.hideKeyboard(getActivity());
        returnSelectedCommunity(parent, position);
    }


    private void setAdapterType(SearchHotAdapter adapter) {
        adapter.setCurType(1);
    }

    /**
     * Forces the panel fully opaque so the message shows even if a fade-out left it at alpha 0,
     * and hides the list so only the message is visible.
     */
    private void showResultMessage(String msg) {
        ViewHelper.setAlpha(contentLayout, shownAlpha);
        resultText.setVisibility(View.VISIBLE);

        resultText.setText(msg);
        searchList.setVisibility(View.GONE);
    }

    /**
     * The keyboard action is set to done, which the editor-action listener answers by hiding the
     * keyboard.
     */
    private void initSearchViews() {
        searchIcon.setVisibility(View.VISIBLE);
        closeIcon.setVisibility(View.VISIBLE);


        typeText.setVisibility(View.GONE);
        setSearchHints(R.string.map_house, R.string.hint_search_community_subway_bza, EditorInfo.IME_ACTION_DONE);

    }

    /**
     * An item of type 3 is sent as 3, and every other type is sent as 4. The count is converted to
     * a String, while latitude and longitude keep whatever types their getters return. The caller
     * gets RESULT_OK with these extras when the activity finishes.
     */
    private void returnSelectedCommunity(AdapterView<?> parent, int poition) {
        Community item = (Community) parent.getAdapter().getItem(poition);
        Intent intent = new Intent();
        if (item.getType() == 3) {
            intent.putExtra("type", 3);
        } else {
            intent.putExtra("type", 4);
        }
        intent.putExtra("community_name", item.getName());
        intent.putExtra("community_id", item.getCommunity_id());
        intent.putExtra("community_count", "" + item.getCount());
        intent.putExtra("search_lat", item.getLatitude());
        intent.putExtra("search_lon", item.getLongitude());
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    private void loadSelectedCity() {
        selectedCity = SpUtil.getSelectedCity(this.getActivity());
    }

    /**
     * Alpha is set to 0 before hideSearchPanel runs, so its fade-out branch is skipped (0 is not
     * above 0.5). The panel therefore starts invisible with no animation, and only the keyboard is
     * hidden.
     */
    private void resetSearchPanel() {
        ViewHelper.setAlpha(contentLayout, hiddenAlpha);
        hideSearchPanel();
    }


    private void bindListeners() {

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Returning true marks every touch that reaches the root as consumed, so it goes no
        // further up the view tree.
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // A tap on the panel outside its consuming children fades it out and hides the keyboard.
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                hideSearchPanel();
            }
        });

        // Both a focus gain and a click open the panel, because clicking a field that already has
        // focus brings no focus change.
        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showSearchPanel();
                }
            }
        });
        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchPanel();
            }
        });

        // Only afterTextChanged does work, and it receives the whole edited text.
        searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onQueryChanged(s);
            }
        });
        // With non-blank text, done hides the keyboard and search is simply consumed; both return
        // true, so the editor performs no default action. Blank text, or any other action, returns
        // false and leaves the default handling in place.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (!TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        KeyBoardUtil.hideKeyboard(getActivity());
                        return true;
                    } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        return true;
                    }
                }
                return false;
            }
        });
        searchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onCommunityPicked(parent, position);
            }
        });
        // Every change of scroll state, including the start of a drag, hides the keyboard so it
        // does not cover the list.
        searchList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                KeyBoardUtil.hideKeyboard(getActivity());
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
            }
        });

        // Consuming touches on the message keeps taps on it from reaching contentLayout's click
        // listener, which would fade the panel out.
        resultText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

    }

    /**
     * Leaves the panel's alpha as it is; only the two children are hidden.
     */
    private void hideResults() {
        resultText.setVisibility(View.GONE);
        searchList.setVisibility(View.GONE);
    }

    private void showResultList() {
        ViewHelper.setAlpha(contentLayout, shownAlpha);
        resultText.setVisibility(View.GONE);
        searchList.setVisibility(View.VISIBLE);
    }

    /**
     * Fades in only when alpha is at or below 0.5. The real alpha is set to 1 first, then a 1000
     * ms animation from 0 to 1 plays over it, and old results are cleared so stale matches do not
     * flash. When the panel is already shown, only the keyboard is raised, so repeated focus and
     * click events do not restart the fade.
     */
    private void showSearchPanel() {
        if (ViewHelper.getAlpha(contentLayout) <= 0.5f) {
            AlphaAnimation search_fade = new AlphaAnimation(hiddenAlpha, shownAlpha);
            search_fade.setDuration(1000);
            ViewHelper.setAlpha(this.contentLayout, shownAlpha);
            contentLayout.startAnimation(search_fade);
            hideResults();
        }
        KeyBoardUtil.showKeyboard(searchEdit);
    }

    /**
     * Fades out only when alpha is above 0.5. Fill-after keeps the view drawn at the animation's
     * end state, and the end listener sets the real alpha to 0 so the next showSearchPanel sees
     * the panel as hidden; until that callback runs, the alpha still reads as shown. The keyboard
     * is hidden in either case.
     */
    private void hideSearchPanel() {
        if (ViewHelper.getAlpha(contentLayout) > 0.5f) {
            AlphaAnimation search_fade = new AlphaAnimation(shownAlpha, hiddenAlpha);
            search_fade.setDuration(1000);
            contentLayout.startAnimation(search_fade);
            search_fade.setFillAfter(true);
            search_fade.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    ViewHelper.setAlpha(contentLayout, hiddenAlpha);
                }
            });
        }
        KeyBoardUtil.hideKeyboard(getActivity());
    }

    /**
     * Returns without change if the field was cleared in the meantime, so a late answer cannot
     * reopen the message over an empty query.
     */
    public void getAutoCompleteCommunityEmpty() {
        if (searchEdit.getText().toString().trim().length() == 0) {
            return;
        }
        showResultMessage(getString(R.string.search_result_rent_house_no_data));
    }

    /**
     * Uses the same cleared-field check as above. The list stored under "listCommunity" in
     * modelMap goes into a new adapter on each call, which replaces the previous adapter and its
     * rows.
     */
    public void getAutoCompleteCommunityFinish() {
        if (searchEdit.getText().toString().trim().length() == 0) {
            return;
        }
        showResultList();
        List list = modelMap.getList("listCommunity");
        SearchHotAdapter adapter = new SearchHotAdapter(getActivity());
        setAdapterType(adapter);
        adapter.addALL(list);
        searchList.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the container's layout params are not applied. Views must be
        // injected before initSearchViews, resetSearchPanel and bindListeners, since all of them
        // touch the fields.
        View view = inflater.inflate(R.layout.main_search_fragment, null);
        ButterKnife.inject(this, view);

        initSearchViews();
        loadSelectedCity();
        resetSearchPanel();
        bindListeners();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so the view teardown has happened first; the view fields become null
        // from here on.
        ButterKnife.reset(this);
    }


}
