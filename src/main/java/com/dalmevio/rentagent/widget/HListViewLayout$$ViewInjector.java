/*
 * Looks up seven child views by resource id in the given source and assigns each, cast to its
 * widget type, to a package-private field of HListViewLayout; reset sets the same seven fields
 * back to null. HListViewLayout calls inject right after inflating its layout, and everything it
 * does with those views relies on this having run.
 */
package com.dalmevio.rentagent.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class HListViewLayout$$ViewInjector {
  /**
   * findRequiredView throws instead of returning null when an id is absent, and the quoted text
   * names the field in that error; a view of another class fails at its cast with
   * ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.widget.HListViewLayout target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_left_title, "field 'tvLeftTitle'");
    target.leftTitleView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.et_right_hint, "field 'etRightHint'");
    target.rightHintView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.gv_gridview, "field 'gvGridview'");
    target.gridView = (android.widget.GridView) view;
    view = finder.findRequiredView(source, R.id.tv_bottom_content, "field 'tvBottomContent'");
    target.bottomContentView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.ll_rootView, "field 'llRootView'");
    target.rootView = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.hsv_layout, "field 'hsvLayout'");
    target.scrollView = (android.widget.HorizontalScrollView) view;
    view = finder.findRequiredView(source, R.id.iv_add_contact, "field 'mIvAddContact'");
    target.addContactIcon = (android.widget.ImageView) view;
  }

  /**
   * After reset the widget holds no view references, so its methods that touch them would throw.
   */
  public static void reset(com.dalmevio.rentagent.widget.HListViewLayout target) {
    target.leftTitleView = null;
    target.rightHintView = null;
    target.gridView = null;
    target.bottomContentView = null;
    target.rootView = null;
    target.scrollView = null;
    target.addContactIcon = null;
  }
}
