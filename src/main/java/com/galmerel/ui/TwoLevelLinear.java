/*
 * Shows two linked lists side by side: level one holds IFilterEntitySelections items and level two
 * shows the children of the selected item from wrapChildList. Column widths are switched by
 * replacing layout weights, with a collapsed state in which level one has weight 0; a level-one
 * click while collapsed restores weights 2 and 1 and animates both lists. Tapping level two
 * reports the selected parent and child to the custom listener and, cast to District and BizArea,
 * to the district listener. setAdapterData or setAdapterDate must run first, since they create the
 * adapters and set the selectedItem the other methods use.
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
import com.galmerel.ui.adapter.FilterLevelOneAdapter;
import com.galmerel.ui.filter.entity.BizArea;
import com.galmerel.ui.filter.entity.District;
import com.galmerel.ui.filter.entity.IFilterEntitySelections;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * 两级联动的列表
 */
public class TwoLevelLinear extends LinearLayout implements AdapterView.OnItemClickListener {

    private OnCustomItemClickListener customClickListener;
    private OnDistrictBizItemClickListener districtClickListener;

    private ListView levelOneView;
    private ListView levelTwoView;
    private FilterLevelOneAdapter levelOneAdapter;
    private FilterAdapter levelTwoAdapter;
    private ArrayList<IFilterEntitySelections> levelOneItems;
    /**
     * Level-one item whose children are shown in level two; level-two clicks index into its
     * wrapChildList, so it must match the rows currently displayed.
     */
    private IFilterEntitySelections selectedItem;
    private int levelTwoWidth;
    private int levelOneWidth;
    private int levelOneStartX;
    private OnLocationError errorListener;
    /**
     * True while level one has weight 0; a level-one click turns it off and restores weights 2 and
     * 1.
     */
    private boolean collapsed = false;
    /**
     * showNear makes setAdapterData call setDisableByPosition(0), nearEnabled makes it call
     * removeDisablePosition afterwards, and disableViewRemoved makes it call removeDisableView.
     */
    private boolean showNear = false;
    private boolean nearEnabled = false;
    private boolean disableViewRemoved = false;

    private Context context;


