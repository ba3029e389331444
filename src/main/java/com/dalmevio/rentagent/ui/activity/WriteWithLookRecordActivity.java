/*
 * Lists house entries in four tabs chosen from a horizontal strip, lets the user select entries
 * across tabs, and hands the selection on when the next button is pressed. Each tab keeps a page
 * counter, advanced when a request goes out and wound back by getDataFail, and a static cache that
 * getDataComplete refills from the adapter and a later tab switch shows instead of requesting
 * again. The selection is held in selectedEntities, and each click copies its state by uid into
 * the other tabs' caches. onCreate depends on its order: clear caches, build the adapter, inject
 * views, set up widgets, read extras, request.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.galmerel.ui.util.SimpleRightOneActionTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ComeHouseCustomerOrderHouseContentEntity;
import com.dalmevio.rentagent.entity.RecommendHouseResourceEntity;
import com.dalmevio.rentagent.ui.adapter.RecommendHouseResourceAdapter;
import com.dalmevio.rentagent.ui.adapter.RecommendHouseResourceRecyclerViewAdapter;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.PageControl;
import com.dalmevio.rentagent.util.TipTool;

import java.util.ArrayList;
import java.util.List;

public class WriteWithLookRecordActivity extends CustomerRecommendPullToRefreshListActivity<PageControl, RecommendHouseResourceEntity, RecommendHouseResourceAdapter>
        implements RecommendHouseResourceAdapter.OnRecommendHouseResourceListener, RecommendHouseResourceRecyclerViewAdapter.OnRecommendHouseTypeRecyclerListener {
    /**
     * Current tab, 0 to 3, which selects the page counter, cache and empty text used below.
     */
    private int houseType = 0;
    private String sourceId;
    private Class sourceClass;
    /**
     * Next page to request per tab; each starts at 1 and is post-incremented when a request goes
     * out, so after the first recommend load recommendPage is 2.
     */
    private int recommendPage = 1;
    private int collectPage = 1;
    private int withLookPage = 1;
    private int recentlyPage = 1;
    /**
     * Entries picked across all tabs, matched by uid; null until the first click and set back to
     * null by clearSelectionAndCaches.
     */
    private ArrayList<RecommendHouseResourceEntity> selectedEntities;
    /**
     * Static, so the cached tab lists outlive this instance. clearSelectionAndCaches clears them on
     * create and on finish.
     */
    private static List<RecommendHouseResourceEntity> recommendCache = null;
    private static List<RecommendHouseResourceEntity> collectCache = null;
    private static List<RecommendHouseResourceEntity> withLookCache = null;
    private static List<RecommendHouseResourceEntity> recentlyCache = null;
    private RecommendHouseResourceRecyclerViewAdapter typeAdapter;
    private LinearLayoutManager layoutManager;

    ChowTitleBar mTitleBar;
    RecyclerView recyclerView;
    Button nextButton;


    /**
     * Copies the first selected entry into an order content entity; selectedEntities must be
     * non-null and non-empty, and only element 0 is read.
     */
    public ComeHouseCustomerOrderHouseContentEntity getComeHouseCustomerOrderHouseContentEntity() {
        RecommendHouseResourceEntity entity = selectedEntities.get(0);
        ComeHouseCustomerOrderHouseContentEntity content = new ComeHouseCustomerOrderHouseContentEntity();
        content.setTitle(entity.getTitle());
        content.setRoom(entity.getRoom());
        content.setRegion(entity.getRegion());
        content.setRent_type(entity.getRent_type());
        content.setDocument_id(entity.getDocument_id());
        content.setRent_area(entity.getRent_area());
        content.setCommunity(entity.getCommunity());
        content.setRent_unit(entity.getRent_unit());
        content.setRent_price(entity.getRent_price());
        return content;
    }

    /**
     * isToggle true deselects, removing the entry if one with its uid is selected; false adds it
     * only if no selected entry has its uid. Either way the button count is refreshed.
     */
    private void toggleSelection(RecommendHouseResourceEntity entity, boolean isToggle) {
        if (selectedEntities == null) {
            selectedEntities = new ArrayList<>();
        }
        if (isToggle) {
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
     * Replaces the adapter contents with a cached list, or shows the empty state when the list is
     * null or empty. getDataComplete runs in both cases, so a shown list is copied back into the
     * current tab's cache.
     */
    private void showList(List<RecommendHouseResourceEntity> entities) {
        if (entities != null && !entities.isEmpty() && adapter != null) {
            adapter.clearAll();
            adapter.addALL(entities);
            adapter.notifyDataSetChanged();
        } else {
            getDataEmpty();
        }
        getDataComplete();
    }

    /**
     * The button starts at a count of 0; the title bar's right action opens the house selection
     * screen with sourceClass and sourceId as they are at click time. The adapter must already
     * exist, which onCreate arranges.
     */
    private void initTitleBarAndNextButton() {
        nextButton.setText(getString(R.string.recommend_house_resource_activity_select_recommend_house_title_recommend_button, 0));

        mTitleBar.setTitle(getString(R.string.write_with_look_record_activity_title));
        mTitleBar.setListener(new SimpleRightOneActionTitleBar(this) {
            @Override
            public void clickRight() {
                NavigateManager.goToSelectWithLookHouseActivity(WriteWithLookRecordActivity.this, sourceClass, sourceId, 0);
            }
        });

        adapter.setOnRecommendHouseResourceListener(this);
    }

    /**
     * The strip is a horizontal list labelled from a string array, starting on the current
     * houseType; its clicks come back through onClickRecommendHouseTypeRecyclerListener.
     */
    private void initTypeStrip() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        typeAdapter = new RecommendHouseResourceRecyclerViewAdapter(this, getResources().getStringArray(R.array.with_look_house_resource_type_list), houseType);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(typeAdapter);
        typeAdapter.setRecommendHouseRecyclerListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The static caches may still hold lists from an earlier instance, so they are cleared
        // before anything loads.
        clearSelectionAndCaches();
        // From here the adapter exists; initTitleBarAndNextButton registers on it without a null
        // check.
        adapter = new RecommendHouseResourceAdapter(this, houseType, false);
        super.onCreate(savedInstanceState);
        // Pull to refresh is off, and onRefreshStarted is empty to match.
        pullToRefreshLayout.setEnabled(false);
        // Views must be injected before the setup calls below touch recyclerView, nextButton and
        // mTitleBar.
        ButterKnife.inject(this);

        initTypeStrip();
        initTitleBarAndNextButton();
        // Extras are read before the first request because that request sends sourceId.
        readIntentExtras();
        loadFirstRecommendPage();
    }

    @Override
    public void finish() {
        // Clearing after finish leaves the next instance with no selection and no cached tabs.
        super.finish();
        clearSelectionAndCaches();
    }


    /**
     * Requests page 1 of tab 0 with sourceId, leaving recommendPage at 2.
     */
    private void loadFirstRecommendPage() {
        control.getWithLookRecommendHouseResourceList(0, recommendPage++, "", sourceId);
    }

    private void readIntentExtras() {
        if (getIntent().hasExtra("id")) {
            sourceId = getIntent().getStringExtra("id");
        }
        if (getIntent().hasExtra("cls")) {
            sourceClass = (Class) getIntent().getSerializableExtra("cls");
        }
    }


    /**
     * Picks the empty text for the current tab; any type outside 0 to 3 keeps the generic text.
     */
    @Override
    int getNoDataTextRes() {
        int id = R.string.recommend_house_resource_activity_no_house_resource;
        switch (houseType) {
            case 0:
                id = R.string.recommend_house_resource_activity_no_recommend_house_resource;
                break;
            case 1:
                id = R.string.recommend_house_resource_activity_no_collect_house_resource;
                break;
            case 2:
                id = R.string.recommend_house_resource_activity_no_with_look_house_resource;
                break;
            case 3:
                id = R.string.recommend_house_resource_activity_no_recently_house_resource;
                break;
        }
        return id;
    }

    /**
     * Loads the next page of the current tab and advances its counter; only the recommend tab
     * sends sourceId, and only the collect tab sends the uid of its last loaded entry.
     */
    @Override
    void onScrollLast() {
        switch (houseType) {
            case 0:
                control.getMoreWithLookRecommendHouseResourceList(houseType, recommendPage++, "", sourceId);
                break;
            case 1:
                control.getMoreWithLookRecommendHouseResourceList(houseType, collectPage++, getLastLoadedUid(), "");
                break;
            case 2:
                control.getMoreWithLookRecommendHouseResourceList(houseType, withLookPage++, "", "");
                break;
            case 3:
                control.getMoreWithLookRecommendHouseResourceList(houseType, recentlyPage++, "", "");
                break;
        }
    }

    // uid of the last loaded entry, or an empty string
    private String getLastLoadedUid() {
        StringBuffer buffer = new StringBuffer("");
        if (adapter != null && !adapter.getData().isEmpty()) {
            buffer.append(adapter.getData().get(adapter.getCount() - 1).getUid());
        }
        return buffer.toString();
    }

    private boolean hasData() {
        return adapter != null && !adapter.getData().isEmpty();
    }


    /**
     * Page counters are not reset here; they are instance fields and start at 1 in each new
     * instance.
     */
    private void clearSelectionAndCaches() {
        selectedEntities = null;
        recommendCache = null;
        collectCache = null;
        withLookCache = null;
        recentlyCache = null;
    }


    /**
     * Runs on a next button click: with nothing selected a toast asks for a selection, otherwise
     * the selection goes to the next screen with sourceId and sourceClass.
     */
    public void nextOperation() {
        if ((selectedEntities == null) || (selectedEntities != null && selectedEntities.isEmpty())) {
            TipTool.onCreateToastDialog(this, getString(R.string.recommend_house_resource_activity_select_house_hint));
        } else {
            NavigateManager.goToMultiWriteWithLookActivity(this, sourceId, selectedEntities, sourceClass);
        }
    }

    /**
     * Fills the button text with the selection size, or 0 when the selection is null.
     */
    private void updateSelectedCount() {
        nextButton.setText(getString(R.string.recommend_house_resource_activity_select_recommend_house_title_recommend_button,
                (selectedEntities != null) ? selectedEntities.size() : 0));
    }

    /**
     * Matches by uid, not by object identity; a null or empty list gives false.
     */
    public boolean isExistList(List<RecommendHouseResourceEntity> list, RecommendHouseResourceEntity entity) {
        if (list != null && !list.isEmpty()) {
            for (RecommendHouseResourceEntity house : list) {
                if (house.getUid().equals(entity.getUid())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sets isChoose to !isToggle on every entry with the entity's uid, not just the first; a null
     * list, such as a tab never loaded, is skipped.
     */
    public void changeExistEntityStatusInList(List<RecommendHouseResourceEntity> list, RecommendHouseResourceEntity entity, boolean isToggle) {
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getUid().equals(entity.getUid())) {
                    list.get(i).setIsChoose(!isToggle);
                }
            }
        }
    }

    @Override
    public void onRefreshStarted(View view) {

    }

    /**
     * After each load that leaves the adapter non-empty, the current tab's cache is replaced by
     * the adapter's entries with selected ones flagged. With an empty result the cache keeps its
     * old value, possibly null; as the counter has already moved to 2, a later switch back to that
     * tab shows the empty state instead of requesting again.
     */
    @Override
    public void getDataComplete() {
        super.getDataComplete();
        if (hasData()) {
            switch (houseType) {
                case 0:
                    if (recommendCache != null) {
                        recommendCache.clear();
                    } else {
                        recommendCache = new ArrayList<>();
                    }
                    recommendCache.addAll(getWithStatusList(adapter.getData()));
                    break;
                case 1:
                    if (collectCache != null) {
                        collectCache.clear();
                    } else {
                        collectCache = new ArrayList<>();
                    }
                    collectCache.addAll(getWithStatusList(adapter.getData()));
                    break;
                case 2:
                    if (withLookCache != null) {
                        withLookCache.clear();
                    } else {
                        withLookCache = new ArrayList<>();
                    }
                    withLookCache.addAll(getWithStatusList(adapter.getData()));
                    break;
                case 3:
                    if (recentlyCache != null) {
                        recentlyCache.clear();
                    } else {
                        recentlyCache = new ArrayList<>();
                    }
                    recentlyCache.addAll(getWithStatusList(adapter.getData()));
                    break;
            }
        }
    }

    /**
     * Flags entries whose uid is in the selection as chosen, in place, and returns the same list;
     * it never clears a flag, so deselection reaches caches only through
     * changeExistEntityStatusInList.
     */
    public List<RecommendHouseResourceEntity> getWithStatusList(List<RecommendHouseResourceEntity> entities) {
        if (entities != null && !entities.isEmpty()) {
            for (int i = 0; i < entities.size(); i++) {
                if (selectedEntities != null && !selectedEntities.isEmpty()) {
                    for (RecommendHouseResourceEntity entity : selectedEntities) {
                        if (entities.get(i).getUid().equals(entity.getUid())) {
                            entities.get(i).setIsChoose(true);
                        }
                    }
                }
            }
        }
        return entities;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * A failed request winds back the current tab's counter so the same page is asked for next
     * time; for example a failed scroll load of recommend page 2 leaves recommendPage at 2, not 3.
     */
    @Override
    public void getDataFail() {
        super.getDataFail();
        switch (houseType) {
            case 0:
                recommendPage--;
                break;
            case 1:
                collectPage--;
                break;
            case 2:
                withLookPage--;
                break;
            case 3:
                recentlyPage--;
                break;
        }
    }

    /**
     * The houseType parameter shadows the field. The other three tabs' caches get the new flag by
     * uid, while the clicked row of the current tab is flipped by position through the adapter.
     */
    @Override
    public void onRecommendHouseResourceClick(int houseType, int position, boolean isToggle, RecommendHouseResourceEntity entity) {
        if (houseType != 0) {
            changeExistEntityStatusInList(recommendCache, entity, isToggle);
        }
        if (houseType != 1) {
            changeExistEntityStatusInList(collectCache, entity, isToggle);
        }
        if (houseType != 2) {
            changeExistEntityStatusInList(withLookCache, entity, isToggle);
        }
        if (houseType != 3) {
            changeExistEntityStatusInList(recentlyCache, entity, isToggle);
        }

        // The selection changes after the caches, and this also refreshes the button count.
        toggleSelection(entity, isToggle);
        if (adapter != null) {
            adapter.changeSelectChooseStatus(position);
        }

    }

    @Override
    public int getPullLayout() {
        return R.layout.activity_write_with_look_record;
    }

    /**
     * Switches tabs: a tab still on page 1 with no cache gets its first page requested, otherwise
     * its cache, possibly null, goes through showList. The recommend tab never takes the request
     * path after onCreate, since the first load already left recommendPage at 2.
     */
    @Override
    public void onClickRecommendHouseTypeRecyclerListener(int position) {
        houseType = position;
        if (adapter != null) {
            adapter.changeType(houseType);
        }
        initHouseTypeChangeView();
        switch (houseType) {
            case 0:
                if (recommendPage == 1 && recommendCache == null) {
                    control.getWithLookRecommendHouseResourceList(houseType, recommendPage++, "0", sourceId);
                } else {
                    showList(recommendCache);
                }
                break;
            case 1:
                if (collectPage == 1 && collectCache == null) {
                    control.getWithLookRecommendHouseResourceList(houseType, collectPage++, "0", "");
                } else {
                    showList(collectCache);
                }
                break;
            case 2:
                if (withLookPage == 1 && withLookCache == null) {
                    control.getWithLookRecommendHouseResourceList(houseType, withLookPage++, "", "");
                } else {
                    showList(withLookCache);
                }
                break;
            case 3:
                if (recentlyPage == 1 && recentlyCache == null) {
                    control.getWithLookRecommendHouseResourceList(houseType, recentlyPage++, "", "");
                } else {
                    showList(recentlyCache);
                }
                break;
        }
    }
}
