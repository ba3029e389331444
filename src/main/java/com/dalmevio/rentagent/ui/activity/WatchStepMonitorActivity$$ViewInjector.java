/*
 * Binds the views of WatchStepMonitorActivity's layout into the activity's package-private fields
 * and wires five of them to its click handlers. inject looks up every id through the ButterKnife
 * finder, so it must run after the layout is set, and each lookup is required. reset clears the
 * same twenty fields, so a field added to inject needs a matching line in reset.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.StepView;

public class WatchStepMonitorActivity$$ViewInjector {
  /**
   * target is final because the anonymous click listeners below capture it, and each listener
   * keeps a reference to the activity. The quoted strings only describe the binding in the failure
   * message.
   */
  public static void inject(ButterKnife.Finder finder, final WatchStepMonitorActivity target, Object source) {
    target.userInfo = (TextView) finder.findRequiredView(source, R.id.user_info, "field 'userInfo'");
    target.chowTitle = (ChowTitleBar) finder.findRequiredView(source, R.id.chow_title_bar, "field 'chowTitle'");
    target.addrInfo = (TextView) finder.findRequiredView(source, R.id.addr_info, "field 'addrInfo'");
    // view is reused for every binding that also needs a listener: it is looked up, cast into the
    // field, then given its listener before being overwritten.
    View view;
    view = finder.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onClickCall'");
    target.ivCall = (ImageView) view;
    // Each listener ignores the clicked view and calls one no-argument method on the activity, so
    // renaming a handler there means renaming it here too.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClickCall();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_chat, "field 'ivChat' and method 'onClickChat'");
    target.ivChat = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClickChat();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_key, "field 'ivKey' and method 'onClickOpenDor'");
    target.ivKey = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClickOpenDor();
        }
      });
    // The two connector lines stay plain View, since the activity only changes their background
    // color.
    target.viewLineOne = finder.findRequiredView(source, R.id.view_line_one, "field 'viewLineOne'");
    target.viewLineTwo = finder.findRequiredView(source, R.id.view_line_two, "field 'viewLineTwo'");
    target.stepAgent = (StepView) finder.findRequiredView(source, R.id.step_agent, "field 'stepAgent'");
    target.stepClient = (StepView) finder.findRequiredView(source, R.id.step_client, "field 'stepClient'");
    target.stepFinish = (StepView) finder.findRequiredView(source, R.id.step_finish, "field 'stepFinish'");
    target.tvAgentTime = (TextView) finder.findRequiredView(source, R.id.tv_agent_time, "field 'tvAgentTime'");
    target.tvClientTime = (TextView) finder.findRequiredView(source, R.id.tv_client_time, "field 'tvClientTime'");
    target.tvFinishTime = (TextView) finder.findRequiredView(source, R.id.tv_finish_time, "field 'tvFinishTime'");
    // The failure message names tvSignIntr while the value goes into tvSignIntro; only the message
    // text differs.
    target.tvSignIntro = (TextView) finder.findRequiredView(source, R.id.tv_sign_intr, "field 'tvSignIntr'");
    // tv_sign drives OnClickSign, whose capital O must match the activity's method name exactly.
    view = finder.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'OnClickSign'");
    target.tvSign = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.OnClickSign();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_take_in, "field 'tvTakeIn' and method 'onClickTakeIn'");
    target.tvTakeIn = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClickTakeIn();
        }
      });
    target.tvStepOne = (TextView) finder.findRequiredView(source, R.id.tv_step_one, "field 'tvStepOne'");
    target.tvStepTwo = (TextView) finder.findRequiredView(source, R.id.tv_step_two, "field 'tvStepTwo'");
    target.tvStepThree = (TextView) finder.findRequiredView(source, R.id.tv_step_three, "field 'tvStepThree'");
  }

  /**
   * Sets every bound field back to null; nothing here removes the click listeners, which stay on
   * the views.
   */
  public static void reset(WatchStepMonitorActivity target) {
    target.userInfo = null;
    target.chowTitle = null;
    target.addrInfo = null;
    target.ivCall = null;
    target.ivChat = null;
    target.ivKey = null;
    target.viewLineOne = null;
    target.viewLineTwo = null;
    target.stepAgent = null;
    target.stepClient = null;
    target.stepFinish = null;
    target.tvAgentTime = null;
    target.tvClientTime = null;
    target.tvFinishTime = null;
    target.tvSignIntro = null;
    target.tvSign = null;
    target.tvTakeIn = null;
    target.tvStepOne = null;
    target.tvStepTwo = null;
    target.tvStepThree = null;
  }
}
