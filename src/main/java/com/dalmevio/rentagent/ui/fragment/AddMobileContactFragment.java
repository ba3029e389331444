/*
 * Lets the user pick a contact, either from a main list with a letter side bar or from a search
 * panel, and hands it back to the hosting activity. Each onResume asks the control for contacts,
 * and getMobileContactSuccessCallBack reads them from modelMap and fills the main list. Non-blank
 * search text asks the control to search that same list, and each hit is appended by
 * searchSuccessCallBack. The floating letter view sits in the window manager outside the view
 * tree, so onPause removes it and onResume adds it back, with postionViewAdded tracking whether it
 * is attached.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.MobileContactEntity;
import com.dalmevio.rentagent.ui.adapter.MobileContactAdapter;
import com.dalmevio.rentagent.ui.adapter.MobileSearchContactAdapter;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.widget.ContactsSideBar;

import java.util.ArrayList;
import java.util.List;

public class AddMobileContactFragment extends BaseAsynFragment<SingleControl>
        implements TextWatcher,View.OnTouchListener{
    /**
     * These fields are package-visible so the injector can assign them. They are null whenever the
     * view is destroyed.
     */
    EditText etSearch;

    ListView listView;

    ContactsSideBar sideBarContact;

    FrameLayout flContainer;

    LinearLayout llData;

    RelativeLayout rlNoData;
    Button btnCancel;

    ListView listSearchView;

    LinearLayout llSearch;

    private LayoutInflater inflater;

    private View contentView;

    private Intent resultIntent;
    private MobileContactAdapter contactAdapter;
    private MobileSearchContactAdapter searchAdapter;
    /**
     * Holds the list from the latest load. Searches run against it, and search hits are indexes
     * into it.
     */
    private List<MobileContactEntity> contacts;
    /**
     * A fresh list is made when search mode opens and on each non-blank text change. Each search
     * hit is appended to it.
     */
    private List<MobileContactEntity> searchResults;
    private TextView positionTextView;
    private WindowManager windowManager;
    /**
     * True while positionTextView is attached to the window manager, so that it is never added
     * twice.
     */
    private boolean postionViewAdded = false;
    private WindowManager.LayoutParams layoutParams;

    public AddMobileContactFragment() {
    }

    /**
     * The empty header is added here, before any adapter is set, and it is why main-list clicks
     * shift their position by one. The letter view is added as a non-touchable, non-focusable
     * window, so it never takes input from the list beneath it. The side bar and the letter view
     * both start invisible.
     */
    private void initLetterOverlay(){
        inflater = LayoutInflater.from(getActivity());
        View headView = inflater.inflate(R.layout.head_none, null);
        listView.addHeaderView(headView);
        positionTextView = (TextView) inflater.inflate(R.layout.list_position, null);
        windowManager = (WindowManager) getActivity()
                .getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        if (!postionViewAdded){
            windowManager.addView(positionTextView, layoutParams);
        }

        sideBarContact.setTextView(positionTextView);
        sideBarContact.setVisibility(View.INVISIBLE);
        positionTextView.setVisibility(View.INVISIBLE);
        postionViewAdded = true;
    }

    /**
     * Only called with a non-empty list. It shows the side bar that initLetterOverlay hid and
     * links the bar to the list.
     */
    private void initContactList(){
        contactAdapter = new MobileContactAdapter(contacts,getActivity());
        listView.setAdapter(contactAdapter);
        sideBarContact.setVisibility(View.VISIBLE);
        sideBarContact.setListView(listView);
    }

    public static AddMobileContactFragment getContactFragmentInstance() {
        return new AddMobileContactFragment();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Blank or whitespace-only text starts no search, so the earlier results stay on screen.
        // For input "  ann " the control searches contacts for "ann", and the result list is
        // emptied first.
        if (!TextUtils.isEmpty(s.toString().trim())){
            searchResults = new ArrayList<MobileContactEntity>();
            control.getSearchContactFromList(s.toString().trim(),contacts);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    /**
     * A null or empty list shows the no-data panel. Otherwise contacts is replaced and the adapter
     * is rebuilt, so a later search runs on the newest load.
     */
    public void getMobileContactSuccessCallBack() {
        contacts = (List<MobileContactEntity>) modelMap.getList("contact");
        if (contacts == null || contacts.isEmpty()) {
            llData.setVisibility(View.GONE);
            rlNoData.setVisibility(View.VISIBLE);
        } else {
            llData.setVisibility(View.VISIBLE);
            rlNoData.setVisibility(View.GONE);
            initContactList();
        }
    }


    public void initListener() {
        etSearch.addTextChangedListener(this);
        listView.setOnTouchListener(this);

        // The search list has no header, so its position indexes searchAdapter directly. As in the
        // main list, the entity gets type 1 and is returned with result code 23.
        listSearchView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                resultIntent = new Intent();
                MobileContactEntity contactEntity = searchAdapter.getItem(position);
                contactEntity.setType(1);
                resultIntent.putExtra("entity",contactEntity);
                getActivity().setResult(23,resultIntent);
                getActivity().finish();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                resultIntent = new Intent();
                // the list has a header view, so shift the position by one
                int index = position - 1;
                // A tap on the header row itself gives position 0 and an index of -1. That index
                // is clamped to the first contact.
                if (index < 0)
                    index = 0;
                MobileContactEntity contactEntity = contactAdapter.getItem(index);
                contactEntity.setType(1);
                resultIntent.putExtra("entity",contactEntity);
                getActivity().setResult(23,resultIntent);
                getActivity().finish();
            }
        });
    }

    /**
     * Clearing the text fires afterTextChanged with empty input, and empty input starts no search.
     * The field stays unfocusable until onClickSearch makes it focusable again.
     */
    public void onCancel() {
        KeyBoardUtil.hideKeyboard(getActivity());
        etSearch.setText("");
        etSearch.setFocusable(false);
        flContainer.setVisibility(View.VISIBLE);
        llSearch.setVisibility(View.GONE);
    }

    /**
     * Each time search mode opens it starts a fresh result list, and searchSuccessCallBack appends
     * to it. Search results must not arrive before this has run. The field is focusable only from
     * here to onCancel, so the tap that opens search mode is also the one that takes the typing.
     */
    public void onClickSearch() {
        flContainer.setVisibility(View.GONE);
        llSearch.setVisibility(View.VISIBLE);
        searchResults = new ArrayList<MobileContactEntity>();
        etSearch.setFocusableInTouchMode(true);
        KeyBoardUtil.showKeyboard(etSearch);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views must be injected before initLetterOverlay and initListener, because both use the
        // bound fields.
        contentView = inflater.inflate(R.layout.fragment_add_mobile_contact,
                null);
        ButterKnife.inject(this, contentView);
        initLetterOverlay();
        initListener();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * Takes the overlay off the window and resets the flag. onResume then adds the same overlay
     * back.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (windowManager != null && positionTextView != null){
            windowManager.removeView(positionTextView);
            postionViewAdded = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Adds the view back only if onPause removed it. The first resume after onCreateView finds
        // it already attached. The contact list is reloaded on every resume.
        if (windowManager != null && positionTextView != null && !postionViewAdded){
            windowManager.addView(positionTextView, layoutParams);
            postionViewAdded = true;
        }
        control.getMobileContactList(getActivity());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
    }

    public void searchEmptyCallBack() {
        TipTool.onCreateToastDialog(getActivity(),
                getString(R.string.add_mobile_contact_activity_search_no_data));
    }

    public void searchFinishCallBack() {
        KeyBoardUtil.hideKeyboard(getActivity());
    }

    /**
     * modelMap key 1 holds the hit's index in contacts. Three hits take three calls, and after the
     * third the adapter is rebuilt over all three results. searchResults must already exist, which
     * onClickSearch or afterTextChanged ensures.
     */
    public void searchSuccessCallBack() {
        int position = (Integer) modelMap.get(1);
        searchResults.add(contacts.get(position));
        searchAdapter = new MobileSearchContactAdapter(searchResults, getActivity());
        listSearchView.setAdapter(searchAdapter);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        KeyBoardUtil.hideKeyboard(getActivity());
        return false;
    }
}
