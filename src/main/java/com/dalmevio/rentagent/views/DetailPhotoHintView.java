/*
 * Shows a list of photos in a ViewPager followed by one blank trailing page, with a page-number
 * label, and adds itself to a parent layout only when there are photos. fillContent inflates the
 * layout and injects the views. setupPhotoAdapter then builds the adapter from a copy of the
 * photos plus an empty entity, and from a matching thumbnail list that ends in "empty".
 * setupPageIndicator counts that extended list, so the label's total includes the blank page, and
 * the label is hidden while the blank page is selected.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.PhotoEntity;
import com.dalmevio.rentagent.ui.adapter.ScrollImageHintAdapter;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

/**
 * 显示图片（末尾附加一个空白提示页）的界面view
 */
public class DetailPhotoHintView extends DetailViewInteface<ArrayList<PhotoEntity>> {
    /**
     * These five widget fields are assigned by the matching view injector during fillContent and
     * are null before it runs.
     */
    ViewPager          viewPager;
    TextView           noDateText;
    FrameLayout        photoArrayLayout;
    CirclePageIndicator indicator;
    TextView           indexText;
    private View       rootView;
    private ScrollImageHintAdapter adapter;
    /**
     * Read only when an adapter is built, so setId affects the next fillContent and not an adapter
     * that already exists.
     */
    private String     id;
    /**
     * 碎片管理者，ViewPaeger的适配器管理者
     */
    private FragmentManager fragmentManager;
    private String          photoSource;

    /**
     * 构造方法
     *
     * @param activity        ：当前Activity
     * @param fragmentManager ：碎片管理类，用于适配器
     * @param id              ：传给适配器的id
     * @param source          ：图片来源，传给适配器
     */
    public DetailPhotoHintView(Activity activity, FragmentManager fragmentManager, String id,String source) {
        super(activity);
        this.id = id;
        this.fragmentManager = fragmentManager;
        this.photoSource = source;
    }

    /**
     * 复制照片放入新开辟的空间，并适当添加空照片
     *
     * @param photos         ：照片实体类
     * @param needAddedEmpty ：是否需要添加为空照片
     * @return ：创建的照片实体列表
     */
    private ArrayList<PhotoEntity> copyPhotosAddingEmpty(ArrayList<PhotoEntity> photos, boolean needAddedEmpty) {
        // A fresh list leaves the caller's list unchanged when the blank entity is appended.
        ArrayList<PhotoEntity> newPhotos = new ArrayList<>();
        //将旧的照片内容放入新的照片实体列表中
        newPhotos.addAll(photos);
        //如果需要添加空照片，则新创建一个完全空的照片实体添加到列表中
        if (needAddedEmpty) {
            newPhotos.add(new PhotoEntity());
        }
        return newPhotos;
    }

    private boolean hasPhotos(ArrayList<PhotoEntity> photos) {
        return photos != null && !photos.isEmpty();
    }

    /**
     * Builds thumbnails that line up with photos by index. With the marker added, 3 photos yield 4
     * entries whose last is "empty", matching the blank entity that copyPhotosAddingEmpty appends.
     */
    private ArrayList<String> collectThumbs(ArrayList<PhotoEntity> photos, boolean needEmptyThumb) {
        ArrayList<String> thumbs = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {                                   //循环将所以的photo的缩略图赋值到thumbs中
            thumbs.add(i, photos.get(i).getThumb());
        }
        //判断是否需要添加空缩略图
        if (needEmptyThumb) {
            thumbs.add("empty");
        }
        return thumbs;
    }

    private void setupPhotoAdapter(ArrayList<PhotoEntity> originalPhotos) {
        noDateText.setVisibility(View.GONE);                                                //隐藏无数据的提示
        //创建适配器，并设置在viewPager上
        adapter = new ScrollImageHintAdapter(fragmentManager, copyPhotosAddingEmpty(originalPhotos, true), collectThumbs(originalPhotos, true), activity, activity.getString(R.string.title_photo_preview), id, photoSource);
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);                                                  //图片指示器绑定viewPager
        // This thumbs list is rebuilt only for its size, which is originalPhotos.size() + 1.
        setupPageIndicator(collectThumbs(originalPhotos, true));                                                 //设置viewPage中的指示器
        //判断图片数量，如果数量等于1则隐藏指示器
        if (originalPhotos.size() == 1) {
            indicator.setVisibility(View.GONE);
        }
    }

    private void setupPageIndicator(final ArrayList<String> thumbs) {
        final int count = thumbs.size();

        if (count <= 1) {
            indicator.setVisibility(View.VISIBLE);
            indexText.setVisibility(View.GONE);
        } else {
            indicator.setVisibility(View.GONE);
            indexText.setVisibility(View.VISIBLE);
            indexText.setText("1/" + count);
            // Replaces any earlier page-change listener on the pager, so only this label logic
            // reacts to page selection.
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    //最后一页（空白提示页）不显示序号
                    indexText.setVisibility(position == count - 1 ? View.GONE : View.VISIBLE);
                    indexText.setText(position + 1 + "/" + count);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

    }

    /**
     * 填充界面内容
     *
     * @param data       ：照片实体列表
     * @param linearView ：线性布局
     */
    @Override
    protected void fillContent(ArrayList<PhotoEntity> data, LinearLayout linearView) {
        // Inflated without a parent; it is attached to linearView only after the adapter is set.
        rootView = inflater.inflate(R.layout.detail_photo_hint_layout, null);         //获取根View
        ButterKnife.inject(this, rootView);                                         //注入控件
        //判断data是否为空，如果不为空且不为null则进入创建适配器函数中，并创建适配器，然后再把rootView添加到LinearView中来
        if (hasPhotos(data)) {
            setupPhotoAdapter(data);
            linearView.addView(rootView);
        }
    }

    /**
     * 设置id
     *
     * @param id ：新的id
     */
    public void setId(String id) {
        this.id = id;
    }


}
