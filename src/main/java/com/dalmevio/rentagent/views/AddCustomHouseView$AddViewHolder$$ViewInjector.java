/*
 * Binds the photo, delete icon and clickable holder of an add-photo tile to its AddViewHolder and
 * clears them again. inject needs a layout that contains all three ids, and reset nulls exactly
 * the fields inject filled.
 */
package com.dalmevio.rentagent.views;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.SquareImageView;

public class AddCustomHouseView$AddViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.AddCustomHouseView.AddViewHolder target, Object source) {
    // Cast to SquareImageView, so the qiv_photo view in this layout must be that widget or a
    // subclass, or a ClassCastException is thrown.
    target.photoImage = (SquareImageView) finder.findRequiredView(source, R.id.qiv_photo, "field 'mQivPhoto'");
    target.deleteImage = (ImageView) finder.findRequiredView(source, R.id.delete_image, "field 'mDeleteImage'");
    target.imageHolder = (LinearLayout) finder.findRequiredView(source, R.id.image_holder, "field 'mImageHolder'");
  }

  public static void reset(com.dalmevio.rentagent.views.AddCustomHouseView.AddViewHolder target) {
    target.photoImage = null;
    target.deleteImage = null;
    target.imageHolder = null;
  }
}
