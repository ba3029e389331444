/*
 * Shows the houses of one community so the agent can pick several of them and attach them to a
 * customer appointment. onCreate binds the views, reads the community and appointment from the
 * intent, and creates the adapter and filter. It then requests the list through control, filtered
 * by community and city. Each row tick reaches onChoiseItemCallBack, which keeps chosenHouses free
 * of duplicate document ids and refreshes the count on the submit button. submit turns the chosen
 * houses into title, rent and document id records, stores them on the appointment and opens the
 * appointment screen.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.galmerel.ui.filter.entity.FilterConditionEntity;
import com.galmerel.ui.filter.entity.SelectionEntity;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CustomerAppointmentInfoEntity;
import com.dalmevio.rentagent.entity.RecommendHouseResourceEntity;
import com.dalmevio.rentagent.entity.SpecificCommunityEntity;
import com.dalmevio.rentagent.entity.search.SearchAppoinmentBodyEntity;
import com.dalmevio.rentagent.entity.search.SearchAppoinmentEntity;
import com.dalmevio.rentagent.ui.adapter.SearchAppoinmentAdapter;
import com.dalmevio.rentagent.ui.control.FilterControl;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.SpUtil;
import com.dalmevio.rentagent.util.TipTool;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SearchAppoinementCommunityActivity extends BaseActivity<FilterControl> implements SearchAppoinmentAdapter.SearchAppoinmentInterface {

    ChowTitleBar titleBar;
    ListView listView;
    TextView submitButton;
    private SpecificCommunityEntity specificCommunity;
    private FilterConditionEntity filterCondition;
    private CustomerAppointmentInfoEntity appointmentInfo;
    /**
     * Holds the houses the agent has picked, in pick order; membership is decided by document id,
     * not by object.
     */
    private ArrayList<SearchAppoinmentEntity> chosenHouses = new ArrayList<SearchAppoinmentEntity>();
    private SearchAppoinmentAdapter houseAdapter;

    /**
     * 选定（取消）某套房源
     */
    private void toggleChoice(boolean choise, SearchAppoinmentEntity searchAppoinmentEntity) {

        if (chosenHouses == null) {
            chosenHouses = new ArrayList<SearchAppoinmentEntity>();
        }

        // Deselecting a house that is not chosen, or selecting one that already is, leaves the
        // list unchanged, but the count is still refreshed.
        if (!choise) { // 取消选定时
            if (isChosen(searchAppoinmentEntity)) {
                chosenHouses.remove(searchAppoinmentEntity);
            }
        } else {
            if (!isChosen(searchAppoinmentEntity)) {
                chosenHouses.add(searchAppoinmentEntity);
            }
        }
        updateSubmitCount();
    }

    /**
     * 根据数据库的标识来判断某房源是否已被选定
     */
    private boolean isChosen(SearchAppoinmentEntity searchAppoinmentEntity) {

        for (SearchAppoinmentEntity house : chosenHouses) {
            if (house.getDocument_id() == searchAppoinmentEntity.getDocument_id()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 转化为携带租金的对象
     */
    private RecommendHouseResourceEntity toRecommendEntity(SearchAppoinmentEntity item) {
        RecommendHouseResourceEntity houseResource = new RecommendHouseResourceEntity();
        houseResource.setTitle(item.getTitle());
        // Rent is turned into text by string concatenation, so its exact form follows the type
        // that getRent_price returns.
        houseResource.setRent_price(item.getRent_price() + "");
        houseResource.setDocument_id(item.getDocument_id());
        return houseResource;
    }

    /**
     * 重新选择时，改变原来的选择
     */
    private void updateChoice(boolean choise, SearchAppoinmentEntity searchAppoinmentEntity) {
        // Sets the choose flag on every stored entry that shares the document id; it is called
        // only for houses that are already chosen.
        if (chosenHouses != null && chosenHouses.size() > 0) {
            for (int i = 0; i < chosenHouses.size(); i++) {
                if (chosenHouses.get(i).getDocument_id() == searchAppoinmentEntity.getDocument_id()) {
                    chosenHouses.get(i).setChoose(choise);
                }
            }
        }
    }

    private void readIntentExtras() {
        specificCommunity = (SpecificCommunityEntity) getIntent().getSerializableExtra("entity");
        appointmentInfo = (CustomerAppointmentInfoEntity) getIntent().getSerializableExtra("customerAppointmentInfoEntity");
    }

    private void loadCommunityHouses() {
        // filterCondition is created in initViews, so onCreate must call that method
        // first. The first SelectionEntity argument is left as "".
        filterCondition.addFilterCondition(new SelectionEntity("", "community_id", specificCommunity.getCommunity_id()));
        // The city comes from the one saved through SpUtil, not from the intent.
        filterCondition.addFilterCondition(new SelectionEntity("", "city_id", SpUtil.getSelectedCity(this).getId()));
        loadSearchList(filterCondition);
    }

    private void initViews() {
        initTitleBar();
        // The label shows a count of 0 before any data has loaded.
        updateSubmitCount();
        houseAdapter = new SearchAppoinmentAdapter(this);
        houseAdapter.setListener(this);
        if (filterCondition == null) {
            filterCondition = new FilterConditionEntity();
        }
    }

    private void initTitleBar() {
        titleBar.setTitle(getString(R.string.title_search_result));
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View v) {
                goBack();
            }

        });
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_search_appoinment_layout;
    }

    public void getDataEmpty(){
        // Only shows a tip; the list keeps whatever it showed before.
        TipTool.onCreateTip(this, getResources().getString(R.string.string_cannot_find_house));
    }

    public void getSearchAppoinmentListCallBack() {
        // The response body is read from modelMap under key 1, and the adapter is attached only
        // after its data has been added.
        SearchAppoinmentBodyEntity ent = (SearchAppoinmentBodyEntity) modelMap.get(1);
        houseAdapter.addAllData(ent.getData());
        listView.setAdapter(houseAdapter);
    }

    /**
     * 列表点击回调
     */
    @Override
    public void onChoiseItemCallBack(int position, boolean choise, SearchAppoinmentEntity searchAppoinmentEntity) {
        // For example, ticking house 7 finds it unchosen, so toggleChoice adds it and the label
        // shows 1. Unticking it first clears the stored entry's flag, then toggleChoice removes it
        // by equality and the label is refreshed.
        if (isChosen(searchAppoinmentEntity)) {
            updateChoice(choise, searchAppoinmentEntity);
        }
        toggleChoice(choise, searchAppoinmentEntity);
        if (houseAdapter != null) {
            // Redraws the rows so that each tick state is shown again after the change.
            houseAdapter.notifyDataSetChanged();
        }
    }

    private void updateSubmitCount() {
        // Both branches format the same string with a count, which is 0 for an empty list.
        if (chosenHouses != null && chosenHouses.size() > 0) {
            submitButton.setText(getResources().getString(R.string.string_confirm_add_house, chosenHouses.size()));
        } else {
            submitButton.setText(getResources().getString(R.string.string_confirm_add_house, 0));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        ButterKnife.inject(this);
        readIntentExtras();
        initViews();
        loadCommunityHouses();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound views after the base class has torn down.
        ButterKnife.reset(this);
    }

    private void goBack() {
        finish();
    }

    /**
     * 确认关联房源
     */
    public void submit() {
        // Replaces the appointment's house list with the current selection; if nothing is picked,
        // an empty list is stored.
        appointmentInfo.setHouseInfos(buildHouseResources());
        NavigateManager.gotoCustomSetAppointmentInfoActivity(this, 0, appointmentInfo);
    }

    /**
     * 生成关联房源集合
     */
    private List<RecommendHouseResourceEntity> buildHouseResources() {

        // Keeps the order in which the houses were picked.
        List<RecommendHouseResourceEntity> houseResources = new LinkedList<RecommendHouseResourceEntity>();
        for (SearchAppoinmentEntity item : chosenHouses) {
            houseResources.add(toRecommendEntity(item));
        }
        return houseResources;
    }

    protected void loadSearchList(FilterConditionEntity filterCondition) {
        // Hands the request to the control with the filters built so far.
        control.getSearchAppoinmentList(filterCondition);
    }
}
