/*
 * Shows a filterable, paged house list whose behaviour depends on the inherited title string. The
 * titles "收房" and "出房" each choose their own title text, load and load-more control calls,
 * empty-list message and detail screen, and any other title matches no case in those switches. The
 * base class supplies title, control, adapter, filterCondition, modelMap and titleBar. This class
 * creates the adapter in onCreateView before the base view setup and builds the title bar in
 * onViewCreated. Refresh reuses loadByCondition with the current filterCondition, and after a load
 * the "出房" list shows a tip with the house count read from modelMap.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.galmerel.core.adapter.BaseListAdapter;
import com.galmerel.ui.filter.entity.FilterConditionEntity;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.IHouseListEntity;
import com.dalmevio.rentagent.ui.adapter.IHouseListEntityAdapter;
import com.dalmevio.rentagent.ui.control.FilterControl;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.TipTool;

public class RentHouseFragmentV2<T extends FilterControl, E extends IHouseListEntity, T2 extends BaseListAdapter> extends BaseFilterFragment<FilterControl, IHouseListEntity,
        IHouseListEntityAdapter> {

    private static String TAG = "RentHouseFragmentV2";

    /**
     * Both right-side title bar buttons are always toggled together; getDataEmpty hides them for
     * the "收房" list and initTitleBar shows them again.
     */
    private void setRightButtonsVisible(boolean isVisible) {
        titleBar.setTvRightVisible(isVisible);
        titleBar.setTvRightSecondVisiable(isVisible);
    }

    /**
     * 初始化头部标题和右侧搜索按钮
     */
    private void initTitleBar() {

        // Visibility is restored first so an earlier empty "收房" result does not leave the buttons
        // hidden; for a title matching neither case they stay visible but no title or actions are
        // set here.
        setRightButtonsVisible(true);
        switch (title) {
            case "收房":
                setTitle(getResources().getString(R.string.house_rent_has));
                // Only the first right action does anything, and it passes the current title to
                // the community search screen; onClickRightTwo is left empty.
                setRightActions(new int[]{R.drawable.ic_action_search}, new OnClickRightAction() {
                    @Override
                    public void onClickRightTwo() {

                    }

                    @Override
                    public void onClickRight() {
                        NavigateManager.gotoSearchCommunityActivity(getActivity(), title);

                    }
                });
                break;
            case "出房":
                setTitle(getResources().getString(R.string.house_collect_vacant));
                setRightActions(new int[]{R.drawable.ic_action_search}, new OnClickRightAction() {
                    @Override
                    public void onClickRightTwo() {

                    }

                    @Override
                    public void onClickRight() {

                        NavigateManager.gotoSearchCommunityActivity(getActivity(), title);

                    }
                });

                break;
        }
    }

    /**
     * 根据筛选的条件来加载数据
     *
     * @param conditionEntity
     */
    @Override
    protected void loadByCondition(FilterConditionEntity conditionEntity) {
        // A title matching neither case starts no load at all.
        switch (title) {
            case "收房":
                control.getCollectHouseList(conditionEntity);
                break;
            case "出房":
                control.getNewRentHouseList(conditionEntity);
                break;
        }
    }

    @Override
    protected void configureFilter() {
        // Both branches show the filter; the only difference is that districts are loaded for
        // non-collect types.
        if (isCollectType) {
            setIsShowFilter(true);
            setLoadDistrict(false);
        } else {
            setIsShowFilter(true);
            setLoadDistrict(true);
        }
    }

    @Override
    protected int getNoDataTextRes() {
        // Any title other than the two cases falls back to the "收房" message, so a valid resource
        // is always returned.
        switch (title) {
            case "收房":
                return R.string.loading_nodate_collect_house;
            case "出房":
                return R.string.loading_nodate_rent_house;
        }
        return R.string.loading_nodate_collect_house;
    }

    /**
     * 收房类型数据为空的时候   隐藏头部的右侧按钮
     */
    @Override
    public void getDataEmpty() {
        // The base handling runs first; afterwards only the "收房" list hides the search buttons,
        // while "出房" keeps them.
        super.getDataEmpty();
        switch (title) {
            case "收房":
                setRightButtonsVisible(false);
                break;
            case "出房":

                break;
        }

    }

    /**
     * 数据加载完成  出房类型  显示有多少套房源
     */
    @Override
    public void loadDateFinshCallBack() {
        // The literal is on the left, so a null title yields false here instead of an exception.
        if ("出房".equals(title)) {
            // The count is read from modelMap key 3 and unboxed, so that entry must hold an
            // Integer; for example 12 shows a tip formatted with 12, while 0 shows nothing.
            int num = (int) modelMap.get(3);
            if (num > 0) {

                TipTool.onCreateTip(getActivity(), getActivity().getResources().getString(R.string.string_find_hoe_many_house, num));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The adapter is assigned before the base onCreateView runs, and a new one is created each
        // time the view is rebuilt.
        adapter = new IHouseListEntityAdapter(getActivity());

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (title) {
            case "收房":
                // Both cases open a detail screen with the clicked item's IUid; "出房" also passes
                // two fixed string extras.
                NavigateManager.gotoCollectHouseDetailActivity(getActivity(),
                        adapter.getItem(position).getIUid());
                break;
            case "出房":
                NavigateManager.gotoRentHouseDetailActivity(getActivity(),
                        adapter.getItem(position).getIUid(), "vavant_house", "vacant_house");
                break;
        }
    }

    @Override
    public void onRefreshStarted(View view) {
        // Reruns the type's first-page load with the current filterCondition, unlike onScrollLast,
        // which calls the ...More variants.
        loadByCondition(filterCondition);
    }

    @Override
    public void onScrollLast() {
        // For "出房" the next page comes from getRentHouseListMore, while loadByCondition uses
        // getNewRentHouseList.
        switch (title) {
            case "收房":
                control.getCollectHouseListMore(filterCondition);
                break;
            case "出房":
                control.getRentHouseListMore(filterCondition);
                break;

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base view setup because initTitleBar uses titleBar and title.
        initTitleBar();
    }
}
