/*
 * Binds the five views of an image tile, including the upload-failure overlay and its icon, to a
 * ChildViewHolder, and nulls them again in reset. Each lookup is required, so the inflated layout
 * must carry every id.
 */
package com.dalmevio.rentagent.views;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class AddCustomHouseView$ChildViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.AddCustomHouseView.ChildViewHolder target, Object source) {
    // Same qiv_photo id as the add tile, but held as a plain ImageView, so any ImageView in this
    // layout satisfies the cast.
    target.photoImage = (ImageView) finder.findRequiredView(source, R.id.qiv_photo, "field 'mQivPhoto'");
    target.deleteImage = (ImageView) finder.findRequiredView(source, R.id.delete_image, "field 'mDeleteImage'");
    target.imageHolder = (LinearLayout) finder.findRequiredView(source, R.id.image_holder, "field 'mImageHolder'");
    target.failIcon = (ImageView) finder.findRequiredView(source, R.id.iv_fail, "field 'mIvFail'");
    target.failLayout = (RelativeLayout) finder.findRequiredView(source, R.id.rl_fail, "field 'mRlFail'");
  }

  public static void reset(com.dalmevio.rentagent.views.AddCustomHouseView.ChildViewHolder target) {
    target.photoImage = null;
    target.deleteImage = null;
    target.imageHolder = null;
    target.failIcon = null;
    target.failLayout = null;
  }
}
