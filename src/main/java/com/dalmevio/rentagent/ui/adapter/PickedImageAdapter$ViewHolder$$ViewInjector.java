/*
 * Binds the six views of one picked-image row onto PickedImageAdapter.ViewHolder fields by
 * resource id, and clears them again. inject runs when ButterKnife.inject is called from the
 * holder's constructor, and reset nulls every field so the holder drops its references to the
 * row's views.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class PickedImageAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, which fails with an error naming the quoted field when the
   * inflated row lacks that id, so the row layout must contain all six ids.
   */
  public static void inject(ButterKnife.Finder finder, final PickedImageAdapter.ViewHolder target, Object source) {
    target.uploadImage = (ImageView) finder.findRequiredView(source, R.id.upload_image, "field 'uploadImage'");
    target.closeButton = (ImageView) finder.findRequiredView(source, R.id.tv_close, "field 'tvClose'");
    target.itemLayout = (RelativeLayout) finder.findRequiredView(source, R.id.image_item_rl, "field 'imageItemRl'");
    target.filterSpinner = (Spinner) finder.findRequiredView(source, R.id.filter_position, "field 'filterPosition'");
    target.commentEdit = (EditText) finder.findRequiredView(source, R.id.image_comment, "field 'imageComment'");
    target.otherLayout = (LinearLayout) finder.findRequiredView(source, R.id.image_other, "field 'imageOther'");
  }

  public static void reset(PickedImageAdapter.ViewHolder target) {
    target.uploadImage = null;
    target.closeButton = null;
    target.itemLayout = null;
    target.filterSpinner = null;
    target.commentEdit = null;
    target.otherLayout = null;
  }
}
