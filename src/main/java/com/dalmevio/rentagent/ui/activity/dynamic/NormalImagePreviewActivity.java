/*
 * Shows one picture, given by the intent extra imagePath, under a title bar tied to this activity.
 * onCreate sets the layout, binds the views, builds the display options, reads the path and then
 * calls showImage.
 */
package com.dalmevio.rentagent.ui.activity.dynamic;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.activity.BaseActivity;
import com.dalmevio.rentagent.ui.control.BaseControl;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/**
 * Description:一般大图预览
 *
 */
public class NormalImagePreviewActivity extends BaseActivity<BaseControl> {
    ChowTitleBar titleBar;
    ImageView imagePreview;
    /**
     * A zero-millisecond fade, with the default image while loading, for an empty URI and on
     * failure, plus memory and disk caching.
     */
    private DisplayImageOptions previewImageOptions;
    private String imagePath;

    /**
     * Both steps depend on fields set in onCreate: titleBar from the view injection, and imagePath
     * and the options just before this call.
     */
    private void showImage() {
        titleBar.setParentActivity(this);
        ImageLoader.getInstance().displayImage(imagePath, imagePreview,
                previewImageOptions);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.normal_image_preview_layout);
        ButterKnife.inject(this);
        // The options and imagePath must be ready before showImage, which displays the
        // image right away.
        previewImageOptions = new DisplayImageOptions.Builder()
                .displayer(new FadeInBitmapDisplayer(0)).cacheInMemory(true)
                .cacheOnDisc(true).showImageOnLoading(R.drawable.default_img)
                .showImageForEmptyUri(R.drawable.default_img)
                .showImageOnFail(R.drawable.default_img).build();
        // A missing extra gives a null path, which the image loader treats as an empty URI, so the
        // default image is shown.
        imagePath = getIntent().getStringExtra("imagePath");
        showImage();
    }
}
