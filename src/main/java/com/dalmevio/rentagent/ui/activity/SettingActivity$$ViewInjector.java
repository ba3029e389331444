/*
 * Binds the settings screen's six widgets to SettingActivity fields and clears them again. In
 * inject, three of the views also get click listeners: change password, check version and exit
 * call changePassword, checkAPPNewVersion and exitApp on the target. Those methods therefore have
 * to stay reachable from this package and take no parameters. Each lookup fails through
 * findRequiredView when the layout lacks the id, and reset nulls all six fields.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;

public class SettingActivity$$ViewInjector {
  /**
   * target is final so the anonymous click listeners below can call its methods.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.SettingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mytitle, "field 'mytitle'");
    target.titleBar = (ChowTitleBar) view;
    view = finder.findRequiredView(source, R.id.tv_change_password, "field 'tvChangePassword' and method 'changePassword'");
    target.changePasswordText = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View v
        ) {
          target.changePassword();
        }
      }
    );
    view = finder.findRequiredView(source, R.id.ll_check_new_version, "field 'llCheckNewVersion' and method 'checkAPPNewVersion'");
    target.checkVersionLayout = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View v
        ) {
          target.checkAPPNewVersion();
        }
      }
    );
    view = finder.findRequiredView(source, R.id.exit_app, "field 'exitApp' and method 'exitApp'");
    target.exitAppText = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View v
        ) {
          target.exitApp();
        }
      }
    );
    view = finder.findRequiredView(source, R.id.tv_current_version, "field 'tvCurrentVersion'");
    target.currentVersionText = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_red_tips, "field 'ivRedTips'");
    target.redTipsImage = (ImageView) view;
  }

  /**
   * Only the fields are nulled; the click listeners set in inject stay on their views.
   */
  public static void reset(com.dalmevio.rentagent.ui.activity.SettingActivity target) {
    target.titleBar = null;
    target.changePasswordText = null;
    target.checkVersionLayout = null;
    target.exitAppText = null;
    target.currentVersionText = null;
    target.redTipsImage = null;
  }
}
