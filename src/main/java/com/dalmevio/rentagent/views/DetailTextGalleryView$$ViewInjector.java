/*
 * Binds the grid, the two action TextViews, the title and the horizontal scroller of
 * DetailTextGalleryView to views found by id. DetailTextGalleryView calls inject right after
 * inflating its layout and before it reads writeEvaluation, evaluateMore or evaluateGrid; reset
 * nulls all five fields.
 */
package com.dalmevio.rentagent.views;

import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailTextGalleryView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.DetailTextGalleryView target, Object source) {
    target.evaluateGrid = (GridView) finder.findRequiredView(source, R.id.gv_gridview, "field 'mGvGridview'");
    target.evaluateMore = (TextView) finder.findRequiredView(source, R.id.evaluate_more, "field 'mEvaluateMore'");
    target.writeEvaluation = (TextView) finder.findRequiredView(source, R.id.write_evaluation, "field 'mWriteEvaluation'");
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.layoutScroll = (HorizontalScrollView) finder.findRequiredView(source, R.id.hsv_layout, "field 'mHsvLayout'");
  }

  public static void reset(com.dalmevio.rentagent.views.DetailTextGalleryView target) {
    target.evaluateGrid = null;
    target.evaluateMore = null;
    target.writeEvaluation = null;
    target.title = null;
    target.layoutScroll = null;
  }
}
