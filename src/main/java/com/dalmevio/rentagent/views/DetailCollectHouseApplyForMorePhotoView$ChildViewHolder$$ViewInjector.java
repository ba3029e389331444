/*
 * Fills a ChildViewHolder with the three views of one photo section: the row that receives the
 * image tiles, the horizontal scroll view and the section heading. The ChildViewHolder constructor
 * triggers this through ButterKnife.inject on the freshly inflated section.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailCollectHouseApplyForMorePhotoView$ChildViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.DetailCollectHouseApplyForMorePhotoView.ChildViewHolder target, Object source) {
    View view;
    // All three ids are required. The first one that is absent makes findRequiredView fail before
    // the later fields are set.
    view = finder.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
    target.contentLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.hsll_view, "field 'mHsllView'");
    target.scrollView = (HorizontalScrollView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.titleView = (TextView) view;
  }

  public static void reset(com.dalmevio.rentagent.views.DetailCollectHouseApplyForMorePhotoView.ChildViewHolder target) {
    target.contentLayout = null;
    target.scrollView = null;
    target.titleView = null;
  }
}
