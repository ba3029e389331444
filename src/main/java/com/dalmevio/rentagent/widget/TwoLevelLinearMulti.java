/*
 * A two-list filter panel. The left list shows first-level entries, and the right list shows the
 * children of the chosen entry. Clicks are passed on through the listener interfaces.
 * setAdapterData or setAdapterDate must run before clicks or resets, because they create both
 * adapters, store the entity list and make the first entry the current selection. The left list's
 * size is switched with layout weights (0, or 2 beside the right list's 1), and levelOneCollapsed
 * carries that state between clicks, resets and data loads.
 */
package com.dalmevio.rentagent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.galmerel.ui.adapter.FilterLevelOneAdapter;
import com.galmerel.ui.filter.entity.BizArea;
import com.galmerel.ui.filter.entity.District;
import com.galmerel.ui.filter.entity.IFilterEntitySelections;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.SpecificBizEntity;
import com.dalmevio.rentagent.ui.adapter.FilterMultiAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class TwoLevelLinearMulti extends LinearLayout implements
        AdapterView.OnItemClickListener {

    private OnCustomItemClickListener customItemClickListener;
    private ListView levelOneList;
    private ListView levelTwoList;
    private FilterLevelOneAdapter levelOneAdapter;
    private FilterMultiAdapter levelTwoAdapter;
    /**
     * The first-level entry whose children the right list holds. Right-list clicks index into its
     * child list by position.
     */
    private IFilterEntitySelections selectedEntity;
    /**
     * Both widths are read once in initViews, before the lists have been laid out, and are not
     * updated later. animateSlideOut uses them as end positions.
     */
    private int levelTwoWidth;
    private int levelOneWidth;
    /**
     * Set in setAdapterData from the left list's current width. It is the starting X translation
     * of the slide animation.
     */
    private int startTranslation;
    /**
     * True when the left list has been given weight 0. resetLevelOne and setAdapterData set it,
     * and first-level clicks clear it.
     */
    private boolean levelOneCollapsed = false;
    /**
     * Both pending flags are cleared only by removeStatus. When a flag is true, setAdapterData
     * removes the matching disable state from the first-level adapter after loading.
     */
    private boolean disablePositionPending = false;
    private boolean disableViewPending = false;
    private Context context;
    private OnLocationError locationErrorListener;
    private OnDistrictBizItemClickListener districtBizItemClickListener;
    /**
     * The list last passed to a data setter. resetCondition and setCurrentSelections index into
     * it.
     */
    private ArrayList<IFilterEntitySelections> entities;

    public TwoLevelLinearMulti(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public TwoLevelLinearMulti(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public TwoLevelLinearMulti(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * All panel sizing goes through this helper. The class uses weight 0 for a collapsed left
     * list, and weights 2 and 1 for the left and right lists when both are shown.
     */
    private LayoutParams createLayoutParams(int weight) {
        return new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, weight);
    }

    /**
     * Both lists use the same layout and have this view as their click listener, so onItemClick
     * tells them apart by comparing the parent.
     */
    private void initViews() {
        levelOneList = (ListView) LayoutInflater.from(getContext()).inflate(
                R.layout.listview_filter, null);
        levelOneList.setOnItemClickListener(this);
        addView(levelOneList, createLayoutParams(2));
        levelTwoList = (ListView) LayoutInflater.from(getContext()).inflate(
                R.layout.listview_filter, null);
        levelTwoList.setOnItemClickListener(this);
        addView(levelTwoList, createLayoutParams(1));
        levelTwoWidth = levelTwoList.getWidth();
        levelOneWidth = levelOneList.getWidth();
    }

    /**
     * Empties the right list when its adapter exists, then gives the left list weight 0 and
     * records it as collapsed.
     */
    private void resetLevelOne() {
        if (null != levelTwoAdapter) levelTwoAdapter.resetData(new ArrayList<IFilterEntitySelections>());
        levelOneList.setLayoutParams(createLayoutParams(0));
        levelOneCollapsed = true;
    }

    /**
     * Moves both lists along X from startTranslation to their recorded widths at the same time,
     * over 1000 ms.
     */
    private void animateSlideOut() {
        ObjectAnimator slideOutOne = ObjectAnimator.ofFloat(levelOneList,
                "translationX", startTranslation, levelOneWidth);
        ObjectAnimator slideOutTwo = ObjectAnimator.ofFloat(levelTwoList,
                "translationX", startTranslation, levelTwoWidth);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.playTogether(slideOutOne, slideOutTwo);
        animatorSet.start();
    }

    /**
     * Builds a placeholder area whose district and area ids are "0" and whose label is the
     * no-limit string. It is sent with a childless district so listeners always receive a district
     * and an area.
     */
    private BizArea getNoLimitBizArea() {
        BizArea area = new BizArea();
        area.setDistrict_id("0");
        area.setBiz_area(context.getString(R.string.area_select_view_no_limit));
        area.setBiz_area_id("0");
        return area;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long arg3) {
        if (parent == levelOneList) {
            selectedEntity = (IFilterEntitySelections) levelOneAdapter
                    .getItem(position);

            // An entry with no children and filter value "0" counts as a final choice and is
            // reported at once. For example, value "0" with an empty child list takes this branch,
            // while value "12" with an empty child list takes the else branch and shows an empty
            // right list.
            if (
                    (selectedEntity.wrapChildList() == null ||
                            selectedEntity.wrapChildList().isEmpty()) &&
                            selectedEntity.getFilterValue().equals("0")
            ) {
                if (levelOneCollapsed) {
                    levelOneCollapsed = false;
                    levelOneList.setLayoutParams(createLayoutParams(0));
                }

                levelOneAdapter.setSelectItem(selectedEntity.getFilterTitle());

                // selectedEntity must be a District here, or the cast throws ClassCastException.
                if (districtBizItemClickListener != null)
                    districtBizItemClickListener.onDistrictBizItemClicked(
                            (District) selectedEntity, getNoLimitBizArea());

                if (!levelOneCollapsed) {
                    levelOneList.setLayoutParams(createLayoutParams(0));
                }
            } else {
                // A collapsed left list is set back to the 2:1 split and the slide animation plays
                // before the children load.
                if (levelOneCollapsed) {
                    levelOneCollapsed = false;
                    levelOneList.setLayoutParams(createLayoutParams(2));
                    levelTwoList.setLayoutParams(createLayoutParams(1));
                    animateSlideOut();
                }

                levelOneAdapter
                        .setSelectItem(selectedEntity.getFilterTitle());

                levelTwoList.setAdapter(levelTwoAdapter);
                // levelTwoAdapter is created in the data setters, so a first-level click before
                // one of them has run fails here on a null adapter.
                levelTwoAdapter.resetData(selectedEntity
                        .wrapChildList());

                if (!levelOneCollapsed) {
                    levelOneList.setLayoutParams(createLayoutParams(2));
                    levelTwoList.setLayoutParams(createLayoutParams(1));
                }
            }

        } else if (parent == levelTwoList) {
            // position is used as an index into the current entry's child list, so the right
            // list's rows must be that same list. Both listeners receive the entry together with
            // the clicked child.
            if (customItemClickListener != null) {
                customItemClickListener.onItemSureClickListener(
                        selectedEntity,
                        selectedEntity
                                .wrapChildList().get(position));
            }
            if (districtBizItemClickListener != null) {
                // Both casts assume District entries with BizArea children. Other types throw
                // ClassCastException.
                districtBizItemClickListener.onDistrictBizItemClicked((District) selectedEntity, (BizArea) selectedEntity
                        .wrapChildList().get(position));
            }
        }
    }

    /**
     * Before any data setter has created the left adapter, this does nothing.
     */
    public void onPrepare() {
        if (null != levelOneAdapter) {
            levelOneAdapter.setDisableByPosition(0);
            Logger.i("onPrepare");
        }
    }

    public void removeStatus() {
        disablePositionPending = false;
        disableViewPending = false;
    }

    /**
     * levelTwoAdapter is only created in the same setter call that creates levelOneAdapter, so the
     * left adapter is non-null inside this guard.
     */
    public void resetAllStatus() {
        if (null != levelTwoAdapter) {
            resetLevelOne();
            levelOneAdapter.setSelectItem("");
            levelOneAdapter.removeDisablePosition();
        }
    }

    /**
     * Checks row 0 in both lists. The right list is reloaded with the first entity's children only
     * if a selection exists, and a selection exists only after a data setter has stored entities.
     */
    public void resetCondition() {
        levelOneList.setItemChecked(0, true);
        levelTwoList.setAdapter(levelTwoAdapter);
        if (null != selectedEntity) {
            selectedEntity = entities.get(0);
            levelTwoAdapter.resetData(selectedEntity.wrapChildList());
            levelTwoList.setItemChecked(0, true);
        }
    }

    /**
     * list must be non-empty, since its first entry becomes the selection. It must also be an
     * ArrayList, or the raw cast throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public <P extends IFilterEntitySelections> void setAdapterData(List<P> list, boolean levelOneCollapsed) {
        entities = (ArrayList) list;
        this.levelOneCollapsed = levelOneCollapsed;
        selectedEntity = list.get(0);
        // The left list is given weight 0 here no matter what value levelOneCollapsed was given.
        levelOneList.setLayoutParams(createLayoutParams(0));
        startTranslation = levelOneList.getWidth();
        // Each adapter is created on the first call and later refilled through resetData, so
        // listeners and list bindings survive reloads.
        if (levelOneAdapter == null) {
            levelOneAdapter = new FilterLevelOneAdapter(getContext(), list);
            levelOneList.setAdapter(levelOneAdapter);
        } else {
            levelOneAdapter.resetData(list);
        }
        if (levelTwoAdapter == null) {
            levelTwoAdapter = new FilterMultiAdapter(getContext(),
                    selectedEntity.wrapChildList());
            levelTwoList.setAdapter(levelTwoAdapter);
        } else {
            levelTwoAdapter.resetData(selectedEntity
                    .wrapChildList());
        }
        if (disablePositionPending) {
            levelOneAdapter.removeDisablePosition();
        }
        if (disableViewPending) {
            levelOneAdapter.removeDisableView();
        }
    }

    /**
     * Loads data the same way as setAdapterData. It leaves the collapsed flag, the layout weights,
     * startTranslation and the pending flags unchanged.
     */
    @SuppressWarnings("unchecked")
    public <P extends IFilterEntitySelections> void setAdapterDate(List<P> list) {
        entities = (ArrayList) list;
        selectedEntity = list.get(0);

        if (levelOneAdapter == null) {
            levelOneAdapter = new FilterLevelOneAdapter(getContext(), list);
            levelOneList.setAdapter(levelOneAdapter);
        } else {
            levelOneAdapter.resetData(list);
        }
        if (levelTwoAdapter == null) {
            levelTwoAdapter = new FilterMultiAdapter(getContext(),
                    selectedEntity.wrapChildList());
            levelTwoList.setAdapter(levelTwoAdapter);
        } else {
            levelTwoAdapter.resetData(selectedEntity
                    .wrapChildList());
        }
    }


    /**
     * Restores checked rows from saved district and area pairs, and needs both adapters to exist.
     * An empty list only clears the left selection. For each pair, a blank district name checks
     * the first left row, empties the right list and gives the left list weight 0. Otherwise the
     * names are marked in both adapters, and entities is searched for the matching district.
     */
    public void setCurrentSelections(ArrayList<SpecificBizEntity> specifiedDistricts) {
        levelTwoAdapter.clearSelectItem();
        if (specifiedDistricts.isEmpty()) {
            levelOneAdapter.setSelectItem("");
        } else {
            for (int k = 0; k < specifiedDistricts.size(); k++) {
                String districtName = specifiedDistricts.get(k)
                        .getDistrict_name();
                String bizAreaName = specifiedDistricts.get(k)
                        .getBiz_area_name();
                String districtBizAreaId = specifiedDistricts.get(k)
                        .getBiz_area_id();
                String districtId = specifiedDistricts.get(k)
                        .getDistrict_id();
                if (districtName == null || "".equals(districtName)) {
                    levelOneList.setItemChecked(0, true);
                    levelTwoAdapter.resetData(new ArrayList<IFilterEntitySelections>());
                    levelOneList.setLayoutParams(createLayoutParams(0));
                } else {
                    levelOneAdapter.setSelectItem(districtName);
                    levelTwoAdapter.setSelectItem(specifiedDistricts.get(k)
                            .getBiz_area_name(), specifiedDistricts.get(k)
                            .getBiz_area_id(), specifiedDistricts.get(k)
                            .getDistrict_id());
                    // The right adapter is refilled with each scanned entity's children. After the
                    // loop it holds the matching entity's children, or the last entity's children
                    // if none matched.
                    for (int i = 0; i < entities.size(); i++) {
                        selectedEntity = entities.get(i);
                        levelTwoAdapter.resetData(selectedEntity
                                .wrapChildList());
                        // A match needs both the title and the value of the entry's first wrapped
                        // entity to equal the saved district name and id.
                        if (districtName
                                .equals(selectedEntity.warpEntity()[0]
                                        .getFilterTitle()) && districtId.equals(selectedEntity.warpEntity()[0].getFilterValue())) {
                            levelOneList.setItemChecked(i, true);
                            // Example: a saved pair with a district name and an empty area name
                            // checks right row 0 and leaves the weights as they were. A non-empty
                            // area name checks each child whose title and value match and sets the
                            // lists to the 2:1 split.
                            if (bizAreaName != null && !"".equals(bizAreaName)) {
                                int listTwoSize = selectedEntity
                                        .wrapChildList().size();
                                for (int j = 0; j < listTwoSize; j++) {
                                    if (bizAreaName.equals(selectedEntity
                                            .wrapChildList().get(j).warpEntity()[0]
                                            .getFilterTitle())
                                            && districtBizAreaId.equals(selectedEntity
                                            .wrapChildList().get(j).warpEntity()[0]
                                            .getFilterValue()) &&
                                            districtId.equals(selectedEntity.getFilterValue())
                                            ) {
                                        levelTwoList.setItemChecked(j, true);
                                    }
                                }
                                levelOneList.setLayoutParams(createLayoutParams(2));
                                levelTwoList.setLayoutParams(createLayoutParams(1));
                            } else {
                                levelTwoList.setItemChecked(0, true);
                            }
                            levelTwoAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        }
    }

    public void setErrorListener(OnLocationError listener) {
        this.locationErrorListener = listener;
    }

    public void setListener(OnCustomItemClickListener listener) {
        this.customItemClickListener = listener;
    }

    public void setOnDistrictBizItemClickListener(OnDistrictBizItemClickListener listener) {
        this.districtBizItemClickListener = listener;
    }

    /**
     * Receives the selected first-level entry followed by the clicked child.
     */
    public interface OnCustomItemClickListener {
        public void onItemSureClickListener(
                IFilterEntitySelections... entity);
    }

    public interface OnDistrictBizItemClickListener {
        public void onDistrictBizItemClicked(District District, BizArea bizArea);
    }

    public interface OnLocationError {
        public void locationNotIdentical(String title);
    }
}
