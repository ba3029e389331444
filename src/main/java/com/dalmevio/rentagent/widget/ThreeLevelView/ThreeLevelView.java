/*
 * Shows three linked lists for picking a filter value. The first list shows ThreeLevelEntity
 * titles; a click there fills the second list from that entity's second-level list, and a click in
 * the second list fills the third from the item's child list. One onItemClick serves all three
 * lists by switching on the clicked list's id. The fields it keeps between clicks (current second
 * and third lists, chosen first index, recorded entity) tie each level to the one before.
 * setAdapter is the only way data enters, and until it gets a non-empty list the first list stays
 * empty.
 */
package com.dalmevio.rentagent.widget.ThreeLevelView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.galmerel.ui.filter.entity.IFilterEntitySelections;
import com.galmerel.ui.filter.entity.SelectionEntity;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.ThreeLevelView.adapter.FirstLevelAdapter;
import com.dalmevio.rentagent.widget.ThreeLevelView.adapter.LevelAdapter;
import com.dalmevio.rentagent.widget.ThreeLevelView.entity.ThreeLevelEntity;

import java.util.List;

public class ThreeLevelView extends LinearLayout implements AdapterView.OnItemClickListener {
    /**
     * Set in initAdapters, which both constructors call before initView, because initView needs it
     * to get the LayoutInflater.
     */
    private Context context;

    /**
     * Filled by ButterKnife.inject in initView; null before that.
     */
    @InjectView(R.id.lv_level_one)
    ListView levelOneView;

    @InjectView(R.id.lv_level_two)
    ListView levelTwoView;

    @InjectView(R.id.lv_level_three)
    ListView levelThreeView;

    private IFilterEntitySelections selectedThirdLevel;//选中的三级

    private FirstLevelAdapter firstLevelAdapter;
    private LevelAdapter secondLevelAdapter;
    private LevelAdapter thirdLevelAdapter;
    private List<ThreeLevelEntity> firstLevelEntities;
    /**
     * Holds the list last loaded into the second column, so a second-list click can index it by
     * the same position the adapter shows.
     */
    private List<IFilterEntitySelections> secondLevelList;
    private List<IFilterEntitySelections> thirdLevelList;
    /**
     * Taken from index 0 of warpEntity() of the last clicked second-level item; a first-level
     * click does not clear it.
     */
    private SelectionEntity selectedEntity;
    private IClickThreeLineView clickListener;

    /**
     * Because this starts at 0, a first tap on item 0 counts as a repeat and keeps the
     * second-level highlight and third list.
     */
    private int selectedFirstIndex = 0; //选中的第几个一级数据

    public ThreeLevelView(Context context) {
        super(context);
        // initAdapters must come first: it stores the context initView inflates with and creates
        // the adapters initView attaches.
        initAdapters(context);
        initView();
    }

