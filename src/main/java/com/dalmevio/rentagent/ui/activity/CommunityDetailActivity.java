/*
 * Shows one community's detail page for either rent or sale. onCreate binds views, reads the deal
 * type, builds the module views, wires the back icon and asks control to load the community.
 * getCommunityDetailCallBack then takes the loaded entity from modelMap and has each module fill
 * the shared container, or closes the page when nothing was loaded.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CommunityDetailEntity;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.views.DetailInfoItemView;
import com.dalmevio.rentagent.views.DetailLocationView;
import com.dalmevio.rentagent.views.DetailPhotoGalleryView;
import com.dalmevio.rentagent.views.DetailPhotoView;
import com.dalmevio.rentagent.views.DetailTitleView;

public class CommunityDetailActivity extends BaseActivity<SingleControl> {

    LinearLayout container;//最外层容器
    ImageView backButton;//返回按钮
    ImageView attentionButton;//关注按钮
    ImageView shareButton;//分享按钮

    //各模块View
    private DetailPhotoView photoView;
    private DetailTitleView titleView;
    private DetailInfoItemView infoItemView;
    private DetailLocationView locationView;
    private DetailPhotoGalleryView photoGalleryView;

    private CommunityDetailEntity detailEntity;//社区详情实体
    /**
     * Static, so every instance shares it, and it holds the value set by the most recently created
     * one. onCreate replaces the "sale" default with the "type" extra, which is null when the
     * intent lacks it.
     */
    public static String dealType = "sale";//默认加载出售界面数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_detail);
        ButterKnife.inject(this);
        // Must be set before initViews, because DetailPhotoGalleryView takes dealType
        // when it is created.
        dealType = getIntent().getStringExtra("type");//判断出租或出售
        initViews();
        bindListeners();
        loadCommunityDetail();
    }

    private void initViews() {
        // The attention and share icons stay hidden on this screen.
        attentionButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        //初始化各模块View
        photoView = new DetailPhotoView(this, getSupportFragmentManager());
        titleView = new DetailTitleView(this);
        infoItemView = new DetailInfoItemView(this, 3);
        locationView = new DetailLocationView(this);
        photoGalleryView = new DetailPhotoGalleryView(this, dealType);
    }

    private void bindListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void loadCommunityDetail() {
        // Sends the "community_id" extra together with the current dealType.
        control.getRentHouseCommunityInfo(this, getIntent().getStringExtra("community_id"), dealType);//请求社区详情页数据
    }

    private void fillDetailViews(CommunityDetailEntity detailEntity) {//传入实体类并填充界面
        photoView.fillView(detailEntity, container);
        infoItemView.fillView(detailEntity, container);
        locationView.fillView(detailEntity, container);
        photoGalleryView.fillView(detailEntity, container);
    }

    public void getCommunityDetailCallBack() {//获取社区详情回调方法
        // Reads key 1 of modelMap. A null result closes the page instead of filling the modules.
        detailEntity = (CommunityDetailEntity) modelMap.get(1);//获取社区实体
        if (detailEntity == null) {
            finish();
        } else {
            fillDetailViews(detailEntity);
        }
    }

}
