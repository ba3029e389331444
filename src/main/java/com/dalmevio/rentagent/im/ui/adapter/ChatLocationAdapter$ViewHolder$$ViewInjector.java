/*
 * Binds ChatLocationAdapter.ViewHolder fields to a row: inject lets the BaseViewHolder injector
 * fill the shared views, then looks up R.id.share_name and R.id.share_address as shareName and
 * shareAddress, failing if either view is absent. reset clears the base fields first, then both
 * text fields.
 */
package com.dalmevio.rentagent.im.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.im.ui.viewholder.BaseViewHolder$$ViewInjector;

/** A class for injecting Views in {@link com.dalmevio.rentagent.im.ui.adapter.ChatLocationAdapter}'s ViewHolder */
public class ChatLocationAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.im.ui.adapter.ChatLocationAdapter.ViewHolder target, Object source) {
        BaseViewHolder$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.share_name, "field 'mShareName'");
    target.shareName = (TextView) view;
    view = finder.findRequiredView(source, R.id.share_address, "field 'mShareAddress'");
    target.shareAddress = (TextView) view;
  }

  public static void reset(com.dalmevio.rentagent.im.ui.adapter.ChatLocationAdapter.ViewHolder target) {
        BaseViewHolder$$ViewInjector.reset(target);
    target.shareName = null;
    target.shareAddress = null;
  }
}
