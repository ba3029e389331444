/*
 * Wires the follow-up section's five views into DetailFollowUpView and sets them all back to null
 * on reset. These are the record title, the write-follow-up action, the record list container, the
 * look-more label and the look-more block. Each lookup is required, so a layout missing one of
 * these ids fails during inject.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailFollowUpView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailFollowUpView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_followup_record, "field 'tvFollowupRecord'");
    target.followupRecordView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_write_followup, "field 'tvWriteFollowup'");
    target.writeFollowupView = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_followuprecord, "field 'llFollowuprecord'");
    target.followupRecordContainer = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_look_more, "field 'tvLookMore'");
    target.lookMoreView = (TextView) view;
    // lookMoreContainer is the block whose visibility fillFollowList sets from the total follow
    // count.
    view = finder.findRequiredView(source, R.id.ll_look_more, "field 'llLookMore'");
    target.lookMoreContainer = (LinearLayout) view;
  }

  public static void reset(DetailFollowUpView target) {
    target.followupRecordView = null;
    target.writeFollowupView = null;
    target.followupRecordContainer = null;
    target.lookMoreView = null;
    target.lookMoreContainer = null;
  }
}
