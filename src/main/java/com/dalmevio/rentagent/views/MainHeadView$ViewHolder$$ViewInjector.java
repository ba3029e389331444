/*
 * Binds the icon and label views of one home header item onto MainHeadView.ViewHolder, and reset
 * clears both fields.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class MainHeadView$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.MainHeadView.ViewHolder target, Object source) {
    View view;
    // If either id is missing from the inflated item, findRequiredView fails with an error and the
    // holder is left partly bound.
    view = finder.findRequiredView(source, R.id.iv_head_image, "field 'ivHeadImage'");
    target.iconView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.contacts, "field 'contacts'");
    target.contactsView = (TextView) view;
  }

  public static void reset(com.dalmevio.rentagent.views.MainHeadView.ViewHolder target) {
    target.iconView = null;
    target.contactsView = null;
  }
}
