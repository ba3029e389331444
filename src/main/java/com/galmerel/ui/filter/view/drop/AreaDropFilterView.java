/*
 * Shows area choices as a three-level list whose top level holds an unlimited entry and a district
 * entry, with a looping loading animation until data arrives. setUpView, run from the base
 * constructor, finds the views, starts the animation and creates the two fixed top entries. The
 * three-list fillData sets the district entry's sub-list. Only when the top list is empty does it
 * also add both entries, hand them to the list view and stop the loading animation. Item clicks go
 * straight to the callback.
 */
package com.galmerel.ui.filter.view.drop;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galmerel.ui.R;
import com.galmerel.ui.ThreeLevelView;
import com.galmerel.ui.filter.entity.SelectionEntity;
import com.galmerel.ui.filter.entity.ThreeLevelEntity;
import com.galmerel.ui.filter.type.EFilterType;

import java.util.ArrayList;
import java.util.List;

public class AreaDropFilterView extends AbsDropFilter implements ThreeLevelView.IClickThreeLineView {

    ThreeLevelView levelView;
    ImageView loadingImage;
    RelativeLayout loadingLayout;
    AnimationDrawable loadingAnimation;
    private List<ThreeLevelEntity> levelEntities;
    private ThreeLevelEntity unlimitedEntity, districtEntity;

    public AreaDropFilterView(Context context, EFilterType filterType) {
        super(context, filterType);
    }

    public void fillData(List districtList,List mrtList,List tradeAreaList) {
        districtEntity.setSecondLevelList(districtList);
        // Later calls only replace the district sub-list; after reset empties the list, the next
        // call rebuilds it and hands it to the view again.
        if (levelEntities.isEmpty()) {
            levelEntities.add(unlimitedEntity);
            levelEntities.add(districtEntity);
            levelView.setAdapter(levelEntities);
            onLoadFinish();
        }
    }

    public ThreeLevelView getLvLevelList() {
        return levelView;
    }

    @Override
    public int initLayout() {
        return R.layout.layout_filter_area;
    }

    @Override
    public void onClickItem(SelectionEntity currentEntity, SelectionEntity[] entities) {

        // The callback must have been set through setListener before any item can be clicked.
        callback.onThreeListItemClicked(currentEntity, entities);
    }

    @Override
    public void onLoadFinish() {
        super.onLoadFinish();
        // loadingAnimation is null only before setUpView has run; after that, the loading layout
        // is hidden as the animation stops.
        if (loadingAnimation != null) {
            loadingAnimation.stop();
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void reset() {
        levelView.resetCondition();
        levelEntities.clear();
    }

    public void setAreaListNearEnable(boolean enable) {
    }

    @Override
    public void setData(List data) {
    }

    public void setIsShowNear(boolean isShow) {
    }

    @Override
    public void setUpView() {
        super.setUpView();
        levelView = (ThreeLevelView) findViewById(R.id.tlv_view);
        loadingImage = (ImageView) findViewById(R.id.loading_img);
        loadingLayout = (RelativeLayout) findViewById(R.id.loading_rl);
        loadingAnimation = (AnimationDrawable) loadingImage.getDrawable();
        loadingAnimation.start();

        levelView.setClickThreeLineView(this);

        unlimitedEntity = new ThreeLevelEntity("不限","0");
        districtEntity = new ThreeLevelEntity("区域","district");
        levelEntities = new ArrayList<ThreeLevelEntity>();
    }

}
