/*
 * Binds five views of the expandable text block into DetailExpandableTextView and clears all of
 * them on reset: the title, a content text, an expand label, the ExpandableTextView and the
 * divider. Every id is required, and findRequiredView fails with the quoted field name on the
 * first one the layout lacks.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.ExpandableTextView;

public class DetailExpandableTextView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.DetailExpandableTextView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.titleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.contentView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_expand, "field 'tvExpand'");
    target.expandView = (TextView) view;
    view = finder.findRequiredView(source, R.id.eptv_update, "field 'eptvUpdate'");
    target.updateView = (ExpandableTextView) view;
    view = finder.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.dividerView = view;
  }

  public static void reset(com.dalmevio.rentagent.views.DetailExpandableTextView target) {
    target.titleView = null;
    target.contentView = null;
    target.expandView = null;
    target.updateView = null;
    target.dividerView = null;
  }
}
