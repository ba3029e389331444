/*
 * Fills the four view fields of an ImageCategoryAdapter row holder from a source view through
 * ButterKnife's Finder, and nulls them again.
 */
package com.dalmevio.rentagent.ui.adapter.imagepick;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class ImageCategoryAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ImageCategoryAdapter.ViewHolder target, Object source) {
    // findRequiredView throws when an id is absent, so each field is non-null once inject returns.
    target.firstImage = (ImageView) finder.findRequiredView(source, R.id.iv_first_image, "field 'mIvFirstImage'");
    target.categoryName = (TextView) finder.findRequiredView(source, R.id.tv_category_name, "field 'mTvCategoryName'");
    target.imageCount = (TextView) finder.findRequiredView(source, R.id.tv_image_count, "field 'mTvImageCount'");
    target.selectIcon = (ImageView) finder.findRequiredView(source, R.id.iv_is_select, "field 'mIvIsSelect'");
  }

  /**
   * Dropping the references lets the holder stop pointing at the row views.
   */
  public static void reset(ImageCategoryAdapter.ViewHolder target) {
    target.firstImage = null;
    target.categoryName = null;
    target.imageCount = null;
    target.selectIcon = null;
  }
}
