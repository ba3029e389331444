/*
 * Fills NormalImagePreviewActivity's title bar and image view from its layout by id, and reset
 * nulls both. findRequiredView fails if either id is missing, so inject runs after setContentView.
 */
package com.dalmevio.rentagent.ui.activity.dynamic;

import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;

public class NormalImagePreviewActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NormalImagePreviewActivity target, Object source) {
    target.titleBar = (ChowTitleBar) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.imagePreview = (ImageView) finder.findRequiredView(source, R.id.image_preview, "field 'imagePreview'");
  }

  public static void reset(NormalImagePreviewActivity target) {
    target.titleBar = null;
    target.imagePreview = null;
  }
}
