/*
 * Binds the remark section's write action, remark text, remark time, look-more action and remark
 * block into DetailHouseRemarkView. A tap on the write action calls addRemark, and a tap on
 * look-more calls lookMoreRemarkInfo. reset sets the five fields to null, but the click listeners
 * stay on their views.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailHouseRemarkView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailHouseRemarkView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_write_remark, "field 'tvTitleWriteRemark' and method 'addRemark'");
    target.writeRemarkView = (TextView) view;
    // target is final because the anonymous listener captures it; each click goes to addRemark,
    // which forwards to the view's AddRemarkListener.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.addRemark();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_remark_info, "field 'tvRemarkInfo'");
    target.remarkInfoText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_remark_time, "field 'tvRemarkTime'");
    target.remarkTimeText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_look_more_remark_info, "field 'tvLookMoreRemarkInfo' and method 'lookMoreRemarkInfo'");
    target.lookMoreRemarkView = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.lookMoreRemarkInfo();
      }
    });
    // haveRemarkContainer is the block that the bind and init methods show or hide, depending on
    // whether a remark exists.
    view = finder.findRequiredView(source, R.id.ll_have_remark_info, "field 'llHaveRemarkInfo'");
    target.haveRemarkContainer = (LinearLayout) view;
  }

  public static void reset(DetailHouseRemarkView target) {
    target.writeRemarkView = null;
    target.remarkInfoText = null;
    target.remarkTimeText = null;
    target.lookMoreRemarkView = null;
    target.haveRemarkContainer = null;
  }
}