    public TwoLevelLinear(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public TwoLevelLinear(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public TwoLevelLinear(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private LayoutParams createLayoutParams(int weight) {
        // With both lists MATCH_PARENT wide, weight 0 on level one leaves level two no width, while
        // weights 2 and 1 share the width between them.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, weight);
    }


    private void initViews() {
        levelOneView = (ListView) LayoutInflater.from(getContext()).inflate(R.layout.listview_filter, null);
        levelOneView.setOnItemClickListener(this);
        addView(levelOneView, createLayoutParams(2));
        levelTwoView = (ListView) LayoutInflater.from(getContext()).inflate(R.layout.listview_filter, null);
        levelTwoView.setOnItemClickListener(this);
        addView(levelTwoView, createLayoutParams(1));
        // getWidth reports the last completed layout, and none has run yet for the just-added
        // lists, so both widths read here are 0.
        levelTwoWidth = levelTwoView.getWidth();
        levelOneWidth = levelOneView.getWidth();
    }

    private void collapseLevelOne() {
        if (levelTwoAdapter != null) {
            levelTwoAdapter.resetData(new ArrayList());
        }
        levelOneView.setLayoutParams(createLayoutParams(0));
        collapsed = true;
    }

    private void animateLevels() {
        // Both lists slide from levelOneStartX to their own stored widths together over 1000 ms.
        ObjectAnimator levelOneAn = ObjectAnimator.ofFloat(levelOneView, "translationX", levelOneStartX, levelOneWidth);
        ObjectAnimator levelTwoAn = ObjectAnimator.ofFloat(levelTwoView, "translationX", levelOneStartX, levelTwoWidth);
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(1000);
        animSet.playTogether(levelOneAn, levelTwoAn);
        animSet.start();
    }

    public void isShowNear(boolean isShow) {
        this.showNear = isShow;
    }

    public void makeNearEnable() {
        if (levelOneAdapter != null) {
            levelOneAdapter.removeDisablePosition();
        }
        this.nearEnabled = true;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent == this.levelOneView) {

            // Taken from the adapter, so the click position indexes the data last given to
            // setAdapterData or setAdapterDate.
            selectedItem = (IFilterEntitySelections) this.levelOneAdapter.getItem(position);
            if (collapsed) {
                collapsed = false;
                levelOneView.setLayoutParams(createLayoutParams(2));
                levelTwoView.setLayoutParams(createLayoutParams(1));
                animateLevels();
            }
            levelOneAdapter.setSelectItem(selectedItem.getFilterTitle());

            // Re-attaching the adapter and loading the clicked item's children replaces level
            // two's rows before the 不限 check can collapse it again.
            this.levelTwoView.setAdapter(levelTwoAdapter);
            this.levelTwoAdapter.resetData(selectedItem.wrapChildList());


            // The casts mean the district listener expects District and BizArea data; a 不限 row
            // collapses level one, which also empties level two, before reporting.
            if (selectedItem.getFilterTitle().equals("不限") && districtClickListener != null) {
                collapseLevelOne();
                districtClickListener.onDistrictBizItemClicked((District) selectedItem, new BizArea("不限", "biz_area_id", "0"));
            } else {
                if (!collapsed) {
                    levelOneView.setLayoutParams(createLayoutParams(2));
                    levelTwoView.setLayoutParams(createLayoutParams(1));
                }
            }
            return;

        } else if (parent == levelTwoView) {
            if (customClickListener != null) {
                // The listener receives the parent item first and the tapped child second through
                // the varargs parameter.
                customClickListener.onItemSureClickListener(selectedItem, selectedItem.wrapChildList().get(position));
            }
            levelTwoAdapter.setSelectItem(selectedItem.wrapChildList().get(position).getFilterTitle());
            if (districtClickListener != null) {
                districtClickListener.onDistrictBizItemClicked((District) selectedItem, (BizArea) selectedItem.wrapChildList().get(position));
            }
            return;
        }
    }

    public void onPrepare() {
        if (levelOneAdapter != null)
            levelOneAdapter.setDisableByPosition(0);
    }

    public void removeNear() {
        this.disableViewRemoved = true;
    }

    public void removeStatus() {
        // showNear is left as it is, so a later setAdapterData still calls setDisableByPosition(0)
        // if it was set.
        this.nearEnabled = false;
        this.disableViewRemoved = false;
    }

    public void resetAllStatus() {
        // Acts only after an adapter setter has run: it collapses level one, clears the level-one
        // highlight and calls removeDisablePosition.
        if (levelTwoAdapter != null) {
            collapseLevelOne();
            levelOneAdapter.setSelectItem("");
            levelOneAdapter.removeDisablePosition();
        }
    }

    public void resetCondition() {
        this.levelOneView.setItemChecked(0, true);
        this.levelTwoView.setAdapter(this.levelTwoAdapter);
        // selectedItem moves to the first level-one item only if something was selected, and
        // levelOneItems must already be set for that.
        if (selectedItem != null) {
            selectedItem = levelOneItems.get(0);
            levelTwoAdapter.resetData(selectedItem.wrapChildList());
            levelTwoView.setItemChecked(0, true);
        }
    }

    public <P extends IFilterEntitySelections> void setAdapterData(List<P> datas, boolean collapsed) {
        // The cast requires datas to be an ArrayList, and datas.get(0) requires at least one item;
        // that first item becomes selectedItem and supplies level two's rows.
        levelOneItems = (ArrayList) datas;

        this.collapsed = collapsed;
        selectedItem = datas.get(0);
        levelOneView.setLayoutParams(createLayoutParams(0));
        // getWidth still reports the last completed layout, so the weight set just above is not
        // yet reflected in levelOneStartX.
        levelOneStartX = levelOneView.getWidth();
        // Adapters are created on the first call and only refilled afterwards, so the ListViews
        // keep the same adapter objects.
        if (levelOneAdapter == null) {
            levelOneAdapter = new FilterLevelOneAdapter(getContext(), datas);
            this.levelOneView.setAdapter(levelOneAdapter);
        } else {
            levelOneAdapter.resetData(datas);
        }
        if (showNear) {
            this.levelOneAdapter.setDisableByPosition(0);
        }
        if (levelTwoAdapter == null) {
            levelTwoAdapter = new FilterAdapter(getContext(), selectedItem.wrapChildList());
            this.levelTwoView.setAdapter(levelTwoAdapter);
        } else {
            levelTwoAdapter.resetData(selectedItem.wrapChildList());
        }
        // Order matters: the showNear disable call comes first, nearEnabled then calls
        // removeDisablePosition after it, and disableViewRemoved is applied last.
        if (nearEnabled) {
            levelOneAdapter.removeDisablePosition();
        }
        if (disableViewRemoved) {
            levelOneAdapter.removeDisableView();
        }
    }

    /**
     * Same loading as setAdapterData without touching collapsed, the layout weights,
     * levelOneStartX or the row-0 flags.
     */
    public <P extends IFilterEntitySelections> void setAdapterDate(List<P> datas) {
        levelOneItems = (ArrayList) datas;
        selectedItem = datas.get(0);
        if (levelOneAdapter == null) {
            levelOneAdapter = new FilterLevelOneAdapter(getContext(), datas);
            this.levelOneView.setAdapter(levelOneAdapter);
        } else {
            levelOneAdapter.resetData(datas);
        }
        if (levelTwoAdapter == null) {
            levelTwoAdapter = new FilterAdapter(getContext(), selectedItem.wrapChildList());
            this.levelTwoView.setAdapter(levelTwoAdapter);
        } else {
            levelTwoAdapter.resetData(selectedItem.wrapChildList());
        }
    }

    /**
     * 设置位置
     *
     * @param selectItemTitle 一级标题
     * @param childTitle      二级选中标题
     */
    public void setCurrentSelection(String selectItemTitle, String childTitle) {
        boolean foundLocation = false;
        // A null, empty or limit_none title checks level-one row 0, empties level two and gives
        // level one weight 0.
        if (selectItemTitle == null || "".equals(selectItemTitle) || selectItemTitle.equals(getContext().getString(R.string.limit_none))) {
            this.levelOneView.setItemChecked(0, true);
            this.levelTwoAdapter.resetData(new ArrayList<IFilterEntitySelections>());
            this.levelOneView.setLayoutParams(createLayoutParams(0));
            return;
        }
        levelOneAdapter.setSelectItem(selectItemTitle);
        levelTwoAdapter.setSelectItem(childTitle);
        // Each pass loads item i's children into level two before testing its title, so the loop
        // stops with the matched item loaded; for items A, B, C and title B, A's children are
        // loaded, then B's, and the loop breaks at i = 1.
        for (int i = 0; i < this.levelOneItems.size(); i++) {
            //查找一级节点
            this.selectedItem = this.levelOneItems.get(i);
            //设置二级节点
            this.levelTwoAdapter.resetData(this.selectedItem.wrapChildList());
            if (selectItemTitle.equals(this.levelOneItems.get(i).warpEntity()[0].getFilterTitle())) {
                foundLocation = true;
                this.levelOneView.setItemChecked(i, true);
                if (childTitle != null && !"".equals(childTitle) && !childTitle.equals(getContext().getString(R.string.limit_none))) {
                    int size = this.selectedItem.wrapChildList().size();
                    // The loop has no break, so if several children share the title the last one
                    // stays checked; a matched parent with a real child title restores weights 2
                    // and 1.
                    for (int j = 0; j < size; j++) {
                        if (childTitle.equals(this.selectedItem.wrapChildList().get(j).warpEntity()[0].getFilterTitle())) {
                            levelTwoView.setItemChecked(j, true);
                        }
                    }
                    levelOneView.setLayoutParams(createLayoutParams(2));
                    this.levelTwoView.setLayoutParams(createLayoutParams(1));
                } else {
                    // With no child title, or limit_none, level-two row 0 is checked and the
                    // weights are left as they are.
                    this.levelTwoView.setItemChecked(0, true);
                }
                break;
            }
        }
        if (!foundLocation) {
            // With no match the loop has left the last item's children in level two, so this
            // reloads the first item's.
            setItem0Selection();
        }
    }

    public void setErrorListener(OnLocationError errorListener) {
        this.errorListener = errorListener;
    }

    public void setItem0Selection() {
        if (this.levelOneItems != null && this.levelOneItems.size() > 0) {
            this.selectedItem = this.levelOneItems.get(0);
            this.levelTwoAdapter.resetData(this.selectedItem.wrapChildList());
            this.levelOneView.setItemChecked(0, true);
            this.levelOneView.setItemChecked(0, true);
        }
    }

    public void setListener(OnCustomItemClickListener listener) {
        this.customClickListener = listener;
    }

    public void setNearEnable(boolean isEnable) {
        // Only false has an effect; passing true makes no call, so row 0 stays as the adapter last
        // had it.
        if (!isEnable) {
            this.levelOneAdapter.setDisableByPosition(0);
        }
    }

    public void setOnDistrictBizItemClickListener(OnDistrictBizItemClickListener listener) {
        this.districtClickListener = listener;
    }


    public interface OnLocationError {
        void locationNotIdentical(String str);
    }

    public interface OnDistrictBizItemClickListener {
        void onDistrictBizItemClicked(District district, BizArea bizArea);
    }


    public interface OnCustomItemClickListener {
        void onItemSureClickListener(IFilterEntitySelections... filterEntitySelectionsArr);
    }

}
