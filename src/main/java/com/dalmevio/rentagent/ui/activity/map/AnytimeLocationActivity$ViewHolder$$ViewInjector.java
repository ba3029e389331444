/*
 * Binds the avatar ImageView in the marker layout held by AnytimeLocationActivity.ViewHolder, and
 * clears it on reset.
 */
package com.dalmevio.rentagent.ui.activity.map;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class AnytimeLocationActivity$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AnytimeLocationActivity.ViewHolder target, Object source) {
    View view;
    // Throws if the inflated marker layout has no view with this id.
    view = finder.findRequiredView(source, R.id.iv_marker_agent_location_image, "field 'mIvMarkerAgentLocationImage'");
    target.avatarImage = (ImageView) view;
  }

  public static void reset(AnytimeLocationActivity.ViewHolder target) {
    target.avatarImage = null;
  }
}
