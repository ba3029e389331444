/*
 * Binds ProfileActivity's eleven view fields from the source by id and puts click listeners on
 * seven of them, each forwarding to the matching ProfileActivity method. Every lookup uses
 * findRequiredView, so a missing id fails at bind time with the quoted field and method text
 * instead of leaving a field null. reset nulls all eleven fields.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.CircleImageView;

public class ProfileActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners below can capture it. On each click they call the
   * target's method rather than acting on the view themselves.
   */
  public static void inject(ButterKnife.Finder finder, final ProfileActivity target, Object source) {
    // One local is reused for every lookup. Each cast assumes the layout's view type matches the
    // field's type; otherwise a ClassCastException is thrown.
    View view;
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'close'");
    target.closeButton = (ImageView) view;
    // The listener goes on the same view just stored in closeButton, and each later listener
    // follows this pattern.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.close();
        }
      });
    view = finder.findRequiredView(source, R.id.civ_image, "field 'civImage' and method 'gotoPickImage'");
    target.avatarView = (CircleImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.gotoPickImage();
        }
      });
    // The name, phone and rate text views get no listeners; rateLayout, bound below, takes the
    // rate clicks.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.nameView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.phoneView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_rate, "field 'tvRate'");
    target.rateView = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_rate, "field 'llRate' and method 'rateClick'");
    target.rateLayout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.rateClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_district, "field 'tvDistrict' and method 'updateDistrictOperation'");
    target.districtView = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.updateDistrictOperation();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_community, "field 'tvCommunity' and method 'updateCommunityOperation'");
    target.communityView = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.updateCommunityOperation();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_self_introduce, "field 'tvSelfIntroduce' and method 'showIntroduceDialogOperation'");
    target.introduceView = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.showIntroduceDialogOperation();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'exitApplicationOperation'");
    target.exitView = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.exitApplicationOperation();
        }
      });
    // Bound last and without a listener. bindPersonalInfo writes either the no-evaluation text or
    // the rate label into it.
    view = finder.findRequiredView(source, R.id.tv_rate_title, "field 'mTvRateTitle'");
    target.rateTitleView = (TextView) view;
  }

  /**
   * Only the field references are dropped; the views keep their click listeners, which still point
   * at the target.
   */
  public static void reset(ProfileActivity target) {
    target.closeButton = null;
    target.avatarView = null;
    target.nameView = null;
    target.phoneView = null;
    target.rateView = null;
    target.rateLayout = null;
    target.districtView = null;
    target.communityView = null;
    target.introduceView = null;
    target.exitView = null;
    target.rateTitleView = null;
  }
}
