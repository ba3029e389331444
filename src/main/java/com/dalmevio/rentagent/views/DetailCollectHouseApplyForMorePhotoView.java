/*
 * Builds the photo part of a house-collection application detail screen. addItemView inflates a
 * container and loads two string arrays of headings, then fillPhotoSections walks the heading
 * array by index. For each known index it turns one of the entity's photo lists into a section: a
 * row of thumbnails for ID card, bank, property certificate, entrust and house photos, or a single
 * window-wide image for each of three signatures. Tapping a thumbnail opens ImagePagerActivity on
 * that section's list at the tapped position.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CollectHouseApplyForDetailEntity;
import com.dalmevio.rentagent.entity.PhotoEntity;
import com.dalmevio.rentagent.ui.activity.ImagePagerActivity;
import com.dalmevio.rentagent.util.DisplayUtil;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;

public class DetailCollectHouseApplyForMorePhotoView extends
        DetailViewInteface<CollectHouseApplyForDetailEntity> {
    /**
     * ButterKnife binds this in addItemView, and fillPhotoSections clears and refills it on each
     * call.
     */
    LinearLayout photoContainer;
    /**
     * Used by both thumbnails and signatures: images are cached in memory and on disc, and one
     * placeholder is shown while loading, for an empty uri and on failure.
     */
    private DisplayImageOptions imageOptions;
    /**
     * Section headings, indexed the same way as the switch in fillPhotoSections; only indexes 0 to
     * 7 produce a section.
     */
    private String[] photoTitles;
    /**
     * Captions for the individual ID card photos, matched to the photos by position.
     */
    private String[] idCardTitles;
    private int mode;

    public DetailCollectHouseApplyForMorePhotoView(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisc(true).showImageOnLoading(R.drawable.default_img_null)
                .showImageForEmptyUri(R.drawable.default_img_null).showImageOnFail
                        (R.drawable.default_img_null).build();
    }

    @Override
    protected void addItemView(CollectHouseApplyForDetailEntity item,
                               LinearLayout detailLayout) {
        View view = inflater.inflate(
                R.layout.detail_collect_house_apply_for_more_photo, null);
        ButterKnife.inject(this, view);
        loadPhotoTitles();
        fillPhotoSections(item);
        detailLayout.addView(view);
    }

    private void loadPhotoTitles() {
        photoTitles = activity.getResources().getStringArray(
                R.array.detail_collect_house_detail_photo_view);
        idCardTitles = activity.getResources().getStringArray(
                R.array.detail_collect_house_detail_photo_id_card_data);
    }

    private void fillPhotoSections(CollectHouseApplyForDetailEntity item) {
        photoContainer.removeAllViews();
        // Returns with the container left empty when the headings are missing or the ID card
        // caption array is empty.
        if (photoTitles == null || idCardTitles.length <= 0) {
            return;
        }
        // The loop index picks both the heading and which entity list is shown, so reordering the
        // heading array changes which title goes with which photos. Headings beyond index 7 are
        // ignored.
        for (int i = 0; i < photoTitles.length; i++) {
            switch (i) {
                // ID card photos get captions from idCardTitles by position; for example, the
                // second photo gets idCardTitles[1].
                case 0:
                    ArrayList<String> idCardTitleList = new ArrayList<String>();
                    Collections.addAll(idCardTitleList, idCardTitles);
                    photoContainer.addView(createChildView(
                            item.getIdcard_image_url(), idCardTitleList,
                            photoTitles[i]));
                    break;
                // Bank photos are added even when the list is null or empty. In that case
                // createChildView returns a section with no tiles and no heading set.
                case 1:
                    photoContainer.addView(createChildView(
                            item.getBank_image_url(), null, photoTitles[i]));
                    break;
                // Sections 2 to 4, and the signatures below, are skipped entirely when their list
                // is null or empty.
                case 2:
                    if (hasPhotos(item.getHouse_property_certificate_image_url())) {
                        photoContainer.addView(createChildView(item
                                .getHouse_property_certificate_image_url(),
                                null, photoTitles[i]));
                    }
                    break;
                case 3:
                    if (hasPhotos(item.getEntrust_image_url())) {
                        photoContainer.addView(createChildView(
                                item.getEntrust_image_url(), null,
                                photoTitles[i]));
                    }
                    break;
                case 4:
                    if (hasPhotos(item.getHouse_image_url())) {
                        photoContainer.addView(createChildView(
                                item.getHouse_image_url(), null, photoTitles[i]));
                    }
                    break;
                // Signatures use a single-image panel as wide as the window, through
                // getLayoutParams.
                case 5:
                    if (hasPhotos(item.getAgentsign_image_url())) {
                        photoContainer.addView(createSignView(
                                item.getAgentsign_image_url(), photoTitles[i]),
                                getLayoutParams());
                    }
                    break;
                case 6:
                    if (hasPhotos(item.getManagersign_image_url())) {
                        photoContainer.addView(createSignView(
                                item.getManagersign_image_url(), photoTitles[i]),
                                getLayoutParams());
                    }
                    break;
                case 7:
                    if (hasPhotos(item.getAreamanagersign_image_url())) {
                        photoContainer.addView(createSignView(
                                item.getAreamanagersign_image_url(),
                                photoTitles[i]), getLayoutParams());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private boolean hasPhotos(ArrayList<PhotoEntity> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * Inflates a section and adds one tile per photo. The heading is set only when the list has
     * photos. A null titleList, or one shorter than the photo list, leaves the extra tiles with an
     * empty caption.
     */
    private View createChildView(final ArrayList<PhotoEntity> list,
                                 final ArrayList<String> titleList, String sectionTitle) {
        View view = inflater.inflate(R.layout.detail_collect_house_apply_for_child_more_photo, null);
        ChildViewHolder holder = new ChildViewHolder(view);
        if (list == null || list.isEmpty()) {
            return view;
        }
        holder.contentLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // Copied into a final local so that each click listener keeps its own index.
            final int position = i;
            String subTitle = titleList != null && i < titleList.size() ? titleList.get(i) : "";
            View childView = createImageItemView(list.get(i), subTitle, position,
                    list);
            holder.contentLayout.addView(childView, getImageLayoutParams());
        }
        holder.titleView.setText(sectionTitle);
        return view;
    }

    private View createImageItemView(final PhotoEntity item, final String title,
                                     final int position, final ArrayList<PhotoEntity> list) {
        View view = inflater.inflate(R.layout.detail_collect_house_apply_for_image_photo, null);
        ImageViewHolder holder = new ImageViewHolder(view);
        // An empty title also hides the caption with GONE, so it takes no space.
        holder.titleView.setText(!IsNullOrEmpty.isEmpty(title) ? title : "");
        holder.titleView.setVisibility(!IsNullOrEmpty.isEmpty(title) ? View.VISIBLE
                : View.GONE);
        ImageLoader.getInstance().displayImage(item.getThumb(), holder.imageView, imageOptions);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole section list and this tile's index, so the pager receives every
                // photo of the section and knows which one was tapped.
                jumpImageBrowing(position, activity.getString(R.string.title_photo_preview), list);
            }
        });
        return view;
    }

    /**
     * Only the first photo is shown, read with get(0), so callers pass a non-empty list, as
     * fillPhotoSections does through hasPhotos.
     */
    private View createSignView(final ArrayList<PhotoEntity> signList,
                                String signTitle) {
        View view = inflater.inflate(R.layout.detail_collect_house_apply_for_sign_photo, null);
        SignViewViewHolder holder = new SignViewViewHolder(view);
        ImageLoader.getInstance().displayImage(signList.get(0).getOrigin(), holder
                .imageView, imageOptions);
        holder.titleView.setText(signTitle);
        return view;
    }

    // Collects the original image urls of the photos, or null when there is no list
    private ArrayList<String> extractOriginUrls(ArrayList<PhotoEntity> list) {
        ArrayList<String> urls;
        if (list == null) {
            urls = null;
        } else {
            urls = new ArrayList<String>();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                urls.add(list.get(i).getOrigin());
            }
        }
        return urls;
    }

    public LinearLayout.LayoutParams getLayoutParams() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = 2;
        layoutParams.leftMargin = 2;
        layoutParams.width = DisplayUtil.getWindowWidth(activity);
        return layoutParams;
    }

    public LinearLayout.LayoutParams getImageLayoutParams() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = 2;
        // Tiles are square at 40% of the window width. For a 1080 px window that is (int)(1080 *
        // 0.4) = 432 px on each side, with a 2 px gap on the right.
        layoutParams.width = (int) (DisplayUtil.getWindowWidth(activity) * 0.4);
        layoutParams.height = (int) (DisplayUtil.getWindowWidth(activity) * 0.4);
        return layoutParams;
    }

    /**
     * Starts the pager with the url list, the photo list, the start index and the title, with
     * deleting turned off, then applies a custom transition.
     */
    public void jumpImageBrowing(int position, String title, final ArrayList<PhotoEntity> list) {
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        // The list is never null here, because tiles exist only for non-empty lists, so this extra
        // is always a real url list in photo order.
        intent.putExtra("date", extractOriginUrls(list));
        intent.putExtra("list", list);
        intent.putExtra("position", position);
        intent.putExtra("title", title);
        intent.putExtra("isShowDelete", false);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_right_in,
                R.anim.slide_left_out);
    }

    /**
     * The constructor binds the views at once, so the inflated section layout must contain all
     * three ids.
     */
    static class ChildViewHolder {
        LinearLayout contentLayout;
        HorizontalScrollView scrollView;
        TextView titleView;

        ChildViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    static class ImageViewHolder {
        TextView titleView;
        ImageView imageView;

        ImageViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    static class SignViewViewHolder {
        TextView titleView;
        ImageView imageView;

        SignViewViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
