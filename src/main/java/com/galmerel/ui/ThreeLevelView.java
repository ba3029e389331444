/*
 * Shows a three-column cascading picker built from three ListViews. A click on level one fills
 * level two with that entity's second-level list, and a click on level two fills level three with
 * its child list. A click on level three reports the stored level-two entity and the level-three
 * entities to the registered IClickThreeLineView. One onItemClick handler serves all three lists
 * and tells them apart by view id. setAdapter must supply the top-level entities before any
 * level-one click, since the handler reads them by position.
 */
package com.galmerel.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.galmerel.ui.adapter.FilterAdapter;
import com.galmerel.ui.adapter.FirstLevelAdapter;
import com.galmerel.ui.filter.entity.IFilterEntitySelections;
import com.galmerel.ui.filter.entity.SelectionEntity;
import com.galmerel.ui.filter.entity.ThreeLevelEntity;

import java.util.List;

public class ThreeLevelView extends LinearLayout implements AdapterView.OnItemClickListener {

    ListView levelOneList;
    ListView levelTwoList;
    ListView levelThreeList;

    private Context context;
    private FirstLevelAdapter firstLevelAdapter;
    private FilterAdapter secondLevelAdapter;
    private FilterAdapter thirdLevelAdapter;

    private List<ThreeLevelEntity> entities;//原始List
    private List<IFilterEntitySelections> secondLevelItems;
    private List<IFilterEntitySelections> thirdLevelItems;
    private SelectionEntity selectedEntity;//第二级选择的Item
    private SelectionEntity selectedEntities[];//第三级选择的Items
    private IClickThreeLineView clickListener;
    /**
     * Position of the level-one row whose second-level list was last shown; because it starts at
     * 0, a first click on row 0 leaves level three as it is, while any other row clears it.
     */
    private int selectedIndex = 0;

    public ThreeLevelView(Context context) {
        super(context);
        // initAdapters runs first because initViews inflates with the stored context and binds the
        // adapters it creates.
        initAdapters(context);
        initViews();
    }

