/*
 * Binds the five views of the customer header into DetailCustomerTitleView's fields and nulls all
 * five on reset: the avatar, the name, the valid flag, the full-payment badge and the viewing
 * count. The avatar is cast to CircleImageView, so the iv_avatar element in the layout must be
 * that widget or a subclass. Each id is required, and findRequiredView fails on the first one
 * missing.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.CircleImageView;

public class DetailCustomerTitleView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.DetailCustomerTitleView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'");
    target.avatarView = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.customer_name, "field 'mCustomerName'");
    target.nameView = (TextView) view;
    view = finder.findRequiredView(source, R.id.valid, "field 'mValid'");
    target.validView = (TextView) view;
    view = finder.findRequiredView(source, R.id.full_pay, "field 'mFullPay'");
    target.fullPayView = (TextView) view;
    view = finder.findRequiredView(source, R.id.see_times, "field 'mSeeTimes'");
    target.seeTimesView = (TextView) view;
  }

  public static void reset(com.dalmevio.rentagent.views.DetailCustomerTitleView target) {
    target.avatarView = null;
    target.nameView = null;
    target.validView = null;
    target.fullPayView = null;
    target.seeTimesView = null;
  }
}
