/*
 * ButterKnife injector for BottomPopGrabView. inject first runs the base injector for the shared
 * views and the accept click, then binds the bottom sheet's own views and routes taps on the close
 * text to onClickClose. reset nulls the base fields and then every field of the subclass.
 */
package com.dalmevio.rentagent.widget.grab;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class BottomPopGrabView$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final BottomPopGrabView target, Object source) {
    // Base bindings run first, so the shared fields and the accept listener are in place before
    // the subclass views. Both look up views in the same source.
    BaseGrabView$$ViewInjector.inject(finder, target, source);
    // A single required lookup serves both the closeView field and the onClickClose binding. The
    // description string is what findRequiredView reports if the id is missing.
    View view = finder.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onClickClose'");
    target.closeView = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View view) {
          target.onClickClose();
        }
      });
    // containerLayout is the view that the sheet's animations translate and that the touch blocker
    // consumes events on.
    target.containerLayout = (RelativeLayout) finder.findRequiredView(source, R.id.rl_container, "field 'mContainer'");
    target.titleView = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.grabedLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_grabed, "field 'mLlGrabed'");
    target.iconView = (ImageView) finder.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon'");
    target.listScroll = (ScrollView) finder.findRequiredView(source, R.id.sv_list_appointment, "field 'mSvListAppointment'");
    // ll_action_accept is looked up a second time here only to store the reference, since the base
    // injector already attached its click listener.
    target.actionAcceptLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_action_accept, "field 'llActionAccept'");
    target.grabedTitleView = (TextView) finder.findRequiredView(source, R.id.tv_grabed_title, "field 'tvGrabedTitle'");
    target.rentGrabedInfoView = (TextView) finder.findRequiredView(source, R.id.tv_rent_grabed_info, "field 'tvRentGrabedInfo'");
    target.rentGrabedPriceView = (TextView) finder.findRequiredView(source, R.id.tv_rent_grabed_price, "field 'tvRentGrabedPrice'");
    target.grabedRentLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_grabed_rent, "field 'llGrabedRent'");
    target.collectGrabedInfoView = (TextView) finder.findRequiredView(source, R.id.tv_collect_grabed_info, "field 'tvCollectGrabedInfo'");
    target.collectGrabedHouseTypeView = (TextView) finder.findRequiredView(source, R.id.tv_collect_grabed_house_type, "field 'tvCollectGrabedHouseType'");
    target.collectGrabedPriceView = (TextView) finder.findRequiredView(source, R.id.tv_collect_grabed_price, "field 'tvCollectGrabedPrice'");
    target.collectInfoLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_grabed_collect, "field 'llGrabedCollect'");
    target.grabedTimeView = (TextView) finder.findRequiredView(source, R.id.tv_grabed_time, "field 'tvGrabedTime'");
    // Every lookup here is required, so the bottom pop layout must contain all of these ids or
    // injection fails during the base constructor.
    target.contentLayout = (RelativeLayout) finder.findRequiredView(source, R.id.tl_content_grab, "field 'tlContentGrab'");
  }

  /**
   * Clears only field references; the click listeners set by inject stay attached to their views.
   */
  public static void reset(BottomPopGrabView target) {
    BaseGrabView$$ViewInjector.reset(target);
    target.closeView = null;
    target.containerLayout = null;
    target.titleView = null;
    target.grabedLayout = null;
    target.iconView = null;
    target.listScroll = null;
    target.actionAcceptLayout = null;
    target.grabedTitleView = null;
    target.rentGrabedInfoView = null;
    target.rentGrabedPriceView = null;
    target.grabedRentLayout = null;
    target.collectGrabedInfoView = null;
    target.collectGrabedHouseTypeView = null;
    target.collectGrabedPriceView = null;
    target.collectInfoLayout = null;
    target.grabedTimeView = null;
    target.contentLayout = null;
  }
}
