/*
 * Binds the ll_container layout into photoContainer, the parent that
 * DetailCollectHouseApplyForMorePhotoView fills with one section per photo group, and nulls it on
 * reset. A missing id makes findRequiredView fail with the quoted field name.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailCollectHouseApplyForMorePhotoView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.DetailCollectHouseApplyForMorePhotoView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
    target.photoContainer = (LinearLayout) view;
  }

  public static void reset(com.dalmevio.rentagent.views.DetailCollectHouseApplyForMorePhotoView target) {
    target.photoContainer = null;
  }
}
