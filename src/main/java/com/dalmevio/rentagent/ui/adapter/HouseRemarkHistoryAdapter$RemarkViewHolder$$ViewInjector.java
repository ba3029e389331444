/*
 * Binds the two text fields of a HouseRemarkHistoryAdapter.RemarkViewHolder, the remark text and
 * its time, to views in an inflated row by resource id. reset sets both fields back to null, and
 * findRequiredView fails if either id is missing from the row.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class HouseRemarkHistoryAdapter$RemarkViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HouseRemarkHistoryAdapter.RemarkViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_remark_info, "field 'tvItemRemarkInfo'");
    target.tvItemRemarkInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_item_remark_time, "field 'tvItemRemarkTime'");
    target.tvItemRemarkTime = (TextView) view;
  }

  public static void reset(HouseRemarkHistoryAdapter.RemarkViewHolder target) {
    target.tvItemRemarkInfo = null;
    target.tvItemRemarkTime = null;
  }
}
