/*
 * Binds the title text, evidence image and container of an IViewHolder row by id, casting each
 * found view to its widget type; reset nulls all three fields.
 */
package com.dalmevio.rentagent.views;

import android.view.View;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CustomerDetailMultiLineView$IViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.CustomerDetailMultiLineView.IViewHolder target, Object source) {
    View view;
    // Each lookup throws if its id is missing from source, so any layout used with this holder
    // must contain all three ids.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.titleView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.iv_evidence, "field 'mIvEvidence'");
    target.evidenceView = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
    target.containerLayout = (android.widget.LinearLayout) view;
  }

  public static void reset(com.dalmevio.rentagent.views.CustomerDetailMultiLineView.IViewHolder target) {
    target.titleView = null;
    target.evidenceView = null;
    target.containerLayout = null;
  }
}
