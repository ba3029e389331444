/*
 * Generated ButterKnife binder for one discovery list row. inject looks up the row's five required
 * views and stores them in the holder's fields; reset sets those fields back to null. The holder's
 * constructor reaches it through ButterKnife.inject.
 */
package com.dalmevio.rentagent.ui.adapter.webviewadapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DiscoveryPageAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DiscoveryPageAdapter.ViewHolder target, Object source) {
    // findRequiredView throws, with a message quoting the description string, if the inflated row
    // lacks the id, so a renamed layout id fails on the first bound row.
    target.ivDiscoveryItem = (ImageView) finder.findRequiredView(source, R.id.iv_discovery_item, "field 'ivDiscoveryItem'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvContent = (TextView) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvTips = (TextView) finder.findRequiredView(source, R.id.tips, "field 'tvTips'");
    target.ivNewComment = (ImageView) finder.findRequiredView(source, R.id.new_comment, "field 'ivNewComment'");
  }

  public static void reset(DiscoveryPageAdapter.ViewHolder target) {
    target.ivDiscoveryItem = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTips = null;
    target.ivNewComment = null;
  }
}
