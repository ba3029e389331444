/*
 * Shows a pager of full-size photo URLs for a house, rent-detail or community entity, and appends
 * the section to a parent layout when it has photos. fillContent inflates and injects the layout
 * and picks a branch by the entity's photo type string. That branch stores the entity's photo list
 * in photos and converts it to origin URLs, and showPhotoList builds a ScrollImageAdapter from
 * both lists. updatePageIndicator then swaps the circle indicator for an "n/total" label when
 * there is more than one photo.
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
import com.dalmevio.rentagent.ui.adapter.ScrollImageAdapter;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

public class DetailPhotoView extends DetailViewInteface<DetailPhotoView.IPhotoEntity> {

    //显示图片的容器
    ViewPager           viewPager;
    TextView            noDateText;
    FrameLayout         photoArrayLayout;
    CirclePageIndicator indicator;
    TextView            indexText;
    private   ArrayList<PhotoEntity> photos;
    //显示页面的adaper
    private   ScrollImageAdapter     adapter;
    /**
     * Passed to each adapter; only the three-argument constructor can set it to false.
     */
    private   boolean       showTitle       = true;
    /**
     * 碎片管理者，传给图片适配器
     */
    private   FragmentManager fragmentManager;

    /**
     * 构造方法
     *
     * @param activity        : 当前Activity
     * @param fragmentManager ：碎片管理者
     */
    public DetailPhotoView(Activity activity, FragmentManager fragmentManager) {
        super(activity);
        this.fragmentManager = fragmentManager;
    }

    /**
     * 增加了控制是否显示标题参数的构造方法
     */
    public DetailPhotoView(Activity activity, FragmentManager fragmentManager, boolean showTitle) {
        super(activity);
        this.fragmentManager = fragmentManager;
        this.showTitle = showTitle;
    }

    /**
     * 显示图片列表的方法
     *
     * @param photoList ：图片列表
     * @return ：如果对象不为空，且大于0，则返回TRUE
     */
    private boolean showPhotoList(ArrayList<String> photoList) {
        // A null list comes from the URL converters when the entity's photo list is null. Both
        // null and empty return false, so the caller skips adding the view.
        if (photoList != null && photoList.size() > 0) {                                //判断图片列表不为空的情况下
            noDateText.setVisibility(View.GONE);                                        //隐藏无数据的提示
            // The photos field is read here, so callers assign it before this call. Each branch of
            // fillContent assigns it from the current entity.
            adapter = new ScrollImageAdapter(activity, fragmentManager, photoList, activity.getString(R.string.title_photo_preview), photos, showTitle);         // 初始化图片类的数据
            viewPager.setAdapter(adapter);                                              //图片列表设置适配器
            indicator.setViewPager(viewPager);                                                  //指示器绑定viewPager
            updatePageIndicator(photoList);
            // updatePageIndicator leaves the indicator visible for a single photo, so it is hidden
            // here afterward.
            if (photoList.size() == 1) {                                      //图片只有一张时，不显示指示器
                indicator.setVisibility(View.GONE);
            }
            return true;
        } else {                                                                        //图片列表为空的情况下
            return false;
        }
    }

    /**
     * 租房列表图片的加载
     *
     * @param photoEntities ：租客图片实体列表
     * @return ：返回图片的url地址
     */
    private ArrayList<String> toRentDetailUrls(ArrayList<PhotoEntity> photoEntities) {
        // Maps each entity to its origin URL in order, so list positions stay aligned with photos
        // for the adapter. A null input yields null rather than an empty list.
        ArrayList<String> rentDetailUrls;
        if (photoEntities == null) return null;                                                       //如果传入的实体为空，则返回空
        rentDetailUrls = new ArrayList<String>();                                           //新开辟内存空间
        int size = photoEntities.size();                                                           //记录实体列表的大小
        for (int i = 0; i < size; i++) {
            rentDetailUrls.add(photoEntities.get(i).getOrigin());                                  //循环将实体列表中的url地址赋值
        }

        return rentDetailUrls;
    }

    /**
     * 房源列表的图片加载
     *
     * @param photoEntities ：房源图片实体列表
     * @return ：返回房源图片的url地址
     */
    private ArrayList<String> toHouseUrls(ArrayList<PhotoEntity> photoEntities) {
        // Same mapping as toRentDetailUrls: one origin URL per entity, and null for a null list.
        ArrayList<String> houseUrls;
        if (photoEntities == null) return null;                                                        //如果传入为空则返回空值
        houseUrls = new ArrayList<String>();
        int size = photoEntities.size();                                                               //记录实体列表的大小
        for (int i = 0; i < size; i++) {
            houseUrls.add(photoEntities.get(i).getOrigin());
        }

        return houseUrls;
    }

    /**
     * 社区的照片列表
     *
     * @param photoEntities ：社区图片实体列表
     * @return ：communityUrls 地址列表
     */
    private ArrayList<String> toCommunityUrls(ArrayList<PhotoEntity> photoEntities) {
        // Same mapping again: one origin URL per entity in order, and null for a null list.
        ArrayList<String> communityUrls;
        if (photoEntities == null) return null;                                                        //如果传入为空则返回为空
        communityUrls = new ArrayList<String>();
        int size = photoEntities.size();                                                               //记录实体列表的大小
        for (int i = 0; i < size; i++) {
            communityUrls.add(photoEntities.get(i).getOrigin());
        }

        return communityUrls;
    }

    /**
     * 图片的数量和序号显示
     *
     * @param photoList ：图片的url列表
     */
    private void updatePageIndicator(final ArrayList<String> photoList) {
        final int count = photoList.size();
        // For 1 photo the label is hidden, and showPhotoList then hides the indicator too.
        if (count <= 1) {
            indicator.setVisibility(View.VISIBLE);
            indexText.setVisibility(View.GONE);

        } else {
            indicator.setVisibility(View.GONE);
            indexText.setVisibility(View.VISIBLE);

            // Starts at 1/count because the pager opens on position 0. onPageSelected turns the
            // zero-based position into a one-based label, e.g. position 2 of 5 shows 3/5. The
            // setter replaces any earlier page-change listener.
            indexText.setText("1/" + count);
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    indexText.setText(position + 1 + "/" + count);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * 按图片类型填充界面内容
     *
     * @param data       ：图片数据
     * @param linearView ：线性布局
     */
    @Override
    protected void fillContent(IPhotoEntity data, LinearLayout linearView) {
        // A new layout is inflated on each call, and the injector rebinds the widget fields to it.
        View itemView = inflater.inflate(R.layout.detail_photo_layout, null);    //加载布局
        ButterKnife.inject(this, itemView);
        // The three checks are separate ifs, but a type string can equal at most one of them, so
        // at most one branch runs.
        if ("house".equals(data.getPhotoType())) {                                              //判断是否为房源类型，则对该实体进行处理
            photos = data.getIPhotoPhotos();
            // Returning here leaves itemView unattached, so the section disappears when there are
            // no photos.
            if (!showPhotoList(toHouseUrls(data.getIPhotoPhotos()))) {                                               //如果没有图片地址，不显示
                return;
            }

        }
        if ("rentHouseDetail".equals(data.getPhotoType())) {                                    //判断是否是租房详情类型，则对该实体进行处理
            photos = data.getIPhotoPhotos();
            ArrayList<String> rentDetailUrls = toRentDetailUrls(data.getIPhotoPhotos());       //返回租房图片的url地址
            if (!showPhotoList(rentDetailUrls)) {
                return;
            }
        }
        if ("community".equals(data.getPhotoType())) {                                          //判断是否是社区类型
            photos = data.getIPhotoPhotos();
            if (!showPhotoList(toCommunityUrls(data.getIPhotoPhotos()))) {
                return;
            }
        }
        // Reached when a branch showed photos, or when the type matched none of the three strings,
        // in which case no adapter was set.
        linearView.addView(itemView);
    }

    /**
     * Supplies the type string that selects the branch in fillContent, and the photo entities
     * whose origin URLs are shown.
     */
    public interface IPhotoEntity {
        /**
         * 获取图片的类型
         *
         * @return ：返回图片的类型
         */
        public String getPhotoType();

        /**
         * 获取图片实体列表
         *
         * @return ：图片实体列表
         */
        public ArrayList<PhotoEntity> getIPhotoPhotos();
    }
}
