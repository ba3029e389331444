/*
 * Fills a ChildViewHolder with the five views of one photo tile (the image, failure icon, failure
 * overlay, delete icon and holder), each looked up by id in the source; reset nulls them again.
 */
package com.dalmevio.rentagent.views;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailAddHouseView$ChildViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.DetailAddHouseView.ChildViewHolder target, Object source) {
    // All five ids are required, so a tile layout that lacks one, or holds a different view type
    // under it, fails inside inject.
    target.photoView = (ImageView) finder.findRequiredView(source, R.id.qiv_photo, "field 'mQivPhoto'");
    target.failIcon = (ImageView) finder.findRequiredView(source, R.id.iv_fail, "field 'mIvFail'");
    target.failLayout = (RelativeLayout) finder.findRequiredView(source, R.id.rl_fail, "field 'mRlFail'");
    target.deleteView = (ImageView) finder.findRequiredView(source, R.id.delete_image, "field 'mDeleteImage'");
    target.imageHolder = (LinearLayout) finder.findRequiredView(source, R.id.image_holder, "field 'mImageHolder'");
  }

  public static void reset(com.dalmevio.rentagent.views.DetailAddHouseView.ChildViewHolder target) {
    target.photoView = null;
    target.failIcon = null;
    target.failLayout = null;
    target.deleteView = null;
    target.imageHolder = null;
  }
}
