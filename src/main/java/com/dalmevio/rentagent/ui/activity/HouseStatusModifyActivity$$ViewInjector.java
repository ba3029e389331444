/*
 * Wires HouseStatusModifyActivity's views: inject first runs the parent injector, then makes the
 * tv_time view call show() when clicked. reset only hands off to the parent's reset, because this
 * class binds no fields of its own.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class HouseStatusModifyActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HouseStatusModifyActivity target, Object source) {
    BaseGathingHouseActivity$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "method 'show'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.show();
        }
      });
  }

  public static void reset(HouseStatusModifyActivity target) {
    BaseGathingHouseActivity$$ViewInjector.reset(target);
  }
}
