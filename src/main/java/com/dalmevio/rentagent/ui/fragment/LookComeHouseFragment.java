/*
 * Lists houses in one of several modes chosen by the integer "type" argument. Modes 3, 4 and 6
 * each map to their own first-page and next-page requests on the PageControl, their own empty-list
 * text and their own item-click target. Modes 3 and 6 add a ListHeadView above the list and fill
 * it from the "statistic" entry of the model map once loading finishes, so their click positions
 * are shifted by one. Modes 2 and 4 get a share icon that toggles a show flag on every loaded
 * entity. When the host is ComeHouseAgentProfileActivity, finished loads of modes 3 and 4 are
 * copied into that activity's static lists.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ComeHouseAgentEntity;
import com.dalmevio.rentagent.entity.HouseStatisticCountEntity;
import com.dalmevio.rentagent.ui.activity.ComeHouseAgentProfileActivity;
import com.dalmevio.rentagent.ui.adapter.CollectComeHouseAdapter;
import com.dalmevio.rentagent.ui.adapter.LookComeHouseAdapter;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.PageControl;
import com.dalmevio.rentagent.views.ListHeadView;

import java.util.LinkedList;

/**
 * 房源列表，按 type 区分加载的内容
 */
public class LookComeHouseFragment extends
        BaseAsynListPullFragment<PageControl, ComeHouseAgentEntity, LookComeHouseAdapter> {
    /**
     * Selects the list mode. It is read from the arguments in onCreate and defaults to 3.
     */
    private int type;

    private ListHeadView headView;

    /**
     * Flipped on each share-icon tap. It starts false, so the first tap marks every entity as
     * shown.
     */
    private boolean isHidden = false;

    /**
     * Receives the current flag, stores its negation and writes that to every entity. With false
     * stored, a tap stores true and calls setIsShow(true) on all rows, and the next tap reverses
     * it.
     */
    private void updateEntityVisibility(boolean isHidden) {
        this.isHidden = !isHidden;
        for (ComeHouseAgentEntity entity : adapter.getData()) {
            entity.setIsShow(this.isHidden);
        }
        adapter.notifyDataSetChanged();
    }

    private void initShareAction() {
        if (titleBar != null) {
            titleBar.setRightFirstIcon(R.drawable.selector_title_share);
            titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
                @Override
                public void onClickRightOne(View view) {
                    super.onClickRightOne(view);
                    updateEntityVisibility(isHidden);
                }
            });
        }

    }

    /**
     * Any type other than 3, 4 or 6 issues no request. onScrollLast repeats the same mode mapping
     * for the next page.
     */
    private void requestListData() {
        switch (type) {
            case 3:
                control.getNewComeHouseLookHouseList(1);
                break;
            case 4:
                control.getComeHouseLookHouseList(2);
                break;
            case 6:
                control.myDevelopHouseList();
                break;
        }
    }

    private void addListHeader() {
        headView = new ListHeadView(getActivity());
        listView.addHeaderView(headView);
    }

    /**
     * The header is added before the adapter is set, and only for modes 3 and 6. These are the
     * same modes whose loadDateFinshCallBack writes into headView.
     */
    @Override
    protected void beforeSetAdapter() {
        super.beforeSetAdapter();
        switch (type) {
            case 3:
                addListHeader();
                break;
            case 6:
                addListHeader();
                break;
        }
    }

    @Override
    int getNoDataTextRes() {
        switch (type) {
            case 3:
                return R.string.look_come_house_fragment_with_look_no_data;
            case 4:
                return R.string.look_come_house_fragment_recently_check_no_data;
            case 6:
                return R.string.develop_house_fragment_no_data;
            default:
                return R.string.look_come_house_fragment_no_data;
        }

    }

    /**
     * An existing static list is cleared and refilled with the adapter's current data rather than
     * appended to, so it mirrors the last completed load.
     */
    @Override
    public void getDataComplete() {
        super.getDataComplete();
        if (getActivity() instanceof ComeHouseAgentProfileActivity) {
            switch (type) {
                case 3:

                    if (adapter != null) {
                        if (ComeHouseAgentProfileActivity.lookEntities == null) {
                            ComeHouseAgentProfileActivity.lookEntities = new LinkedList<ComeHouseAgentEntity>();
                        } else {
                            ComeHouseAgentProfileActivity.lookEntities.clear();
                        }
                        ComeHouseAgentProfileActivity.lookEntities.addAll(adapter
                                .getData());
                    }

                    break;
                case 4:
                    if (adapter != null) {
                        if (ComeHouseAgentProfileActivity.recentEntities == null) {
                            ComeHouseAgentProfileActivity.recentEntities = new LinkedList<ComeHouseAgentEntity>();
                        } else {
                            ComeHouseAgentProfileActivity.recentEntities.clear();
                        }
                        ComeHouseAgentProfileActivity.recentEntities.addAll(adapter
                                .getData());
                    }
                    break;
            }
        }

    }

    /**
     * The share listener lives on the adapter, and this getter and setmListener just pass through
     * to it.
     */
    public CollectComeHouseAdapter.OnShareOnClickListener getOnShareListener() {
        return adapter.getmListenter();
    }

    /**
     * headView exists only for modes 3 and 6, which are the only branches that touch it. Each
     * branch reads the "statistic" HouseStatisticCountEntity and formats two of its counts into
     * the header text.
     */
    @Override
    protected void loadDateFinshCallBack() {
        switch (type) {
            case 3:
                HouseStatisticCountEntity entity = (HouseStatisticCountEntity) modelMap
                        .get("statistic");
                headView.setText(getResources().getString(
                        R.string.string_first_item_house_take_look,
                        entity.getAppoint_num(), entity.getAppoint_room_num()));
                break;
            case 6:
                HouseStatisticCountEntity entityCount = (HouseStatisticCountEntity) modelMap
                        .get("statistic");
                headView.setText(getResources().getString(
                        R.string.string_first_item_house_survery,
                        entityCount.getProspect_count(), entityCount.getHouse_count()));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A missing "type" argument falls back to mode 3. The adapter is built with the mode, and
        // the first page is requested once the base onCreate has run.
        type = getArguments().getInt("type", 3);
        adapter = new LookComeHouseAdapter(getActivity(), type);
        super.onCreate(savedInstanceState);
        requestListData();
        if (type == 2 || type == 4)
            initShareAction();
    }

    /**
     * In header modes 3 and 6 the header itself is position 0, so taps on it are ignored and row n
     * maps to adapter item n - 1. Mode 4 has no header and uses the position directly. Mode 6
     * opens the collect-house screen instead of the house detail screen.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (type) {
            case 3:
                if (position > 0) {
                    String document_id = adapter.getItem(position - 1).getDocument_id();
                    NavigateManager.gotoRentHouseDetailActivity(getActivity(), document_id);
                }
                break;
            case 4:
                String document_id = adapter.getItem(position).getDocument_id();
                NavigateManager.gotoRentHouseDetailActivity(getActivity(), document_id);
                break;
            case 6:
                if (position > 0) {
                    String document_id2 = adapter.getItem(position - 1).getDocument_id();
                    NavigateManager.goAwaitCollectHouseActivity(getActivity(), document_id2);
                }
                break;
        }
    }

    @Override
    public void onRefreshStarted(View view) {
        // Pull-to-refresh reloads the first page with the same mode mapping used in onCreate.
        requestListData();
    }

    @Override
    void onScrollLast() {
        switch (type) {
            case 3:
                control.getNewMoreComeLookHouseList(1);
                break;
            case 4:
                control.getMoreComeLookHouseList(2);
                break;
            case 6:
                control.myDevelopHouseListMore();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The base title bar is hidden for this list.
        titleBar.setVisibility(View.GONE);
    }

    public void setmListener(CollectComeHouseAdapter.OnShareOnClickListener listener) {
        adapter.setmListener(listener);
    }

    public void udpateView() {
        // Redraws the rows after entity data has changed elsewhere, without requesting anything.
        adapter.notifyDataSetChanged();
    }

}
