/*
 * Binds ChatTextAdapter.ViewHolder fields to a row: the BaseViewHolder injector fills the shared
 * views first, then R.id.tv_comment becomes commentText, with findRequiredView failing if it is
 * absent. reset clears the base fields, then commentText.
 */
package com.dalmevio.rentagent.im.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.im.ui.viewholder.BaseViewHolder$$ViewInjector;

/** A class for injecting Views in {@link com.dalmevio.rentagent.im.ui.adapter.ChatTextAdapter}'s ViewHolder */
public class ChatTextAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.im.ui.adapter.ChatTextAdapter.ViewHolder target, Object source) {
        BaseViewHolder$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'mTvComment'");
    target.commentText = (TextView) view;
  }

  public static void reset(com.dalmevio.rentagent.im.ui.adapter.ChatTextAdapter.ViewHolder target) {
        BaseViewHolder$$ViewInjector.reset(target);
    target.commentText = null;
  }
}
