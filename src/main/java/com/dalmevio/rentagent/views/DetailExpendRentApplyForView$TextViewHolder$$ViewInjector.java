/*
 * Fills a text-row holder with its title TextView, its value TextView and an inner LinearLayout,
 * each found by id in the inflated row; reset sets all three back to null.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailExpendRentApplyForView$TextViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailExpendRentApplyForView.TextViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_title, "field 'mTvItemTitle'");
    target.title = (TextView) view;
    // Every lookup here is required, so a row layout missing any of these ids fails during inject,
    // before createTextItem calls setText on the fields.
    view = finder.findRequiredView(source, R.id.tv_item_value, "field 'mTvItemValue'");
    target.value = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
    target.container = (LinearLayout) view;
  }

  public static void reset(DetailExpendRentApplyForView.TextViewHolder target) {
    target.title = null;
    target.value = null;
    target.container = null;
  }
}
