/*
 * Binds DetailPhotoView's pager, no-data text, photo frame, circle indicator and index text by
 * resource id, and reset sets the same five fields back to null. The host's fillContent runs the
 * injection right after inflating, before showPhotoList reads these fields.
 */
package com.dalmevio.rentagent.views;

import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.viewpagerindicator.CirclePageIndicator;

public class DetailPhotoView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailPhotoView target, Object source) {
    // Each lookup fails if the id is missing from source, rather than leaving the field null.
    target.viewPager = ((ViewPager) finder.findRequiredView(source, R.id.images_pager, "field 'mImagesPager'"));
    target.noDateText = ((TextView) finder.findRequiredView(source, R.id.nodate, "field 'mNodate'"));
    target.photoArrayLayout = ((FrameLayout) finder.findRequiredView(source, R.id.fl_photo_array, "field 'mFlPhotoArray'"));
    target.indicator = ((CirclePageIndicator) finder.findRequiredView(source, R.id.images_indicator, "field 'mImagesIndicator'"));
    target.indexText = ((TextView) finder.findRequiredView(source, R.id.tv_index, "field 'tvIndex'"));
  }

  public static void reset(DetailPhotoView target) {
    target.viewPager = null;
    target.noDateText = null;
    target.photoArrayLayout = null;
    target.indicator = null;
    target.indexText = null;
  }
}
