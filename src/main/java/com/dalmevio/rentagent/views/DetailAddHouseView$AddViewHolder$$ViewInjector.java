/*
 * Fills an AddViewHolder with the square photo, the delete icon and the tappable holder of the add
 * tile, each found by id in the source; reset clears them.
 */
package com.dalmevio.rentagent.views;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.SquareImageView;

public class DetailAddHouseView$AddViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.DetailAddHouseView.AddViewHolder target, Object source) {
    // qiv_photo must be a SquareImageView here, unlike the ChildViewHolder binding, which casts
    // the same id to ImageView.
    target.photoView = (SquareImageView) finder.findRequiredView(source, R.id.qiv_photo, "field 'mQivPhoto'");
    target.deleteView = (ImageView) finder.findRequiredView(source, R.id.delete_image, "field 'mDeleteImage'");
    target.imageHolder = (LinearLayout) finder.findRequiredView(source, R.id.image_holder, "field 'mImageHolder'");
  }

  public static void reset(com.dalmevio.rentagent.views.DetailAddHouseView.AddViewHolder target) {
    target.photoView = null;
    target.deleteView = null;
    target.imageHolder = null;
  }
}
