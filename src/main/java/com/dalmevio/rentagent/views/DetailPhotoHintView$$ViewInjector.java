/*
 * Binds the five view fields of DetailPhotoHintView from an inflated layout by resource id,
 * casting each to its widget type, and reset sets them back to null. inject has to run before any
 * host method that touches these fields. reset drops the references so the host no longer holds
 * the layout's views.
 */
package com.dalmevio.rentagent.views;

import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.viewpagerindicator.CirclePageIndicator;

public class DetailPhotoHintView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailPhotoHintView target, Object source) {
    // findRequiredView fails when an id is absent from source; the quoted text only labels the
    // field in that failure.
    target.viewPager = ((ViewPager) finder.findRequiredView(source, R.id.images_pager, "field 'mImagesPager'"));
    target.noDateText = ((TextView) finder.findRequiredView(source, R.id.nodate, "field 'mNodate'"));
    target.photoArrayLayout = ((FrameLayout) finder.findRequiredView(source, R.id.fl_photo_array, "field 'mFlPhotoArray'"));
    target.indicator = ((CirclePageIndicator) finder.findRequiredView(source, R.id.images_indicator, "field 'mImagesIndicator'"));
    target.indexText = ((TextView) finder.findRequiredView(source, R.id.tv_index, "field 'mTvIndex'"));
  }

  public static void reset(DetailPhotoHintView target) {
    target.viewPager = null;
    target.noDateText = null;
    target.photoArrayLayout = null;
    target.indicator = null;
    target.indexText = null;
  }
}
