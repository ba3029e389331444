/*
 * Shows a district and business-area picker over an activity's window and reports the chosen
 * entries through OnClickAreaSelectViewItem. The constructor binds the layout, asks control to
 * load districts and starts the loading animation; getDistrictsFromLocalCallBack stops it and
 * fills the two-level list. Each click in that list either goes straight to the callback
 * (districtOnly) or toggles an entry in selectedEntities, which refreshSelection mirrors into the
 * one-row grid. submit returns the list through updateDistrict or clickFinish depending on
 * updateDistrictMode.
 */
package com.dalmevio.rentagent.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.filter.entity.BizArea;
import com.galmerel.ui.filter.entity.District;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.common.BaseAsynObject;
import com.dalmevio.rentagent.entity.SpecificBizEntity;
import com.dalmevio.rentagent.ui.adapter.AddDistrictBizAdapter;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.DisplayUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AreaSelectView extends BaseAsynObject<SingleControl>
        implements AdapterView.OnItemClickListener,
        AddDistrictBizAdapter.OnBizCountChangedListener,
        TwoLevelLinearMulti.OnDistrictBizItemClickListener {

    private AddDistrictBizAdapter adapter;
    GridView gridView;
    HorizontalScrollView horizontalScroll;
    TwoLevelLinearMulti twoLevelList;
    ImageView loadingImg;
    RelativeLayout loadingLayout;
    RelativeLayout bizLayout;
    TextView submitView;

    private Context context;
    private AnimationDrawable loadingAnimation;
    /**
     * The constructor replaces this with the caller's list, which is then changed in place, not
     * copied.
     */
    private ArrayList<SpecificBizEntity> selectedEntities = new ArrayList<SpecificBizEntity>();
    private OnClickAreaSelectViewItem callback;
    private List<District> districts;
    /**
     * When true, clicks go straight to clickDistrictAndBiz, no adapter is built and nothing is
     * added to selectedEntities.
     */
    private boolean districtOnly = false;
    private boolean updateDistrictMode = true;//是否在更新区域操作中
    /**
     * When true, a click first removes entries that overlap it and each refresh pushes the
     * selection back into the two-level list; it is also passed to loadDistrict.
     */
    private boolean manageEntities;

    public interface OnClickAreaSelectViewItem {
        void clickFinish(String areaNames, ArrayList<SpecificBizEntity> selectedEntities);
        void clickDistrictAndBiz(District district2Entity, BizArea biz2Entity);
        void updateDistrict(ArrayList<SpecificBizEntity> selectedEntities);
    }

    public AreaSelectView(Activity activity, OnClickAreaSelectViewItem callback,
                          boolean districtOnly, boolean updateDistrictMode,
                          ArrayList<SpecificBizEntity> selectedEntities,boolean manageEntities) {
        // onCreate is called before anything else, ahead of the use of control; the layout is
        // inflated with no parent, bound, and then added on top of the decor view.
        super.onCreate(activity);
        this.context = activity;
        this.districtOnly = districtOnly;
        this.updateDistrictMode = updateDistrictMode;
        this.manageEntities=manageEntities;
        ViewGroup parent = ((ViewGroup) (activity).getWindow().getDecorView());
        View contentView = LayoutInflater.from(activity).inflate(R.layout.module_area_select, null);
        ButterKnife.inject(this, contentView);
        parent.addView(contentView);
        control.loadDistrict(manageEntities);
        initLoadAnim();

        if (callback != null) {
            this.callback = callback;
        } else {
            throw new RuntimeException("请在使用AreaSelectView时 实现选择完地区后的回调接口 OnClickAreaSelectViewItem");
        }

        twoLevelList.setOnDistrictBizItemClickListener(this);
        this.selectedEntities = selectedEntities;
        horizontalScroll.setVisibility(selectedEntities != null &&
                selectedEntities.size() > 0 ?
                View.VISIBLE : View.GONE);

        if (!districtOnly) {
            setupAdapter();
        }
    }

    private SpecificBizEntity createEntity(District district, BizArea biz) {
        SpecificBizEntity entity = new SpecificBizEntity();
        entity.setBiz_area_id(biz.getBiz_area_id());
        entity.setBiz_area_name(biz.getBiz_area());
        entity.setDistrict_id(district.getDistrict_id());
        entity.setDistrict_name(district.getDistrict());
        return entity;
    }

    /**
     * Lays the grid out as one row inside the horizontal scroll: one column per entry, each 130dp
     * wide. Built only when districtOnly is false, so adapter stays null otherwise.
     */
    private void setupAdapter() {
        adapter = new AddDistrictBizAdapter(context, this);
        adapter.addList(selectedEntities);
        adapter.notifyDataSetChanged();
        gridView.setLayoutParams(buildGridLayoutParams());
        gridView.setNumColumns(selectedEntities.size());
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
    }

    /**
     * Width is 130dp per entry, converted to pixels; 3 entries give 390dp, none gives 0.
     */
    private ViewGroup.LayoutParams buildGridLayoutParams() {
        ViewGroup.LayoutParams layoutParams = gridView.getLayoutParams();
        layoutParams.width = DisplayUtil.dip2px(context, 130) * selectedEntities.size();
        return layoutParams;
    }

    /**
     * Must run after every change to selectedEntities, because the grid's width and column count
     * are fixed values that do not follow the list by themselves.
     */
    private void refreshSelection() {
        horizontalScroll.setVisibility(selectedEntities != null &&
                selectedEntities.size() > 0 ?
                View.VISIBLE : View.GONE);
        gridView.setLayoutParams(buildGridLayoutParams());
        gridView.setNumColumns(selectedEntities.size());
        adapter.notifyDataSetChanged();
        if(manageEntities){//管理数据时重新设置二级区域
            twoLevelList.setCurrentSelections(selectedEntities);
        }
    }

    /**
     * Joins the business-area names with commas and no trailing comma: "A" and "B" give "A,B"; an
     * empty or null list gives "".
     */
    private String getSelectedAreaNames() {
        StringBuffer areaNames = new StringBuffer("");
        if (selectedEntities != null && !selectedEntities.isEmpty()) {
            for (int i = 0; i < selectedEntities.size(); i++) {
                areaNames.append(selectedEntities.get(i).getBiz_area_name());
                areaNames.append(i == selectedEntities.size() - 1 ? "" : ",");
            }
        }
        return areaNames.toString();
    }

    /**
     * 利用响应方式 管理SpecificBizEntity集合逻辑
     *
     * @param entity 抛回的信息
     */
    public void AddSpecificBizEntityManage(SpecificBizEntity entity) {
       // Both ids "0" clears the list. A non-"0" district with biz "0" drops entries with both ids
       // "0" and that district's entries with a non-"0" biz; both ids non-"0" drops entries with
       // both ids "0" and that district's entry with biz "0". District "0" with a non-"0" biz
       // changes nothing. Example: from {0,0} and {5,12}, clicking {5,0} removes both before the
       // caller adds {5,0}.
       if (entity.getDistrict_id().equals("0")&&entity.getBiz_area_id().equals("0")) {
          selectedEntities.clear();
       }else if (!entity.getDistrict_id().equals("0")&&entity.getBiz_area_id().equals("0")) {
           removeEntity(entity, true, true);
           removeEntity(entity, false, false);
        } else if (!entity.getDistrict_id().equals("0")&&!entity.getBiz_area_id().equals("0")) {
           removeEntity(entity, true, true);
           removeEntity(entity, false, true);
          }
    }

    //删除对应信息
    public void removeEntity(SpecificBizEntity entity, boolean matchAllDistricts, boolean matchAllBizAreas) {
        // Both flags true removes entries whose ids are both "0", ignoring entity; both false
        // removes entity's district entries with both ids non-"0"; only matchAllBizAreas removes
        // that district's entries with biz "0"; only matchAllDistricts matches no branch. Removing
        // through the iterator lets the list shrink mid-loop.
        if (selectedEntities != null && !selectedEntities.isEmpty()) {
            Iterator<SpecificBizEntity> iter = selectedEntities.iterator();
            while (iter.hasNext()) {
                SpecificBizEntity specificBizEntity=iter.next();
                if(matchAllBizAreas&&matchAllDistricts){
                    if (specificBizEntity.getBiz_area_id().equals("0") && specificBizEntity.getDistrict_id().equals("0")) {
                        iter.remove();
                    }
                }
                if(matchAllBizAreas==false&&matchAllDistricts==false){
                    if ((!specificBizEntity.getDistrict_id().equals("0")&&!specificBizEntity.getBiz_area_id().equals("0"))&&entity.getDistrict_id().equals(specificBizEntity.getDistrict_id())) {
                        iter.remove();
                    }
                }
                if(matchAllDistricts==false&&matchAllBizAreas){
                    if ((!specificBizEntity.getDistrict_id().equals("0")&&specificBizEntity.getBiz_area_id().equals("0"))&&entity.getDistrict_id().equals(specificBizEntity.getDistrict_id())) {
                        iter.remove();
                    }
                }

            }
        }
    }

    @Override
    public void deleteBizChanged(SpecificBizEntity selectedEntity) {
        // Reached through the adapter's OnBizCountChangedListener; the refresh keeps the grid size
        // in step with the shorter list.
        if (selectedEntities.contains(selectedEntity)) {
            selectedEntities.remove(selectedEntity);
        }
        refreshSelection();
    }

    /**
     * 回调方法:从本地获取区域数据
     **/
    public void getDistrictsFromLocalCallBack() {
        // Reads the list stored under "districts" in modelMap and re-applies selectedEntities so
        // entries passed in at construction show in the two-level list.
        onLoadFinish();
        districts = modelMap.getList("districts");
        twoLevelList.setAdapterData(districts,true);
        twoLevelList.setCurrentSelections(selectedEntities);
    }

    /**
     * 加载动画初始化
     */
    public void initLoadAnim() {
        // The image's drawable must be an AnimationDrawable or this cast throws; the animation
        // runs from construction until onLoadFinish.
        loadingAnimation = (AnimationDrawable) (loadingImg.getDrawable());
        loadingAnimation.start();
    }

    @Override
    public void onDistrictBizItemClicked(District district, BizArea biz) {
        if (districtOnly) {
            horizontalScroll.setVisibility(View.GONE);
            callback.clickDistrictAndBiz(district, biz);
        } else {
            // An entity already in the list is removed again, so each click toggles it. In manage
            // mode overlapping entries are removed first and the adapter is handed the whole list
            // rather than just the new entry.
            SpecificBizEntity buildResult = createEntity(district, biz);
            if (!selectedEntities.contains(buildResult)) {
                if(manageEntities){
                    //响应逻辑操作 管理数据
                    AddSpecificBizEntityManage(buildResult);
                    selectedEntities.add(buildResult);
                    adapter.addList(selectedEntities);
                }else {
                    selectedEntities.add(buildResult);
                    adapter.addNewBiz(buildResult);
                }
            } else {
                selectedEntities.remove(buildResult);
                adapter.removeBiz(buildResult);
            }
            refreshSelection();
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (adapter != null) {
            adapter.updateStatus(position);
        }
    }

    public void submit() {
        // An empty selection makes submit do nothing.
        if (selectedEntities != null && !selectedEntities.isEmpty()){//如果选择数据有内容
            if(updateDistrictMode){
                callback.updateDistrict(selectedEntities);
            }else {
                callback.clickFinish(getSelectedAreaNames(), selectedEntities);
            }
        }
    }

    /**
     * 加载结束设置view
     */
    public void onLoadFinish() {
        // Without an animation the loading layout stays visible.
        if (loadingAnimation != null) {
            loadingAnimation.stop();
            loadingLayout.setVisibility(View.GONE);
        }
    }
}