    public ThreeLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAdapters(context);
        initViews();
    }

    private void initViews() {
        // Inflating with this as root attaches the layout's children to this LinearLayout, so
        // findViewById on the returned view finds the three lists.
        View v = LayoutInflater.from(context).inflate(R.layout.three_level_view_layout, this);
        levelOneList = (ListView) v.findViewById(R.id.lv_level_one);
        levelTwoList = (ListView) v.findViewById(R.id.lv_level_two);
        levelThreeList = (ListView) v.findViewById(R.id.lv_level_three);
        bindAdapters();
        bindClickListeners();
    }

    /**
     * 初始化Adapters
     *
     * @param context
     */
    private void initAdapters(Context context) {
        this.context = context;
        firstLevelAdapter = new FirstLevelAdapter(this.context);
        secondLevelAdapter = new FilterAdapter(this.context);
        thirdLevelAdapter = new FilterAdapter(this.context);
    }

    private void resetLevel(ListView listView, FilterAdapter adapter) {
        // Hides the list and empties its adapter; notifyDataSetChanged makes the list drop rows it
        // already displays.
        listView.setVisibility(GONE);
        adapter.clearAll();
        adapter.notifyDataSetChanged();
    }

    private void fillAdapter(FilterAdapter adapter, List<IFilterEntitySelections> datas) {
        adapter.clearAll();
        adapter.addALL(datas);
        adapter.notifyDataSetChanged();
    }

    private void fillFirstLevel(List<ThreeLevelEntity> datas) {
        firstLevelAdapter.clearAll();
        firstLevelAdapter.addALL(datas);
        firstLevelAdapter.notifyDataSetChanged();
    }

    private void bindAdapters() {
        levelOneList.setAdapter(firstLevelAdapter);
        levelTwoList.setAdapter(secondLevelAdapter);
        levelThreeList.setAdapter(thirdLevelAdapter);
    }

    private void bindClickListeners() {
        levelOneList.setOnItemClickListener(this);
        levelTwoList.setOnItemClickListener(this);
        levelThreeList.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int viewId = parent.getId();
        if (viewId == R.id.lv_level_one) {
            // Looks up the tapped entity in entities, so setAdapter must have been given data
            // before level one can be clicked.
            secondLevelItems = entities.get(position).getSecondLevelList();
            firstLevelAdapter.setSelectItem(entities.get(position).getTitle());
            if (secondLevelItems != null && secondLevelItems.size() > 0) {
                // Example: with row 0 shown and row 2 tapped, selectedIndex becomes 2, the
                // level-two highlight is cleared and level three is hidden and emptied; tapping
                // row 2 again only refills level two.
                if (selectedIndex != position) {
                    selectedIndex = position;
                    secondLevelAdapter.setSelectItem("");
                    // 如果第二级条目发生变化，第三级需要隐藏，数据也清除
                    resetLevel(levelThreeList, thirdLevelAdapter);
                }
                if (!levelTwoList.isShown()) {
                    levelTwoList.setVisibility(VISIBLE);
                }
                fillAdapter(secondLevelAdapter, secondLevelItems);
            } else {
                // An entity with no second level is reported as a fixed 不限 selection with an empty
                // level-three array, and both lower lists are hidden.
                SelectionEntity entity = new SelectionEntity("不限", "", "");
                if (clickListener != null) {
                    clickListener.onClickItem(entity, new SelectionEntity[]{});
                }
                resetLevel(levelTwoList, secondLevelAdapter);
                resetLevel(levelThreeList, thirdLevelAdapter);
            }
        }
        if (viewId == R.id.lv_level_two) {
            thirdLevelItems = secondLevelItems.get(position).wrapChildList();
            secondLevelAdapter.setSelectItem(secondLevelItems.get(position).getFilterTitle());
            // An empty child list hides level three and clears its data.
            if (thirdLevelItems != null && thirdLevelItems.size() > 0) {
                if (!levelThreeList.isShown()) {
                    levelThreeList.setVisibility(VISIBLE);
                }
                fillAdapter(thirdLevelAdapter, thirdLevelItems);
            } else {
                resetLevel(levelThreeList, thirdLevelAdapter);
            }
            // Only the first entity from warpEntity is kept; level-three clicks later report it as
            // the level-two choice.
            selectedEntity = secondLevelItems.get(position).warpEntity()[0];
        }
        if (viewId == R.id.lv_level_three) {
            // All entities from warpEntity are reported, while the highlight matches only the
            // first one's title.
            selectedEntities = thirdLevelItems.get(position).warpEntity();
            thirdLevelAdapter.setSelectItem(selectedEntities[0].getFilterTitle());
            if (clickListener != null) {
                clickListener.onClickItem(selectedEntity, selectedEntities);
            }
        }
    }

    /**
     * Hides and empties levels two and three; level one, its highlight and selectedIndex are left
     * unchanged.
     */
    public void resetCondition() {
        resetLevel(levelTwoList, secondLevelAdapter);
        resetLevel(levelThreeList, thirdLevelAdapter);
    }

    public void setAdapter(List<ThreeLevelEntity> items) {
        // Null or empty input is ignored, leaving the previous entities and rows in place.
        if (items != null && items.size() > 0) {
            this.entities = items;
            fillFirstLevel(entities);
        }
    }

    public void setClickThreeLineView(IClickThreeLineView listener) {
        this.clickListener = listener;
    }

    /**
     * Receives the level-two entity and the level-three entities; a level-one row without a second
     * level delivers the 不限 entity and an empty array.
     */
    public interface IClickThreeLineView {
        /**
         * @param entity   第二级选择的实体节点
         * @param entities 第三级选择的实体节点
         */
        public void onClickItem(SelectionEntity entity, SelectionEntity[] entities);
    }

}
