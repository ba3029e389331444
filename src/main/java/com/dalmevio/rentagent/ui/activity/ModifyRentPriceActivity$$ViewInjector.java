/*
 * Binds the rent price screen's back icon, title, record icon, save text, price input and root
 * layout to ModifyRentPriceActivity's fields. The activity attaches its own click handling, and
 * reset clears the same six fields.
 */
package com.dalmevio.rentagent.ui.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class ModifyRentPriceActivity$$ViewInjector {
  /**
   * Each findRequiredView fails with the quoted field description if its id is missing from the
   * inflated layout, so the layout must declare all six ids.
   */
  public static void inject(ButterKnife.Finder finder, com.dalmevio.rentagent.ui.activity.ModifyRentPriceActivity target, Object source) {
    target.ivBack = (ImageView) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.ivRecord = (ImageView) finder.findRequiredView(source, R.id.iv_record, "field 'ivRecord'");
    target.tvSave = (TextView) finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.etPrice = (EditText) finder.findRequiredView(source, R.id.et_price, "field 'etPrice'");
    target.rlRootView = (RelativeLayout) finder.findRequiredView(source, R.id.rl_root_view, "field 'rlRootView'");
  }

  public static void reset(com.dalmevio.rentagent.ui.activity.ModifyRentPriceActivity target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRecord = null;
    target.tvSave = null;
    target.etPrice = null;
    target.rlRootView = null;
  }
}
