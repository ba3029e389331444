/*
 * Binds the community detail screen's outer container and its back, attention and share icons into
 * the activity's fields, and reset clears them again.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CommunityDetailActivity$$ViewInjector {
  /**
   * Each findRequiredView call fails if its id is absent from source; the quoted text is used only
   * in that failure message.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.CommunityDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
    target.container = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.backButton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_attention, "field 'ivAttention'");
    target.attentionButton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.shareButton = (ImageView) view;
  }

  public static void reset(com.dalmevio.rentagent.ui.activity.CommunityDetailActivity target) {
    target.container = null;
    target.backButton = null;
    target.attentionButton = null;
    target.shareButton = null;
  }
}
