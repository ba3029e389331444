/*
 * Binds DetailTitleViewV2's title and status TextViews to the tv_title and tv_status views inside
 * source, and reset clears both fields.
 */
package com.dalmevio.rentagent.views;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailTitleViewV2$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailTitleViewV2 target, Object source) {
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvStatus = (TextView) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
  }

  public static void reset(DetailTitleViewV2 target) {
    target.tvTitle = null;
    target.tvStatus = null;
  }
}
