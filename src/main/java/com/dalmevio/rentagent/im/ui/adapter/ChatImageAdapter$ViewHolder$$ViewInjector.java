/*
 * Binds ChatImageAdapter.ViewHolder fields to a row: inject first has the BaseViewHolder injector
 * fill the shared views, then looks up R.id.image_view as image, and findRequiredView fails if
 * that view is missing. reset clears the base fields, then image.
 */
package com.dalmevio.rentagent.im.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.im.ui.viewholder.BaseViewHolder$$ViewInjector;

/** A class for injecting Views in {@link com.dalmevio.rentagent.im.ui.adapter.ChatImageAdapter}'s ViewHolder */
public class ChatImageAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.im.ui.adapter.ChatImageAdapter.ViewHolder target, Object source) {
        BaseViewHolder$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.image_view, "field 'mImageView'");
    target.image = (ImageView) view;
  }

  public static void reset(com.dalmevio.rentagent.im.ui.adapter.ChatImageAdapter.ViewHolder target) {
        BaseViewHolder$$ViewInjector.reset(target);
    target.image = null;
  }
}
