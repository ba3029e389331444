/*
 * Lists the houses found in one community of the selected city and lets the user pick houses for
 * appointments. onCreate reads the community from the arguments. onCreateView binds the views,
 * builds the adapter with this fragment as its choice listener, adds community_id and city_id
 * conditions and starts the search. The result callback fills the adapter from modelMap key 1 and
 * attaches it to the list. Each choice the adapter reports updates selectedEntities and redraws
 * the rows.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.galmerel.ui.ChowTitleBar;
import com.galmerel.ui.filter.entity.FilterConditionEntity;
import com.galmerel.ui.filter.entity.SelectionEntity;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.SpecificCommunityEntity;
import com.dalmevio.rentagent.entity.search.SearchAppoinmentBodyEntity;
import com.dalmevio.rentagent.entity.search.SearchAppoinmentEntity;
import com.dalmevio.rentagent.ui.adapter.SearchAppoinmentAdapter;
import com.dalmevio.rentagent.ui.control.FilterControl;
import com.dalmevio.rentagent.util.SpUtil;
import com.dalmevio.rentagent.util.TipTool;

import java.util.LinkedList;

/**
 * 搜索到房源  选择需要预约的房源
 */
public class SearchAppoinmentHousesFragment extends BaseAsynFragment<FilterControl> implements SearchAppoinmentAdapter.SearchAppoinmentInterface {
    @InjectView(R.id.title_bar)
    ChowTitleBar titleBar;

    @InjectView(R.id.listview_content)
    ListView listviewContent;

    @InjectView(R.id.tv_submit)
    TextView tvSubmit;

    private SpecificCommunityEntity community;
    private FilterConditionEntity filterCondition;
    private SearchAppoinmentAdapter adapter;
    /**
     * Selected houses in the order they were added; membership is matched by document id rather
     * than object identity.
     */
    private LinkedList<SearchAppoinmentEntity> selectedEntities = new LinkedList<SearchAppoinmentEntity>();

    /**
     * 更新已选列表
     */
    private void updateSelection(boolean isChoose, SearchAppoinmentEntity entity) {
        if (selectedEntities == null)
            selectedEntities = new LinkedList<>();
        // Two cases change the list: with isChoose true an entry already present is removed, and
        // with isChoose false an entry not yet present is added; the other combinations leave it
        // unchanged.
        if (isChoose) {
            if (isSelected(entity))
                selectedEntities.remove(entity);
        } else if (!isSelected(entity)) {
            selectedEntities.add(entity);
        }

        refreshSelection();
    }

    /**
     * 判断是否被选择
     */
    private boolean isSelected(SearchAppoinmentEntity entity) {
        // Linear scan comparing document ids with ==, returning on the first match.
        for (SearchAppoinmentEntity selectEntity : selectedEntities) {
            if (selectEntity.getDocument_id() == entity.getDocument_id()) {
                return true;
            }
        }
        return false;
    }

    private int getLayoutId() {
        return R.layout.fragment_search_appoinment_layout;
    }

    /**
     * 遍历已选列表  设置对应房源的选中状态
     *
     * @param isState
     * @param entity
     */
    private void setEntityChoose(boolean isState, SearchAppoinmentEntity entity) {
        // Updates every stored entry with a matching document id, which may be a different object
        // from the one the adapter passed in.
        if (selectedEntities != null && selectedEntities.size() > 0) {
            for (int i = 0; i < selectedEntities.size(); i++) {
                if (selectedEntities.get(i).getDocument_id() == entity
                        .getDocument_id()) {
                    selectedEntities.get(i).setChoose(isState);
                }
            }
        }

    }

    /**
     * 初始化头部的提示文字
     */
    private void initTitle() {
        titleBar.setTitle(getString(R.string.title_search_result));
    }

    private void refreshSelection() {
    }

    protected void loadByCondition(FilterConditionEntity conditionEntity) {
        control.getSearchAppoinmentList(conditionEntity);
    }

    public void getDataEmpty() {
        TipTool.onCreateTip(getActivity(), getActivity().getResources().getString(R.string.string_cannot_find_house));

    }

    /**
     * 搜索房源列表回调
     */
    public void getSearchAppoinmentListCallBack() {
        // The body under modelMap key 1 is cast and its data appended to the adapter, and then the
        // adapter is set on the list view each time this runs.
        adapter.addAllData(((SearchAppoinmentBodyEntity) modelMap.get(1)).getData());

        listviewContent.setAdapter(adapter);
    }

    /** 适配器中的选择回调 */

    @Override
    public void onChoiseItemCallBack(int index, boolean isState,
                                     SearchAppoinmentEntity entity) {

        // For a house that is already selected, its stored copy is first given the opposite of
        // isState, before the list itself is updated.
        if (isSelected(entity)) {
            setEntityChoose(!isState, entity);

        }
        updateSelection(isState, entity);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        community = (SpecificCommunityEntity) getArguments().getSerializable("entity");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout params declared on the root element are not applied.
        View view = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        ButterKnife.inject(this, view);
        initTitle();
        adapter = new SearchAppoinmentAdapter(getActivity());
        adapter.setListener(this);
        // The condition entity is created only once per fragment instance.
        if (filterCondition == null)
            filterCondition = new FilterConditionEntity();

        // community comes from onCreate and must be non-null; the city id comes from the city
        // stored through SpUtil.
        filterCondition.addFilterCondition(new SelectionEntity("",
                "community_id",
                community.getCommunity_id()));

        filterCondition.addFilterCondition(new SelectionEntity("",
                "city_id", SpUtil.getSelectedCity(getActivity())
                .getId()));
        // The search starts as soon as the view is built, before onViewCreated runs.
        loadByCondition(filterCondition);

        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected views so the fragment keeps no references to the destroyed view.
        ButterKnife.reset(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitle();
    }
}
