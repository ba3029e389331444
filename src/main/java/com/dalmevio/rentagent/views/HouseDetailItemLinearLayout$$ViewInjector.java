/*
 * Binds the title, content and divider line views of HouseDetailItemLinearLayout after its layout
 * is inflated into it, and reset clears all three fields.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class HouseDetailItemLinearLayout$$ViewInjector {
  /**
   * Both constructors call inject right after inflating, so all three ids must be in the item
   * layout or the call fails with an error.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.HouseDetailItemLinearLayout target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
  }

  public static void reset(com.dalmevio.rentagent.views.HouseDetailItemLinearLayout target) {
    target.tvTitle = null;
    target.tvContent = null;
    target.viewLine = null;
  }
}
