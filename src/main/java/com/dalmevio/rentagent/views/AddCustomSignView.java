/*
 * Shows a single signature photo, loaded from a local file, inside a parent LinearLayout and lets
 * the user retry a failed upload. addDataView clears the parent, inflates the sign layout and
 * binds its views. When an entity is given, it loads the image and sets the failure overlay. A
 * retry tap goes to the onClickSignViewListener if one has been set.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.imagepick.ImageInfoEntity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class AddCustomSignView extends DetailViewInteface<ImageInfoEntity>{
    ImageView photoView;
    ImageView failIcon;
    RelativeLayout failLayout;
    private View signView;
    private DisplayImageOptions displayOptions;
    private onClickSignViewListener clickListener;

    public AddCustomSignView(Activity ac) {
        super(ac);
        this.displayOptions = new DisplayImageOptions.Builder().displayer(new FadeInBitmapDisplayer(0)).cacheInMemory(true).cacheOnDisc(true)
                .showImageOnLoading(R.drawable.default_img_null)
                .showImageForEmptyUri(R.drawable.add_nav)
                .showImageOnFail(R.drawable.default_img_null).build();
    }

    /**
     * The overlay appears only for an upload that started but did not complete. Tapping it reports
     * a retry with action 4 and position 0, fixed values that do not depend on the entity.
     */
    private void showSignPhoto(final ImageInfoEntity entity){
        ImageLoader.getInstance().displayImage("file://" + entity.getImagePath(), photoView, displayOptions);
        failLayout.setVisibility(entity.isStartUpload()&&!entity.isUpload()?View.VISIBLE:View.GONE);
        failLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener!=null){
                    clickListener.onClickRetryUploadSignPhotoListener(4,0);
                }
            }
        });

    }

    /**
     * The parent is emptied first, so it holds at most one sign view. A null entity leaves the
     * parent empty, which also removes any earlier sign.
     */
    @Override
    protected void addDataView(ImageInfoEntity imageInfoEntity, LinearLayout parent) {
        signView = inflater.inflate(R.layout.widget_custom_sign, null);
        ButterKnife.inject(this, signView);
        parent.removeAllViews();
        if(imageInfoEntity!=null){
            showSignPhoto(imageInfoEntity);
            parent.addView(signView);
        }
        parent.invalidate();
    }

    public interface onClickSignViewListener{
        void onClickRetryUploadSignPhotoListener(int action,int position);
    }
    public void setOnClickSignViewListener(onClickSignViewListener listener){
        this.clickListener=listener;
    }
}