    public ThreeLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAdapters(context);
        initView();
    }

    private void initView() {
        // Inflates the layout with this view as root, so the lists are attached here, then injects
        // them; bindAdapters and bindListeners need those fields, so they follow.
        ButterKnife.inject(LayoutInflater.from(context).inflate(R.layout.three_level_view_layout, this), this);
        bindAdapters();
        bindListeners();
    }

    private void initAdapters(Context context) {
        this.context = context;
        firstLevelAdapter = new FirstLevelAdapter(this.context);
        secondLevelAdapter = new LevelAdapter(this.context);
        thirdLevelAdapter = new LevelAdapter(this.context);
    }

    /**
     * Emptying the adapter as well as hiding the list means a later refresh starts empty and no
     * stale rows show; the adapter's selected title is left as is.
     */
    private void hideLevel(ListView level, LevelAdapter adapter) {
        level.setVisibility(GONE);
        adapter.clearAll();
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the adapter's contents but touches neither visibility nor the selected title, so
     * callers handle those.
     */
    private void refreshLevel(LevelAdapter adapter, List<IFilterEntitySelections> entities) {
        adapter.clearAll();
        adapter.addALL(entities);
        adapter.notifyDataSetChanged();
    }

    private void refreshFirstLevel(List<ThreeLevelEntity> threeLevelEntities){
        firstLevelAdapter.clearAll();
        firstLevelAdapter.addALL(threeLevelEntities);
        firstLevelAdapter.notifyDataSetChanged();
    }

    private void bindAdapters() {
        levelOneView.setAdapter(firstLevelAdapter);
        levelTwoView.setAdapter(secondLevelAdapter);
        levelThreeView.setAdapter(thirdLevelAdapter);
    }

    private void bindListeners() {
        levelOneView.setOnItemClickListener(this);
        levelTwoView.setOnItemClickListener(this);
        levelThreeView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // All three lists share this listener, so the id of the clicked list picks the level.
        switch (parent.getId()) {
            case R.id.lv_level_one:
                secondLevelList = firstLevelEntities
                        .get(position).getSecondLevelList();
                firstLevelAdapter
                        .setSelectItem(firstLevelEntities.get(position).getTitle());

                // With no second level both deeper lists are hidden and emptied, yet the tapped
                // first item is still highlighted above.
                if (secondLevelList == null || secondLevelList.size() <= 0) {
                    hideLevel(levelTwoView, secondLevelAdapter);
                    hideLevel(levelThreeView, thirdLevelAdapter);
                } else {
                    // selectedFirstIndex changes only here. Example: after item 2, tapping item 5
                    // records 5, drops the second-level highlight and hides the third list, while
                    // tapping 2 again keeps them; tapping an item with no second level leaves the
                    // index unchanged.
                    if(selectedFirstIndex != position){
                        // 第一级选中的项目和上一次不同时
                        selectedFirstIndex = position;
                        // 清空第二级的选中状态并隐藏第三级列表
                        secondLevelAdapter.setSelectItem("");
                        hideLevel(levelThreeView, thirdLevelAdapter);
                    }
                    if (!levelTwoView.isShown()) {
                        levelTwoView.setVisibility(VISIBLE);
                    }
                    refreshLevel(secondLevelAdapter, secondLevelList);
                    return;
                }
                break;
            case R.id.lv_level_two:
                // wrapChildList may return null, as SubwayStationEntity's does, and the check
                // below treats that like an empty list.
                thirdLevelList = secondLevelList.get(position).wrapChildList();
                secondLevelAdapter. setSelectItem(secondLevelList.get(position).getFilterTitle());
                if (thirdLevelList == null || thirdLevelList.size() <= 0) {
                    //第三级没有数据
                    hideLevel(levelThreeView, thirdLevelAdapter);
                } else {
                    if (!levelThreeView.isShown()) {
                        levelThreeView.setVisibility(VISIBLE);
                    }
                    refreshLevel(thirdLevelAdapter, thirdLevelList);
                }
                // Recorded whether or not a third level exists; warpEntity() must return at least
                // one entry.
                selectedEntity = secondLevelList.get(position).warpEntity()[0];
                break;
            case R.id.lv_level_three:
                // thirdLevelList is the list last loaded into the third column, so position maps
                // straight onto it.
                selectedThirdLevel = thirdLevelList.get(position);
                thirdLevelAdapter.setSelectItem(selectedThirdLevel.getFilterTitle());
                break;
        }
    }

    public void setAdapter(List<ThreeLevelEntity> entities) {
        // A null or empty list is ignored, leaving the first list, the deeper lists and all
        // selection fields as they were.
        if (entities != null && entities.size() > 0) {
            firstLevelEntities = entities;
            refreshFirstLevel(firstLevelEntities);
        }
    }

    public void setClickThreeLineView(IClickThreeLineView listener){
        clickListener = listener;
    }

    public interface IClickThreeLineView{
        void onClickItem(SelectionEntity itemEntity, SelectionEntity selectedEntity);
    }
}
