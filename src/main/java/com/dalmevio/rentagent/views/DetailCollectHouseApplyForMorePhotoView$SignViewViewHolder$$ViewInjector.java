/*
 * Fills a SignViewViewHolder with the heading and image view of a signature panel, and clears them
 * on reset. It uses the same two ids as the image-tile holder but is applied to the signature
 * layout, so that layout must also contain both tv_title and iv_view.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailCollectHouseApplyForMorePhotoView$SignViewViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.DetailCollectHouseApplyForMorePhotoView.SignViewViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.titleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_view, "field 'mIvView'");
    target.imageView = (ImageView) view;
  }

  public static void reset(com.dalmevio.rentagent.views.DetailCollectHouseApplyForMorePhotoView.SignViewViewHolder target) {
    target.titleView = null;
    target.imageView = null;
  }
}
