/*
 * Binds the loading image and the hint text view of a LoadingWithHintDialog from an inflated view;
 * both views are required. reset sets both back to null.
 */
package com.dalmevio.rentagent.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class LoadingWithHintDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LoadingWithHintDialog target, Object source) {
    View view;
    // No click handlers here; these views are only displayed.
    view = finder.findRequiredView(source, R.id.iv_loading, "field 'mIvLoading'");
    target.ivLoading = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'mTvHint'");
    target.tvHint = (TextView) view;
  }

  public static void reset(LoadingWithHintDialog target) {
    target.ivLoading = null;
    target.tvHint = null;
  }
}
