/*
 * Binds the photo, failure icon and failure overlay of an AddCustomSignView to an inflated sign
 * layout, failing if any id is missing. reset nulls the same three fields, so the view no longer
 * references that layout.
 */
package com.dalmevio.rentagent.views;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class AddCustomSignView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.AddCustomSignView target, Object source) {
    target.photoView = (ImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto'");
    target.failIcon = (ImageView) finder.findRequiredView(source, R.id.iv_fail, "field 'mIvFail'");
    target.failLayout = (RelativeLayout) finder.findRequiredView(source, R.id.rl_fail, "field 'mRlFail'");
  }

  public static void reset(com.dalmevio.rentagent.views.AddCustomSignView target) {
    target.photoView = null;
    target.failIcon = null;
    target.failLayout = null;
  }
}
