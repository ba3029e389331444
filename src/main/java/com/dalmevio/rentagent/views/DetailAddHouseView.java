/*
 * Builds one titled row of house photos, shown as local-file thumbnails followed by an add tile,
 * and places it at a fixed slot of a parent layout. addDataView inflates a fresh root, binds it,
 * fills the row through bindPhotos, and replaces any child already at that slot, so each call
 * redraws the whole row from the list. Add, delete and retry taps are forwarded to the
 * HousePhotoChangeListener with the row's position and, for photos, the tile index, so the caller
 * changes the list and calls addDataView again.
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

public class DetailAddHouseView extends DetailViewInteface<ArrayList<ImageInfoEntity>> {

    TextView typeView;

    LinearLayout containerLayout;

    HorizontalScrollView scrollView;

    private DisplayImageOptions imageOptions;

    /**
     * Slot in the parent layout, also passed back as the row id in every listener call.
     */
    private int position;

    private String title;

    /**
     * These hold only the most recently inflated root, photo tile and add tile, because each
     * create call overwrites them.
     */
    private View rootView;

    private View childView;

    private View addView;

    private HousePhotoChangeListener photoChangeListener;

    /**
     * Images fade in over 0 ms, are cached in memory and on disk, show default_img_null while
     * loading or on failure, and show add_nav when the URI is empty.
     */
    public DetailAddHouseView(Activity activity, int position, String title) {
        super(activity);
        this.position = position;
        this.title = title;
        imageOptions = new DisplayImageOptions.Builder()
                .displayer(new FadeInBitmapDisplayer(0))
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .showImageOnLoading(R.drawable.default_img_null)
                .showImageForEmptyUri(R.drawable.add_nav)
                .showImageOnFail(R.drawable.default_img_null)
                .build();
    }

    private View createAddView() {
        addView = inflater.inflate(R.layout.image_pick_square_view, null);
        AddViewHolder holder = new AddViewHolder(addView);
        holder.deleteView.setVisibility(View.GONE);
        // Taps are dropped while no listener is set.
        holder.imageHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photoChangeListener != null) {
                    photoChangeListener.onAddHousePhotoChangeListener(position);
                }
            }
        });
        return addView;
    }

    private View createPhotoView(final ImageInfoEntity info, final int index) {
        childView = inflater.inflate(R.layout.image_new_pick_square_view, null);
        ChildViewHolder holder = new ChildViewHolder(childView);
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photoChangeListener != null) {
                    photoChangeListener.onDeleteHousePhotoChangeListener(position, index);
                }
            }
        });
        // The failure overlay shows only when isStartUpload() is true and isUpload() is false; for
        // example, started true and uploaded false shows it, while started false hides it whatever
        // the upload flag.
        holder.failLayout.setVisibility(info.isStartUpload() && !info.isUpload() ? View.VISIBLE : View.GONE);
        holder.failLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photoChangeListener != null) {
                    photoChangeListener.onRetryUploadFailPhotoListener(position, index);
                }
            }
        });
        // getImagePath must be a local filesystem path, since the file scheme is prefixed here.
        ImageLoader.getInstance().displayImage("file://" + info.getImagePath(), holder.photoView, imageOptions);
        return childView;
    }

    private void bindPhotos(ArrayList<ImageInfoEntity> data) {
        typeView.setText(!TextUtils.isEmpty(title) ? title : "");
        if (hasPhotos(data)) {
            // With three photos the row gets tiles with indexes 0, 1 and 2 and then the add tile
            // as the fourth child; those indexes are what delete and retry report.
            for (int i = 0; i < data.size(); i++) {
                containerLayout.addView(createPhotoView(data.get(i), i));
            }
        }
        // The add tile is always appended, even when the list is null or empty.
        containerLayout.addView(createAddView());
    }

    private boolean hasPhotos(ArrayList<ImageInfoEntity> data) {
        return data != null && !data.isEmpty() ? true : false;
    }

    @Override
    protected void addDataView(ArrayList<ImageInfoEntity> data, LinearLayout nav_layout) {
        rootView = inflater.inflate(R.layout.detail_add_house_view, null);
        ButterKnife.inject(this, rootView);
        bindPhotos(data);
        // If the parent already has a child at position, that child is removed and the new root
        // takes its slot; otherwise the root is inserted at position, which addView only accepts
        // up to the current child count. Example: with three children, position 1 replaces the
        // second child and position 3 appends.
        if (nav_layout.getChildCount() > position && nav_layout.getChildAt(position) != null) {
            nav_layout.removeViewAt(position);
            nav_layout.addView(rootView, position);
        } else {
            nav_layout.addView(rootView, position);
        }
        nav_layout.invalidate();
    }

    static class AddViewHolder {
        SquareImageView photoView;
        ImageView deleteView;
        LinearLayout imageHolder;

        AddViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    static class ChildViewHolder {
        ImageView photoView;
        ImageView failIcon;
        RelativeLayout failLayout;
        ImageView deleteView;
        LinearLayout imageHolder;

        ChildViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * 添加房源照片
     */
    public interface HousePhotoChangeListener {
        public void onAddHousePhotoChangeListener(int position);

        public void onDeleteHousePhotoChangeListener(int position, int index);

        public void onRetryUploadFailPhotoListener(int position, int index);
    }

    public void setOnHousePhotoChangeListener(HousePhotoChangeListener listener) {
        this.photoChangeListener = listener;
    }
}
