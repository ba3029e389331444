/*
 * Binds the six views of the photo gallery layout to the matching fields of a
 * DetailPhotoGalleryView, and reset clears them again. inject must run on the inflated gallery
 * layout before any fill method of the view reads those fields.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailPhotoGalleryView$$ViewInjector {
  /**
   * Each lookup goes through ButterKnife's Finder, which fails with an exception carrying the
   * quoted description if the id is absent. The layout must therefore contain all six ids.
   */
  public static void inject(ButterKnife.Finder finder, final DetailPhotoGalleryView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_root_view, "field 'rlRootView'");
    target.rootLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title_temp, "field 'tvTitleTemp'");
    target.titleTempView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_subtitle, "field 'tvSubtitle'");
    target.subtitleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_title_more, "field 'tvTitleMore'");
    target.titleMoreView = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_photo_container, "field 'llPhotoContainer'");
    target.photoContainer = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.hs_grallery, "field 'hsGrallery'");
    target.galleryScrollView = (HorizontalScrollView) view;
  }

  public static void reset(DetailPhotoGalleryView target) {
    target.rootLayout = null;
    target.titleTempView = null;
    target.subtitleView = null;
    target.titleMoreView = null;
    target.photoContainer = null;
    target.galleryScrollView = null;
  }
}
