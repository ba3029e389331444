/*
 * Binds a contact row's four views to MobileContactAdapter.ViewHolder: the letter header, name,
 * phone and content layout. inject finds each one by id in source and casts it.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class MobileContactAdapter$ViewHolder$$ViewInjector {
  /**
   * findRequiredView throws if an id is absent, naming the field in its message. The casts need
   * the layout to use these widget types.
   */
  public static void inject(ButterKnife.Finder finder, final MobileContactAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message_contact_catalog, "field 'mMessageContactCatalog'");
    target.letterText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.nameText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.phoneText = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_content, "field 'mRlContent'");
    target.contentLayout = (RelativeLayout) view;
  }

  /**
   * Only the references are cleared; the views are left as they are.
   */
  public static void reset(MobileContactAdapter.ViewHolder target) {
    target.letterText = null;
    target.nameText = null;
    target.phoneText = null;
    target.contentLayout = null;
  }
}
