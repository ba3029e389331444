/*
 * Binds the five view fields of HorizontalViewLayout to views found by id in its inflated layout,
 * and can clear them again. HorizontalViewLayout.init triggers the binding through
 * ButterKnife.inject right after inflation.
 */
package com.dalmevio.rentagent.widget;

import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class HorizontalViewLayout$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView. A layout that lacks any of these ids therefore
   * fails at once, with a message naming the field, instead of leaving the field null.
   */
  public static void inject(ButterKnife.Finder finder, final HorizontalViewLayout target, Object source) {

    target.tvLeftTitle = ((TextView) finder.findRequiredView(source, R.id.tv_left_title, "field 'tvLeftTitle'"));
    target.etRightHint = ((TextView) finder.findRequiredView(source, R.id.et_right_hint, "field 'etRightHint'"));
    target.gvGridview = ((GridView) finder.findRequiredView(source, R.id.gv_gridview, "field 'gvGridview'"));
    target.llRootView = ((LinearLayout) finder.findRequiredView(source, R.id.ll_rootView, "field 'llRootView'"));
    target.hsvLayout = ((HorizontalScrollView) finder.findRequiredView(source, R.id.hsv_layout, "field 'hsvLayout'"));
  }

  /**
   * Drops all five references, so the widget's views must not be used after this runs.
   */
  public static void reset(HorizontalViewLayout target) {
    target.tvLeftTitle = null;
    target.etRightHint = null;
    target.gvGridview = null;
    target.llRootView = null;
    target.hsvLayout = null;
  }
}
