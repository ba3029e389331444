/*
 * Looks up the required ImageView with id iv_view inside one signature row, stores it in the
 * holder's image field, and clears that reference again on reset.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailExpendRentApplyForView$ImageViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailExpendRentApplyForView.ImageViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_view, "field 'mIvView'");
    target.image = (ImageView) view;
  }

  public static void reset(DetailExpendRentApplyForView.ImageViewHolder target) {
    target.image = null;
  }
}
