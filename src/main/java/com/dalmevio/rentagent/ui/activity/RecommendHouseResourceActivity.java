/*
 * Lets the user pick houses from three tabbed lists (house types 0, 1 and 2), keep one selection
 * across tabs and submit it in the way chosen by the intent's "type" extra. A tab click sets
 * houseType, then either requests page 1 through control or shows that type's static cache again.
 * Each completed load copies the adapter's rows into the current type's cache, and a failed load
 * rolls that type's page counter back. Row clicks update selectedEntities, whose size is shown on
 * the next button. The selection and caches are cleared in onCreate and again in finish.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CustomerAppointmentInfoEntity;
import com.dalmevio.rentagent.entity.RecommendHouseResourceEntity;
import com.dalmevio.rentagent.ui.adapter.RecommendHouseResourceAdapter;
import com.dalmevio.rentagent.ui.adapter.RecommendHouseResourceRecyclerViewAdapter;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.PageControl;
import com.dalmevio.rentagent.util.TipTool;

import java.util.ArrayList;
import java.util.List;

public class RecommendHouseResourceActivity extends CustomerRecommendPullToRefreshListActivity<PageControl, RecommendHouseResourceEntity, RecommendHouseResourceAdapter>
        implements RecommendHouseResourceAdapter.OnRecommendHouseResourceListener, RecommendHouseResourceRecyclerViewAdapter.OnRecommendHouseTypeRecyclerListener {

    /**
     * These three are filled by the injector inside onCreate and stay null until
     * ButterKnife.inject has run.
     */
    ChowTitleBar mTitleBar;
    RecyclerView mRecyclerView;
    Button mBtnNext;

    private LinearLayoutManager layoutManager;

    private RecommendHouseResourceRecyclerViewAdapter typeAdapter;

    /**
     * Current tab, 0, 1 or 2. It starts at 2 to match the adapter built in onCreate and the first
     * request made by loadFirstRecentPage.
     */
    private int houseType = 2;
    /**
     * Next page to request for each tab. Every request post-increments it, and getDataFail
     * decrements it. A counter of 1 together with a null cache means the tab has never been
     * loaded.
     */
    private int collectPage = 1;
    private int withLookPage = 1;
    private int recentPage = 1;

    /**
     * Stays null until the first row click, and is kept across tab switches.
     */
    private ArrayList<RecommendHouseResourceEntity> selectedEntities;

    // Loaded lists per house type, kept so switching tabs does not reload them
    private static List<RecommendHouseResourceEntity> collectHouseCache = null;

    /**
     * Because these are static they outlive one activity instance, so both onCreate and finish
     * null them.
     */
    private static List<RecommendHouseResourceEntity> withLookHouseCache = null;

    private static List<RecommendHouseResourceEntity> recentHouseCache = null;
    private CustomerAppointmentInfoEntity appointmentInfo;
    /**
     * Read from the "type" extra and left at 0 when that extra is absent. The values 0, 1, 2 and 4
     * are handled. Any other value leaves the title unset, the button count unchanged and
     * submitHouse doing nothing.
     */
    private int pageType;
    private Intent resultIntent;
    private String customerId;

    /**
     * A true isChoose removes the entity if it is present, and a false one adds it only if no
     * entry has the same document id, so there are no duplicates. The button count is then
     * rewritten.
     */
    private void updateSelection(RecommendHouseResourceEntity entity, boolean isChoose) {
        if (selectedEntities == null) {
            selectedEntities = new ArrayList<>();
        }

        if (isChoose) {
            if (isExistList(selectedEntities, entity)) {
                selectedEntities.remove(entity);
            }
        } else {
            if (!isExistList(selectedEntities, entity)) {
                selectedEntities.add(entity);
            }
        }

        updateSelectedCount();
    }

    /**
     * Adds every adapter row to the given list, not the other way round. A null list is ignored.
     */
    private void appendAdapterData(List<RecommendHouseResourceEntity> data) {
        if (data != null) {
            data.addAll(adapter.getData());
        }
    }

    /**
     * A null or empty list, or a missing adapter, shows the empty state instead of rows.
     * getDataComplete runs in both cases, so the rows just shown are copied back into the current
     * tab's cache.
     */
    private void refreshList(List<RecommendHouseResourceEntity> data) {
        if (data == null || data.isEmpty() || adapter == null) {
            getDataEmpty();
        } else {
            adapter.clearAll();
            adapter.addALL(data);
            adapter.notifyDataSetChanged();
        }

        getDataComplete();
    }

    private void readExtrasAndInitTitleBar() {
        // The hasExtra checks keep the defaults, pageType 0 and customerId null, when the
        // launching intent lacks these extras.
        if (getIntent().hasExtra("type")) {
            pageType = getIntent().getIntExtra("type", 1);
        }
        if (getIntent().hasExtra("id")) {
            customerId = getIntent().getStringExtra("id");
        }
        appointmentInfo = (CustomerAppointmentInfoEntity) getIntent().getSerializableExtra("CustomerAppointmentInfoEntity");
        switch (pageType) {
            case 2:
                mTitleBar.setTitle(getString(R.string.recommend_house_resource_activity_select_recommend_house_title));
                mBtnNext.setText(getString(R.string.recommend_house_resource_activity_select_recommend_house_title_recommend_button, 0));
                break;
            case 1:
                mTitleBar.setTitle(getString(R.string.recommend_house_resource_activity_select_add_house_title));
                mBtnNext.setText(getString(R.string.recommend_house_resource_activity_select_add_house_title_add_button, 0));
                break;

            case 4:
                mTitleBar.setTitle(getString(R.string.recommend_house_resource_activity_select_recommend_house_title));
                mBtnNext.setText(getString(R.string.recommend_house_resource_activity_select_recommend_house_title_recommend_button, 0));
                break;
            case 0:
                mTitleBar.setTitle(getString(R.string.set_house_appointment));
                mBtnNext.setText(getString(R.string.recommend_house_resource_activity_select_recommend_house_title_recommend_button, 0));
                break;
        }
        // In the appointment flow this replaces the title that the switch above set.
        if (appointmentInfo != null) {
            setTitleText(getResources().getString(R.string.customer_with_invite_look_house_chiose));
        }
        mTitleBar.setRightFirstIcon(R.drawable.icon_search_iv);
        mTitleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View view) {
                // Back closes the screen; closePage only calls finish.
                closePage();
            }

            @Override
            public void onClickRightOne(View view) {
                // The search icon only navigates in the appointment flow; otherwise the tap does
                // nothing.
                if (appointmentInfo != null) {
                    NavigateManager.gotoSearchCommunityActivity(RecommendHouseResourceActivity.this, "\u9884\u7ea6\u9009\u62e9\u623f\u6e90", appointmentInfo);
                }
            }
        });
        // Needs adapter, which onCreate creates before this method runs.
        adapter.setOnRecommendHouseResourceListener(this);
    }

    private void closePage() {
        finish();
    }

    private void initViews() {
        layoutManager = new LinearLayoutManager(this);
        // The tabs scroll horizontally. typeAdapter takes its labels from the string array and
        // uses houseType to mark the starting tab.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        typeAdapter = new RecommendHouseResourceRecyclerViewAdapter(this, getResources().getStringArray(R.array.recommend_house_resource_type_list), houseType);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(typeAdapter);

        typeAdapter.setRecommendHouseRecyclerListener(this);
    }


    private void loadFirstRecentPage() {
        // Requests page 1 of type 2 with an empty id, and recentPage becomes 2. A later click on
        // tab 2 therefore shows the cache rather than requesting page 1 again.
        control.getRecommendHouseResourceList(2, recentPage++, "");
    }

    /**
     * Returns the document id of the last adapter row, or "" when there is no adapter or it is
     * empty. Only tab 0 uses it as a paging key.
     */
    private String getLastDocumentId() {
        StringBuffer sb = new StringBuffer("");
        if (adapter != null && !adapter.getData().isEmpty()) {
            sb.append(adapter.getData().get(adapter.getCount() - 1).getDocument_id());
        }

        return sb.toString();
    }

    private boolean hasData() {
        if (adapter != null && !adapter.getData().isEmpty()) {
            return true;
        }
        return false;
    }


    private void updateSelectedCount() {
        // Rewrites the button text with the current count, using 0 when nothing is selected. Page
        // type 1 uses the add string and types 0, 2 and 4 use the recommend string.
        switch (pageType) {
            case 2:
                mBtnNext.setText(getString(R.string.recommend_house_resource_activity_select_recommend_house_title_recommend_button, selectedEntities != null ? selectedEntities.size() : 0));
                break;
            case 1:
                mBtnNext.setText(getString(R.string.recommend_house_resource_activity_select_add_house_title_add_button, selectedEntities != null ? selectedEntities.size() : 0));
                break;

            case 4:
                mBtnNext.setText(getString(R.string.recommend_house_resource_activity_select_recommend_house_title_recommend_button, selectedEntities != null ? selectedEntities.size() : 0));
                break;
            case 0:
                mBtnNext.setText(getString(R.string.recommend_house_resource_activity_select_recommend_house_title_recommend_button, selectedEntities != null ? selectedEntities.size() : 0));
                break;
        }
    }

    private void clearSelectionAndCaches() {
        selectedEntities = null;
        collectHouseCache = null;
        withLookHouseCache = null;
        recentHouseCache = null;
    }

    public void changeExistEntityStatusInList(List<RecommendHouseResourceEntity> list, RecommendHouseResourceEntity entity, boolean isChoose) {
        // Sets the flag on every entry whose document id matches, not only the first one. A null
        // or empty list is left alone.
        if (list == null || list.isEmpty()) {
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getDocument_id() == entity.getDocument_id()) {
                list.get(i).setIsChoose(isChoose);
            }
        }
    }

    @Override
    public void finish() {
        // The caches are cleared only after super.finish, so a result that submitHouse set for
        // page type 1 has already been attached.
        super.finish();

        clearSelectionAndCaches();
    }

    @Override
    int getNoDataTextRes() {
        // Any houseType outside 0 to 2 keeps the generic no-house message.
        int msg_id = R.string.recommend_house_resource_activity_no_house_resource;
        switch (houseType) {
            case 0:
                msg_id = R.string.recommend_house_resource_activity_no_collect_house_resource;
                break;

            case 1:
                msg_id = R.string.recommend_house_resource_activity_no_with_look_house_resource;
                break;

            case 2:
                msg_id = R.string.recommend_house_resource_activity_no_recently_house_resource;
                break;
        }

        return msg_id;
    }

    @Override
    public void getDataComplete() {
        super.getDataComplete();
        // A cache is only overwritten when the adapter has rows, so an empty load keeps the
        // earlier cache. Example: tab 1 loads 10 rows and a scroll adds 10 more; the cache is then
        // cleared and refilled with all 20.
        if (hasData()) {
            switch (houseType) {
                case 0:
                    if (collectHouseCache == null) {
                        collectHouseCache = new ArrayList<>();
                    }
                    collectHouseCache.clear();
                    appendAdapterData(collectHouseCache);
                    break;

                case 1:
                    if (withLookHouseCache == null) {
                        withLookHouseCache = new ArrayList<>();
                    }
                    withLookHouseCache.clear();
                    appendAdapterData(withLookHouseCache);
                    break;

                case 2:
                    if (recentHouseCache == null) {
                        recentHouseCache = new ArrayList<>();
                    }
                    recentHouseCache.clear();
                    appendAdapterData(recentHouseCache);
                    break;
            }
        }
    }

    @Override
    public void getDataFail() {
        super.getDataFail();
        // Undoes the post-increment of the request that failed. Example: onScrollLast asked for
        // recent page 3 and recentPage became 4; this sets it back to 3, so the next scroll asks
        // for page 3 again.
        switch (houseType) {
            case 0:
                --collectPage;
                break;

            case 1:
                --withLookPage;
                break;

            case 2:
                --recentPage;
                break;
        }
    }

    @Override
    public int getPullLayout() {
        return R.layout.activity_recommend_house_resource;
    }

    // Comma-separated document ids of the selected houses
    public String getSubmitIds() {
        StringBuffer sb = new StringBuffer("");
        // Expects a non-null selectedEntities, which submitHouse checks before calling. Example:
        // ids 7 and 9 give "7,9" with no trailing comma.
        for (int i = 0; i < selectedEntities.size(); i++) {
            sb.append(i != selectedEntities.size() - 1 ? selectedEntities.get(i).getDocument_id() + "," : selectedEntities.get(i).getDocument_id());
        }

        return sb.toString();
    }

    @Override
    void onScrollLast() {
        // Tab 0 pages with the document id of the last shown row. Tabs 1 and 2 pass an empty
        // string and rely only on their page counters.
        switch (houseType) {
            case 0:
                control.getMoreRecommendHouseResourceList(houseType, collectPage++, getLastDocumentId());
                break;

            case 1:
                control.getMoreRecommendHouseResourceList(houseType, withLookPage++, "");
                break;

            case 2:
                control.getMoreRecommendHouseResourceList(houseType, recentPage++, "");
                break;
        }
    }

    public boolean isExistList(List<RecommendHouseResourceEntity> list, RecommendHouseResourceEntity entity) {
        // Matches by document id rather than by equals, and gives false for a null or empty list.
        if (list == null || list.isEmpty()) {
            return false;
        }

        for (RecommendHouseResourceEntity item : list) {
            if (item.getDocument_id() == entity.getDocument_id()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onClickRecommendHouseTypeRecyclerListener(int houseType) {
        // The field is set before the adapter and views change, so the getDataComplete and
        // getNoDataTextRes calls that follow see the new tab.
        this.houseType = houseType;
        if (adapter != null) {
            adapter.changeType(houseType);
        }
        initHouseTypeChangeView();
        switch (houseType) {
            case 0:
                // The first visit to a tab requests page 1, and tab 0 passes "0" where the other
                // tabs pass "". Later visits show the cache again. That cache is still null if the
                // first load returned no rows, and then refreshList shows the empty state.
                if (collectPage == 1 && collectHouseCache == null) {
                    control.getRecommendHouseResourceList(houseType, collectPage++, "0");
                } else {
                    refreshList(collectHouseCache);
                }

                break;

            case 1:
                if (withLookPage == 1 && withLookHouseCache == null) {
                    control.getRecommendHouseResourceList(houseType, withLookPage++, "");
                } else {
                    refreshList(withLookHouseCache);
                }

                break;

            case 2:
                if (recentPage == 1 && recentHouseCache == null) {
                    control.getRecommendHouseResourceList(houseType, recentPage++, "");
                } else {
                    refreshList(recentHouseCache);
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Old selections and caches are cleared, and the adapter is built before super.onCreate.
        // Views are injected before initViews and readExtrasAndInitTitleBar, which use them.
        clearSelectionAndCaches();
        adapter = new RecommendHouseResourceAdapter(this, houseType, true);

        super.onCreate(savedInstanceState);
        // Pull-to-refresh is switched off for this screen, and onRefreshStarted does nothing.
        pullToRefreshLayout.setEnabled(false);

        ButterKnife.inject(this);

        initViews();

        readExtrasAndInitTitleBar();

        // The first data shown belongs to tab 2, which matches the starting houseType.
        loadFirstRecentPage();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }

    @Override
    public void onRecommendHouseResourceClick(int houseType, int position, boolean isChoose, RecommendHouseResourceEntity entity) {
        // From another tab, the recent-tab cache copy gets the new flag, so that tab shows the
        // change when it is reopened; the shown row is flipped by the adapter.
        if (houseType != 2 && isExistList(recentHouseCache, entity)) {
            changeExistEntityStatusInList(recentHouseCache, entity, !isChoose);
        }
        // The selection uses the same isChoose as the adapter, while the recent-tab copy above got
        // the opposite value as its new flag.
        updateSelection(entity, isChoose);
        if (adapter != null) {
            adapter.changeSelectChooseStatus(position);
        }
    }

    @Override
    public void onRefreshStarted(View view) {
    }

    public void submitHouse() {
        // A null or empty selection shows a hint toast and submits nothing.
        if (selectedEntities == null || (selectedEntities != null && selectedEntities.isEmpty())) {
            TipTool.onCreateToastDialog(this, getString(R.string.recommend_house_resource_activity_select_house_hint));
            return;
        }

        switch (pageType) {
            // Page types 2 and 4 send the comma-joined ids for customerId through control and do
            // not close the screen here.
            case 2:
                control.getSubmitCustomerRecommendHouseList(customerId, getSubmitIds());
                break;
            case 1:
                // Page type 1 returns the selection under "list" with result code 3 and closes.
                resultIntent = new Intent();
                resultIntent.putExtra("list", selectedEntities);
                setResult(3, resultIntent);
                finish();
                break;
            case 4:
                control.getSubmitCustomerRecommendHouseList(customerId, getSubmitIds());
                break;
            case 0:
                // Page type 0 passes the selection to the appointment screen only when
                // appointmentInfo is present, and stays open.
                if (appointmentInfo != null) {
                    appointmentInfo.setHouseInfos(selectedEntities);
                    NavigateManager.gotoCustomSetAppointmentInfoActivity(this, 0, appointmentInfo);
                }

                break;
        }
    }

    public void submitRecommendHouseSuccessCallBack() {
        // Shows the success toast and sets result code 26 carrying customerId only for page types
        // 2 and 4. It then closes for every page type.
        TipTool.onCreateToastDialog(this, getString(R.string.recommend_house_resource_activity_submit_recommend_success));

        switch (pageType) {
            case 2:
                resultIntent = new Intent();
                resultIntent.putExtra("id", customerId);
                setResult(26, resultIntent);
                break;
            case 4:
                resultIntent = new Intent();
                resultIntent.putExtra("id", customerId);
                setResult(26, resultIntent);
                break;
        }

        finish();
    }
}
