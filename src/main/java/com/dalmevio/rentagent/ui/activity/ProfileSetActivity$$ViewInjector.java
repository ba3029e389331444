/*
 * Binds ProfileSetActivity's six view fields by id through findRequiredView, which fails with the
 * quoted text when an id is missing. It also makes clicks on the modify row call
 * clickModifyOperation. reset nulls all six fields but leaves the row's listener in place.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.zcw.togglebutton.ToggleButton;

public class ProfileSetActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ProfileSetActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chow_title_bar, "field 'mChowTitleBar'");
    target.titleBar = (ChowTitleBar) view;
    view = finder.findRequiredView(source, R.id.tv_set_name, "field 'mTvSetName'");
    target.nameView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_set_state, "field 'mTvSetState'");
    target.stateView = (TextView) view;
    // The cast assumes the layout holds the toggle library's ToggleButton at this id.
    view = finder.findRequiredView(source, R.id.toggle_button, "field 'mToggleButton'");
    target.toggleButton = (ToggleButton) view;
    view = finder.findRequiredView(source, R.id.tv_modify_password, "field 'mTvModifyPassword'");
    target.modifyPasswordView = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_modify, "field 'mRlModify' and method 'clickModifyOperation'");
    target.modifyLayout = (RelativeLayout) view;
    // target is final so this listener can call back into it on each click.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.clickModifyOperation();
        }
      });
  }

  public static void reset(ProfileSetActivity target) {
    target.titleBar = null;
    target.nameView = null;
    target.stateView = null;
    target.toggleButton = null;
    target.modifyPasswordView = null;
    target.modifyLayout = null;
  }
}
