/*
 * Binds the six fields of DetailSeeRecordView, two LinearLayouts and four TextViews, to views
 * found by id in the inflated see-record layout. inject has to run before DetailSeeRecordView
 * fills the records, because every fill step writes into these fields.
 */
package com.dalmevio.rentagent.views;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailSeeRecordView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.DetailSeeRecordView target, Object source) {
    target.tvSeeRecord = (TextView) finder.findRequiredView(source, R.id.tv_see_record, "field 'tvSeeRecord'");
    target.llSeeRecord = (LinearLayout) finder.findRequiredView(source, R.id.ll_see_record, "field 'llSeeRecord'");
    target.tvLookMore = (TextView) finder.findRequiredView(source, R.id.tv_look_more, "field 'tvLookMore'");
    target.llLookMore = (LinearLayout) finder.findRequiredView(source, R.id.ll_look_more, "field 'llLookMore'");
    target.tvSeeRecordTitle = (TextView) finder.findRequiredView(source, R.id.tv_see_record_title, "field 'tvSeeRecordTitle'");
    target.tvWriteSee = (TextView) finder.findRequiredView(source, R.id.tv_write_see, "field 'tvWriteSee'");
  }

  /**
   * Sets every bound field back to null, so the holder no longer refers to the views it was
   * injected with.
   */
  public static void reset(com.dalmevio.rentagent.views.DetailSeeRecordView target) {
    target.tvSeeRecord = null;
    target.llSeeRecord = null;
    target.tvLookMore = null;
    target.llLookMore = null;
    target.tvSeeRecordTitle = null;
    target.tvWriteSee = null;
  }
}
