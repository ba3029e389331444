/*
 * Binds the seven views of a CustomerDetailWithLookRecordView by id and wires three of them to its
 * methods: tv_write_record to writeWithLookRecord, tv_introduce to houseDetailOperation and
 * tv_more to MoreWithLookRecord. reset nulls the fields but leaves those listeners on the views.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CustomerDetailWithLookRecordView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.CustomerDetailWithLookRecordView target, Object source) {
    // The single local view is reused for each clickable lookup, so each listener is attached
    // before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.tv_write_record, "field 'mTvWriteRecord' and method 'writeWithLookRecord'");
    target.writeRecordView = (TextView) view;
    // p0 is ignored; the handler takes no arguments and reads what it needs from the target.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.writeWithLookRecord();
        }
      });
    target.timeView = (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'mTvIntroduce' and method 'houseDetailOperation'");
    target.introduceView = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.houseDetailOperation();
        }
      });
    target.contentView = (TextView) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    // Like the other lookups this throws if tv_more is missing, so the layout must define every id
    // used here.
    view = finder.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'MoreWithLookRecord'");
    target.moreView = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.MoreWithLookRecord();
        }
      });
    target.containerLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
    target.contentLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
  }

  public static void reset(com.dalmevio.rentagent.views.CustomerDetailWithLookRecordView target) {
    target.writeRecordView = null;
    target.timeView = null;
    target.introduceView = null;
    target.contentView = null;
    target.moreView = null;
    target.containerLayout = null;
    target.contentLayout = null;
  }
}
