/*
 * A two-phase picker. It starts in search mode: text typed into searchInput searches communities
 * in the account's city and lists them in searchList. Tapping a community leaves search mode and
 * loads that community's viewing houses into the pull-to-refresh list. The adapter reports either
 * a single choice into selectedHouse or multiple choices into selectedHouses. confirm uses
 * recordType, from the "type" extra, to decide which one it needs. onCreate has a fixed order:
 * extras, then adapter, then super.onCreate, then view injection, then the views' setup.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CustomerDetailEntity;
import com.dalmevio.rentagent.entity.RecommendHouseResourceEntity;
import com.dalmevio.rentagent.entity.SpecificCommunityEntity;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.ui.adapter.AddSpecificCommunityAdapter;
import com.dalmevio.rentagent.ui.adapter.SearchCustomerHouseRecordAdapter;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.PageControl;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.dalmevio.rentagent.util.TipTool;

import java.util.ArrayList;
import java.util.List;

public class SelectWithLookHouseActivity extends BasePullToRefreshListActivity<PageControl, RecommendHouseResourceEntity, SearchCustomerHouseRecordAdapter> implements
        TextWatcher, SearchCustomerHouseRecordAdapter.OnChoiceHouseListener {
    ImageView closeIcon;
    EditText searchInput;
    RelativeLayout topLayout;

    ListView searchList;

    FrameLayout rootLayout;

    Button confirmBtn;

    RelativeLayout containerLayout;

    private CustomerDetailEntity customerEntity;
    /**
     * Filled from the "list" entry of modelMap in getEntitySuccessCallBack.
     */
    private List<SpecificCommunityEntity> communities;
    private AddSpecificCommunityAdapter communityAdapter;
    /**
     * Set when a community row is tapped. Paging and refresh read its id, and pull-to-refresh
     * stays disabled in search mode, so both depend on a tap happening first.
     */
    private SpecificCommunityEntity selectedCommunity;
    private Class targetClass ;
    private String entityId ;
    /**
     * Stays 0 when the "type" extra is absent, which selects the multi-choice branch of confirm.
     */
    private int  recordType  ;
    private RecommendHouseResourceEntity selectedHouse;
    /**
     * Grows and shrinks through onMultiChoiceChanged and is created on the first call; confirm
     * reads it when recordType is 0.
     */
    private ArrayList<RecommendHouseResourceEntity> selectedHouses;

    /**
     * Switches between the community search list and the house list. The confirm button is hidden
     * while searching, and its label is reset to a count of "0" on every switch, although
     * selectedHouse and selectedHouses keep their contents.
     */
    private void setSearchMode(boolean isSearchMode) {
        rootLayout.setVisibility(isSearchMode ? View.GONE : View.VISIBLE);
        confirmBtn.setVisibility(isSearchMode ? View.GONE : View.VISIBLE);
        searchList.setVisibility(isSearchMode ? View.VISIBLE : View.GONE);
        confirmBtn.setText(getString(R.string.search_customer_house_record_activity_confirm_btn, "0"));

        pullToRefreshLayout.setEnabled(!isSearchMode);
    }

    private void bindListeners() {
        searchInput.addTextChangedListener(this);
        searchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap stores the community, shows the house list and requests that community's
                // houses.
                selectedCommunity = communityAdapter.getItem(position);
                setSearchMode(false);
                control.getCustomerOrderHouseLookListByCommunity(selectedCommunity.getCommunity_id());

            }
        });
        // The adapter already exists at this point, because onCreate calls createAdapter before
        // this method.
        adapter.setOnChoiceHouseListener(this);
    }


    private void readIntentExtras() {


        if (getIntent().hasExtra("entity")) {
            customerEntity = (CustomerDetailEntity) getIntent().getSerializableExtra("entity");
        }


        if (getIntent().hasExtra("cls")) {
            targetClass = (Class) getIntent().getSerializableExtra("cls");
        }
        if (getIntent().hasExtra("id")) {
            entityId = getIntent().getStringExtra("id");
        }

        if (getIntent().hasExtra("type")) {
            // If "type" is present but not an int, 0 is used.
            recordType = getIntent().getIntExtra("type", 0);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Blank or whitespace-only text does nothing, so clearing the field leaves the current
        // mode as it is. Otherwise the trimmed text and the city_id from the account preferences
        // are sent as the search.
        if (!IsNullOrEmpty.isEmpty(searchInput.getText().toString().trim())) {
            setSearchMode(true);
            control.searchSpecificCommunity(getSharePrefence(AccountSharePreference.class).city_id(), searchInput.getText().toString().trim());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }


    public void cancel() {
        finish();
    }


    public void confirm() {
        // A type other than 0 or 1 matches no case, so confirm does nothing.
        switch (recordType) {
            case 0://租客带看
                // A null list and an empty list both show the same prompt and stop here.
                if (selectedHouses == null || (selectedHouses != null && selectedHouses.isEmpty())) {
                    TipTool.onCreateToastDialog(SelectWithLookHouseActivity.this, getString(R.string.search_customer_house_record_activity_select_multi_hint));
                    return;
                }


                NavigateManager.goToMultiWriteWithLookActivity(SelectWithLookHouseActivity.this, entityId, selectedHouses, targetClass);
                break;
            case 1://预约
                if (selectedHouse == null) {
                    TipTool.onCreateToastDialog(SelectWithLookHouseActivity.this, getString(R.string.search_customer_house_record_activity_select_hint));
                    return;
                }
                // The document id is appended to "" to pass it as a String.
                NavigateManager.gotoReserveHouseEditActivity(SelectWithLookHouseActivity.this, entityId, selectedHouse.getDocument_id() + "");
                break;
        }
    }


    private void createAdapter() {
        // Needs recordType, so readIntentExtras must run first.
        adapter = new SearchCustomerHouseRecordAdapter(this,recordType);
    }

    @Override
    protected int getNoDataTextRes() {
        return R.string.search_customer_community_house_record_activity_no_data;
    }

    @Override
    protected void onScrollLast() {
        // Fetches the next page for the community chosen by the last row tap.
        control.getMoreCustomerOrderHouseLookListByCommunity(selectedCommunity.getCommunity_id());
    }

    /**
     * Each of the three data outcomes runs the base handling and then hides the soft keyboard.
     */
    @Override
    public void getDataComplete() {
        super.getDataComplete();
        KeyBoardUtil.hideKeyboard(this);
    }

    @Override
    public void getDataEmpty() {
        super.getDataEmpty();
        KeyBoardUtil.hideKeyboard(this);
    }

    @Override
    public void getDataFail() {
        super.getDataFail();
        KeyBoardUtil.hideKeyboard(this);
    }

    /**
     * Handles a community search result. The adapter is created on the first non-empty result and
     * reused after that. A null or empty list leaves searchList unchanged.
     */
    public void getEntitySuccessCallBack() {
        KeyBoardUtil.hideKeyboard(this);
        communities = (List<SpecificCommunityEntity>) modelMap.getList("list");
        if (communities != null && !communities.isEmpty()) {
            if (communityAdapter == null) {
                communityAdapter = new AddSpecificCommunityAdapter(this);
            }
            communityAdapter.addALL(communities);
            searchList.setAdapter(communityAdapter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        readIntentExtras();
        createAdapter();
        super.onCreate(savedInstanceState);
        // Pull-to-refresh is turned off until a community is chosen; setSearchMode(true) below
        // keeps it off.
        pullToRefreshLayout.setEnabled(false);
        // Views must be injected before setSearchMode and bindListeners touch them.
        ButterKnife.inject(SelectWithLookHouseActivity.this);
        // The screen opens on the search side, with the house list and confirm button hidden.
        setSearchMode(true);
        bindListeners();
    }


    @Override
    public int getPullLayout() {
        return R.layout.activity_select_with_look_house;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Matches by comparing document_id values with ==, not by object identity. A null or empty
     * list gives false.
     */
    public boolean isExistEntity(ArrayList<RecommendHouseResourceEntity> entities, RecommendHouseResourceEntity entity) {
        if (entities != null && !entities.isEmpty()) {
            for (RecommendHouseResourceEntity entity1 : entities) {
                if (entity1.getDocument_id() == (entity.getDocument_id())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onMultiChoiceChanged(RecommendHouseResourceEntity entity, boolean wasChosen) {
        if (selectedHouses == null) {
            selectedHouses = new ArrayList<RecommendHouseResourceEntity>();
        }


        // When wasChosen is true and a house with the same document_id is in the list, the entity
        // is removed. Otherwise it is added only if no listed house shares its document_id, so
        // re-adding does not create duplicates.
        if (wasChosen) {
            if(isExistEntity(selectedHouses,entity)){
                selectedHouses.remove(entity);
            }
        } else if(!isExistEntity(selectedHouses,entity)){
            selectedHouses.add(entity);
        }
        // The label shows the current count: choosing two houses and then unchoosing one shows 1.
        // selectedHouses is non-null at this point, so the "0" fallback is never used.
        confirmBtn.setText(getString(R.string.search_customer_house_record_activity_confirm_btn, selectedHouses != null ? selectedHouses.size() : "0"));
    }

    @Override
    public void onChoiceHouseChanged(RecommendHouseResourceEntity selectedEntity) {
        this.selectedHouse = selectedEntity;
        // A single choice shows a count of 1, and a cleared choice shows 0.
        confirmBtn.setText(getString(R.string.search_customer_house_record_activity_confirm_btn, selectedEntity != null ? "1" : "0"));

    }

    @Override
    public void onRefreshStarted(View view) {
        // A refresh reloads the first page for the selected community.
        control.getCustomerOrderHouseLookListByCommunity(selectedCommunity.getCommunity_id());
    }
}
