/*
 * Renders a titled, horizontally scrolled strip of local house photos into a parent LinearLayout
 * and reports taps back to a listener. addDataView inflates the strip layout and binds tvType,
 * container and horizontalScrollView. It then builds either one tile per image followed by an add
 * tile, or a single tile, depending on showAllPhotos. Image tiles use a ChildViewHolder and the
 * add tile an AddViewHolder, and both send clicks to the CustomHouseChangeListener with
 * houseIndex, so one listener can serve several strips. The finished strip goes into the parent at
 * position.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.imagepick.ImageInfoEntity;
import com.dalmevio.rentagent.widget.SquareImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;

public class AddCustomHouseView extends DetailViewInteface<ArrayList<ImageInfoEntity>> {


    TextView tvType;
    LinearLayout container;
    HorizontalScrollView horizontalScrollView;

    private View detailView;
    private DisplayImageOptions displayOptions;
    private int houseIndex;
    private int position;
    private String title;
    private boolean showAllPhotos;
    private CustomHouseChangeListener changeListener;
    private View addPhotoView;
    private View childPhotoView;


    /**
     * index is echoed in every listener callback, pos is the child slot used in the parent, and
     * showAll chooses between the full strip and a single tile.
     */
    public AddCustomHouseView(Activity activity, int index, String title, boolean showAll, int pos) {
        super(activity);
        this.houseIndex = index;
        this.title = title;
        this.showAllPhotos = showAll;
        this.position = pos;
        // A fade of 0 ms makes images appear at once. Images are cached in memory and on disk, a
        // loading or failed image shows default_img_null, and an empty URI shows add_nav.
        this.displayOptions = new DisplayImageOptions.Builder().displayer(new FadeInBitmapDisplayer(0)).cacheInMemory(true).cacheOnDisc(true)
                .showImageOnLoading(R.drawable.default_img_null)
                .showImageForEmptyUri(R.drawable.add_nav)
                .showImageOnFail(R.drawable.default_img_null).build();

    }

    /**
     * Builds the tile that asks the listener for a new photo. Its delete icon is hidden because
     * there is nothing to remove, and the most recently built tile is kept in addPhotoView.
     */
    private View createAddPhotoView(){
        addPhotoView=inflater.inflate(R.layout.image_pick_square_view, null);
        AddViewHolder holder = new AddViewHolder(addPhotoView);
        holder.deleteImage.setVisibility(View.GONE);
        holder.imageHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (changeListener != null) {
                    changeListener.onAddHousePhotoChangeListener(houseIndex);
                }
            }
        });
        return addPhotoView;
    }

    /**
     * index is captured when the tile is built, so delete and retry report the position the image
     * had in the list passed to addDataView, not any later position.
     */
    private View createChildPhotoView(final ImageInfoEntity entity,final int index){
        this.childPhotoView=inflater.inflate(R.layout.image_new_pick_square_view, null);
        ChildViewHolder holder = new ChildViewHolder(childPhotoView);
        holder.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeListener != null) {
                    changeListener.onDeleteHousePhotoChangeListener(houseIndex, index);
                }
            }
        });
        // The failure overlay shows only when an upload has started and not completed. For
        // example, startUpload true with upload false shows it, while images not yet started or
        // already uploaded hide it.
        holder.failLayout.setVisibility(entity.isStartUpload()&&!entity.isUpload()?View.VISIBLE:View.GONE);
        holder.failLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeListener != null) {
                    changeListener.onRetryUploadFailPhotoListener(houseIndex, index);
                }
            }
        });
        // Universal Image Loader takes a URI, so the local path is prefixed with the file scheme.
        ImageLoader.getInstance().displayImage("file://" + entity.getImagePath(), holder.photoImage, displayOptions);
        return childPhotoView;
    }

    /**
     * Full mode: with two images the container gets tiles 0 and 1 and then the add tile, three
     * children in all. A null or empty list yields just the add tile, and a blank title hides
     * tvType.
     */
    private void addPhotoViews(ArrayList<ImageInfoEntity> images) {
        tvType.setText(!TextUtils.isEmpty(title) ? title : "");
        tvType.setVisibility(!TextUtils.isEmpty(title)?View.VISIBLE:View.GONE);
        if (hasImages(images)) {
            for (int i = 0; i < images.size(); i++) {
                container.addView(createChildPhotoView(images.get(i), i));
            }
        }
        container.addView(createAddPhotoView());


    }

    /**
     * Single mode shows at most one tile: the first image if there is one, otherwise the add tile.
     * With three images only image 0 appears, and no add tile is offered.
     */
    private void addSinglePhotoView(ArrayList<ImageInfoEntity> images) {
        tvType.setText(!TextUtils.isEmpty(title) ? title : "");
        tvType.setVisibility(!TextUtils.isEmpty(title)?View.VISIBLE:View.GONE);
        if (hasImages(images)) {
            container.addView(createChildPhotoView(images.get(0), 0));
        }else{
            container.addView(createAddPhotoView());
        }

    }


    private boolean hasImages(ArrayList<ImageInfoEntity> images) {
        return images != null && !images.isEmpty();
    }

    /**
     * A fresh layout is inflated and bound on every call, so the bound fields always point at the
     * most recently added strip.
     */
    @Override
    protected void addDataView(ArrayList<ImageInfoEntity> imageList,LinearLayout parent) {
        detailView = inflater.inflate(R.layout.detail_add_custom_house_view, null);
        ButterKnife.inject(this, detailView);
        if (showAllPhotos) {
            addPhotoViews(imageList);
        } else {
            addSinglePhotoView(imageList);
        }
        // Replace the view already at this position, if there is one
        if(parent.getChildCount()>=position&&parent.getChildAt(position)!=null){
            // Removing first keeps the child count unchanged, so the new strip takes the same
            // index. With three children and position 1, old child 1 is removed and the strip
            // becomes child 1.
            parent.removeViewAt(position);
            parent.addView(detailView,position);
        }else{
            // When position equals the child count, getChildAt returns null and the strip is
            // appended at the end.
            parent.addView(detailView,position);
        }
        parent.invalidate();
    }

    public void setOnHousePhotoChangeListener(CustomHouseChangeListener listener) {
        this.changeListener = listener;
    }

    static class   AddViewHolder {


        SquareImageView photoImage;
        ImageView deleteImage;
        LinearLayout imageHolder;
        AddViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
     static class ChildViewHolder {
        ImageView photoImage;
        ImageView deleteImage;
        LinearLayout imageHolder;
        ImageView failIcon;
        RelativeLayout failLayout;

        ChildViewHolder(View view){
            ButterKnife.inject(this, view);
        }
    }

    /**
     * houseIndex in every method is the index given to the constructor; position is the image's
     * index in that view's list.
     */
    public interface CustomHouseChangeListener {
        void onRetryUploadFailPhotoListener(int houseIndex, int position);
        void onDeleteHousePhotoChangeListener(int houseIndex, int position);
        void onAddHousePhotoChangeListener(int houseIndex);
    }

}
